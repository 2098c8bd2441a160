/*
 * Runs one activity UI step chosen by classId. Id 0 hides the keyboard, stops the loading spinner
 * and reveals the main content. Id 1 locks the sticker, and id 2 redraws the sticker view. Id 3
 * ends a successful save, and any other id reports a failed save.
 */
package com.drabelix.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

class EditInvitationCardActivityLambda3(private val activity: EditInvitationCardActivity, private val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                        if (activity.currentFocus != null) {
                            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // The second read of currentFocus relies on the null check just above.
                            val view = activity.currentFocus!!
                            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        // The !! throws if rotateLoading is null.
                        if (activity.rotateLoading!!.isStart) {
                            activity.rotateLoading?.stop()
                            activity.rotateLoading?.visibility = View.GONE
                        }
                        activity.mainContents?.visibility = View.VISIBLE
                    }
            1 -> {
                        activity.lockSticker()
                    }
            2 -> {
                        activity.mStickerView!!.invalidate()
                    }
            3 -> {
                        activity.progressDialog?.apply {
                            if (isShowing)
                                dismiss()
                            // This message sits inside apply, so it appears only when
                            // progressDialog is non-null.
                            activity.showMessage("your invitation has been saved to your photo library")
                        }
                        // The action_save action goes to HomeTabActivity, and finish removes the
                        // editor from the back stack.
                        activity.startActivity(Intent(activity, HomeTabActivity::class.java).setAction("action_save"))
                        activity.finish()
                    }
            else -> {
                        activity.progressDialog?.apply {
                            if (isShowing) {
                                dismiss()
                            }
                            // As with the success path, no error is shown when progressDialog is
                            // null.
                            activity.showMessage("Error in saving image")
                        }
                    }
        }
    }
}
