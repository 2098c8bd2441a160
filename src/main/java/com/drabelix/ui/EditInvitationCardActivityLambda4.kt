/*
 * Dispatches a button click to one of three actions chosen by classId, casting owner and source to
 * the types that action expects, so a wrong pairing fails with a ClassCastException only when
 * clicked. Cases 0 and the default both clear the sticker canvas, dismiss the dialog and finish
 * the activity. Case 1 forwards the holder's position to the category listener.
 */
package com.drabelix.ui

import android.app.Dialog
import android.view.View

import com.drabelix.adapter.CreateCardListAdapter
import com.drabelix.utils.Common

class EditInvitationCardActivityLambda4(private val owner: Any, private val classId: Int, private val source: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val activity = owner as EditInvitationCardActivity
                val dialog = source as Dialog
                activity.mStickerView!!.removeAllStickers()
                activity.mStickerView!!.invalidate()
                dialog.dismiss()
                activity.finish()
            }
            1 -> {
                val adapter = owner as CreateCardListAdapter
                val holder = source as CreateCardListAdapter.ViewHolder
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
                // bound, and it is passed on unchecked.
                adapter.categoryItemClickListener.onCategoryClicked(holder.adapterPosition)
            }
            else -> {
                val activity = owner as AiInvitationCardMakerActivity
                val dialog = source as Dialog
                // The shared flag is set before the dialog is dismissed and the activity finishes.
                Common.isDiscardAndBackFromAI_ACTIVITY = true
                activity.mStickerView?.removeAllStickers()
                Common.updateView(activity.mStickerView)
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
