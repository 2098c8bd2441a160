/*
 * Takes a bitmap, hands it to the activity's saveImageToStorage, and then uses classId to decide
 * whether to recycle the bitmap.
 */
package com.drabelix.ui

import android.graphics.Bitmap

class EditInvitationCardActivityCheckPermissionClosure1x1(private val activity: EditInvitationCardActivity, private val classId: Int) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        when (classId) {
            0 -> {
                activity.saveImageToStorage(bitmap)
                // Ids 0 and any value outside 0 to 2 recycle after saving, so the bitmap must not
                // be used afterwards; ids 1 and 2 leave it alive.
                bitmap.recycle()
            }
            1 -> {
                activity.saveImageToStorage(bitmap)
            }
            2 -> {
                activity.saveImageToStorage(bitmap)
            }
            else -> {
                activity.saveImageToStorage(bitmap)
                bitmap.recycle()
            }
        }
    }
}
