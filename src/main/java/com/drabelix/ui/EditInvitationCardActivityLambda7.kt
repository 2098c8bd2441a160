/*
 * PixelCopy completion listener that passes the target bitmap to the callback only when the copy
 * succeeded.
 */
package com.drabelix.ui

import android.graphics.Bitmap
import android.view.PixelCopy

class EditInvitationCardActivityLambda7(private val callback: (Bitmap) -> Unit, private val bitmap: Bitmap) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        // On any other result the callback is never called.
        if (copyResult == PixelCopy.SUCCESS) {
            callback.invoke(bitmap)
        }
    }
}
