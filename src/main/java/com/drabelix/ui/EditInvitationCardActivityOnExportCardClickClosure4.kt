/*
 * Follows the same flow as the sibling closure: it saves the card to a temporary file, then on the
 * UI thread builds a content URI and sends it as a JPEG straight to one app package, with no
 * chooser.
 */
package com.drabelix.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast

import androidx.core.content.FileProvider

import kotlinx.coroutines.CoroutineScope

import java.io.File

// Shares the exported card through WhatsApp.
class EditInvitationCardActivityOnExportCardClickClosure4(
    private val activity: EditInvitationCardActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val imagePath = activity.saveFileTempToShare()

        activity.runOnUiThread {
            imagePath ?: return@runOnUiThread
            val imageUri = FileProvider.getUriForFile(
                activity, activity.packageName + ".provider",
                File(imagePath)
            )!!

            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.setPackage("com.whatsapp")
            share.putExtra(Intent.EXTRA_STREAM, imageUri)
            share.type = "image/jpeg"
            // The read grant is given only through this intent flag, so the receiving app can open
            // the provider URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


            // If the package is not installed, startActivity throws and a short toast is shown
            // instead.
            try {
                activity.startActivity(share)
            } catch (notFound: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    "WhatsApp have not been installed.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
