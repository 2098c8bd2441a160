/*
 * Runs as a suspending callback that has the activity write the card to a temporary file, then
 * switches to the main thread to turn that path into a content URI and send it.
 */
package com.drabelix.ui

import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import java.io.File

// Saves the card to a temporary file and shares it to Facebook from the UI thread.
class AiInvitationCardMakerActivityOnExportCardClickClosure(
    private val activity: AiInvitationCardMakerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null path means saving failed, and the UI block then does nothing.
        val file = activity.saveFileTempToShare()
        activity.runOnUiThread {
            if (file != null) {
                // The authority must match a FileProvider declared in the manifest, and a file
                // outside that provider's configured paths makes this call throw.
                val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(file))
                if (uri != null) {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    sharingIntent.setPackage("com.facebook.katana")
                    sharingIntent.type = "image/png"
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Besides the intent flag, read access is granted directly to the target
                    // package, so it does not depend on the chooser passing the flag along.
                    activity.grantUriPermission("com.facebook.katana",uri,Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(Intent.createChooser(sharingIntent,"Facebook"))
                }
            }
        }
    }
}
