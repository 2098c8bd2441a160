/*
 * Shares the card with one messaging app. The activity saves the card to a temporary path, and on
 * the main thread that path becomes a content URI attached to an ACTION_SEND intent aimed at a
 * single package.
 */
package com.drabelix.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import java.io.File

// Saves the card to a temporary file and shares it to WhatsApp from the UI thread.
class AiInvitationCardMakerActivityOnExportCardClickClosure2(
    private val activity: AiInvitationCardMakerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If this returns null, the UI block skips sharing and shows nothing.
        val file = activity.saveFileTempToShare()
        activity.runOnUiThread {
            if (file != null) {
                // The authority string must match the provider that the FileProvider in the
                // manifest declares.
                val fileUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(file))
                Intent().apply {
                    action = Intent.ACTION_SEND
                    setPackage("com.whatsapp")
                    putExtra(Intent.EXTRA_STREAM, fileUri!!)
                    type = "image/jpeg"
                    // Read access rests on this flag alone, because no explicit grantUriPermission
                    // call is made here.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }.also {
                    // Because setPackage pins the target, startActivity throws
                    // ActivityNotFoundException when that app is absent. The exception is caught
                    // so the user sees a short toast instead of a crash.
                    try {
                        activity.startActivity(it)
                    } catch (_: ActivityNotFoundException) {
                        Toast.makeText(activity, "WhatsApp have not been installed.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
