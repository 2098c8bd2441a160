/*
 * Saves the bitmap under a name from Common.getImageName, then posts
 * EditInvitationCardActivityLambda3 to the UI thread with code 3 when the save reports success and
 * code 4 when it fails.
 */
package com.drabelix.ui

import android.graphics.Bitmap

import com.drabelix.utils.Common

import kotlinx.coroutines.CoroutineScope

class EditInvitationCardActivitySaveImageToStorageClosure(
    private val activity: EditInvitationCardActivity,
    private val image: Bitmap?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name: String = Common.getImageName()
        if (Common.saveImageToStorage(activity, image, name)) {
            activity.runOnUiThread(EditInvitationCardActivityLambda3(activity, 3))
        } else {
            activity.runOnUiThread(EditInvitationCardActivityLambda3(activity, 4))
        }
    }
}
