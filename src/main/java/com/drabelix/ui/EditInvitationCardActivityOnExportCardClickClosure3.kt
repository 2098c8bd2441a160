/*
 * Runs as a coroutine body: it writes the card to a temporary file off the UI thread, then
 * switches to the UI thread. There it wraps that file in a content URI from the app's FileProvider
 * and offers it as a PNG send intent, limited to one app package, through a chooser.
 */
package com.drabelix.ui

import android.content.Intent

import androidx.core.content.FileProvider

import kotlinx.coroutines.CoroutineScope

import java.io.File

// Shares the exported card through Facebook.
class EditInvitationCardActivityOnExportCardClickClosure3(
    private val activity: EditInvitationCardActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val imagePath = activity.saveFileTempToShare()
        activity.runOnUiThread {
            // A null path means the temporary save produced no file, so nothing is shared.
            if (imagePath == null) return@runOnUiThread
            val uri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider",
                File(imagePath)
            )
            uri ?: return@runOnUiThread
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.setPackage("com.facebook.katana")
            sendIntent.type = "image/png";
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.grantUriPermission(
                "com.facebook.katana", uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
            val mainIntent = Intent.createChooser(sendIntent, "Facebook")
            activity.startActivity(mainIntent)
        }
    }
}
