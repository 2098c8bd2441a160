package com.drabelix.ui

import android.app.Dialog
import android.view.View

import com.drabelix.adapter.CreateCardListAdapter
import com.drabelix.utils.Common

class EditInvitationCardActivityLambda4(private val param0: Any, private val classId: Int, private val param1: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val mActivity = param0 as EditInvitationCardActivity
                val mDialog = param1 as Dialog
                mActivity.mStickerView!!.removeAllStickers()
                mActivity.mStickerView!!.invalidate()
                mDialog.dismiss()
                mActivity.finish()
            }
            1 -> {
                val mAdapter = param0 as CreateCardListAdapter
                val mHolder = param1 as CreateCardListAdapter.ViewHolder
                mAdapter.categoryItemClickListener.onCategoryClicked(mHolder.adapterPosition)
            }
            else -> {
                val mActivity = param0 as AiInvitationCardMakerActivity
                val mDialog = param1 as Dialog
                Common.isDiscardAndBackFromAI_ACTIVITY = true
                mActivity.mStickerView?.removeAllStickers()
                Common.updateView(mActivity.mStickerView)
                mDialog.dismiss()
                mActivity.finish()
            }
        }
    }
}
