/*
 * Captures what a view shows on screen. It allocates a bitmap of the view's size, finds the view's
 * rectangle in window coordinates and asks PixelCopy to copy that part of the activity window. The
 * result goes, on the main thread, to EditInvitationCardActivityLambda7 with the callback and
 * bitmap.
 */
package com.drabelix.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View

// classId 11: copies the view's pixels from the window into a bitmap and hands it to the callback.
class ViewPixelCopyRunnable(
    private val activity: Activity,
    private val view: View,
    private val callback: (Bitmap) -> Unit,
    private val classId: Int
) : Runnable {
    override fun run() {
        when (classId) {
            else -> {
                // createBitmap rejects a zero width or height, so the view must already be laid
                // out.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // PixelCopy takes window coordinates. For example, a 300x200 view at (40, 120)
                // gives Rect(40, 120, 340, 320).
                val area = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
                PixelCopy.request(activity.window, area, bitmap, EditInvitationCardActivityLambda7(callback, bitmap), Handler(Looper.getMainLooper()))
            }
        }
    }
}
