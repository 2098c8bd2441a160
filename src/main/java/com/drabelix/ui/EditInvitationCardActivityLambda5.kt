/*
 * Click listener that dismisses its dialog when clicked; every classId, whether 0, 1 or any other
 * value, takes the same action.
 */
package com.drabelix.ui

import android.app.Dialog
import android.view.View

class EditInvitationCardActivityLambda5(private val dialog: Dialog, private val classId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
