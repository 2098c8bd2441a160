/*
 * Applies a seek bar's value as the maximum text size of the selected text sticker on one of two
 * editing screens, chosen by classId. Each progress change builds a new CustomTextSticker that
 * copies the current sticker's text, color and typeface, takes its alignment from the screen, and
 * swaps it in through replace. Releasing the bar shows the size as a message.
 */
package com.drabelix.ui

import androidx.appcompat.app.AppCompatActivity

import com.drabelix.flying.sticker.CustomStickerView
import com.drabelix.flying.sticker.CustomTextSticker

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

// Text size seek bar listener shared by two screens:
// classId 0 drives EditInvitationCardActivity, any other id drives AiInvitationCardMakerActivity.
class EditInvitationCardActivityInitClosure2(
    private val activity: AppCompatActivity,
    private val classId: Int
) : DiscreteSeekBar.OnProgressChangeListener,
    CustomStickerView.OnStickerOperationListener {
    override fun onProgressChanged(seekBar: DiscreteSeekBar, progress: Int, fromUser: Boolean) {
        when (classId) {
            0 -> {
                // The cast throws ClassCastException if classId is 0 but activity is not an
                // EditInvitationCardActivity.
                val editActivity = activity as EditInvitationCardActivity
                // Stored so onStopTrackingTouch can report it; only this branch saves the size on
                // the activity.
                editActivity.textSize = progress
                val currentSticker = editActivity.mStickerView!!.currentSticker
                if (currentSticker != null) {
                    // A selected sticker that is not a text sticker is left unchanged, with no
                    // message.
                    if (currentSticker is CustomTextSticker) {
                        // A fresh sticker is built instead of resizing the current one in place.
                        // For example, progress 24 gives a maximum text size of 24f before
                        // resizeText runs.
                        val newSticker = CustomTextSticker(editActivity)
                        newSticker.text = currentSticker.text!!
                        newSticker.setMaxTextSize(progress.toFloat())
                        newSticker.alignment = editActivity.mAlignment
                        newSticker.setTextColor(currentSticker.color)
                        newSticker.setTypeface(currentSticker.typeface)
                        newSticker.resizeText()
                        editActivity.mStickerView!!.replace(newSticker)
                    }
                } else {
                    // Shown on every progress change while nothing is selected, so dragging
                    // repeats it.
                    editActivity.showMessage("First add some text.")
                }
            }
            else -> {
                // Any classId other than 0 requires activity to be an
                // AiInvitationCardMakerActivity.
                val aiActivity = activity as AiInvitationCardMakerActivity
                val currentSticker = aiActivity.mStickerView!!.currentSticker
                if (currentSticker != null) {
                    if (currentSticker is CustomTextSticker) {
                        val newSticker = CustomTextSticker(aiActivity)
                        newSticker.text = currentSticker.text!!
                        newSticker.setMaxTextSize(progress.toFloat())
                        newSticker.alignment = aiActivity.mAlignment
                        newSticker.setTextColor(currentSticker.color)
                        newSticker.setTypeface(currentSticker.typeface)
                        newSticker.resizeText()
                        aiActivity.mStickerView!!.replace(newSticker)
                    }
                } else {
                    aiActivity.showMessage("First add some text.")
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
        // Branch 0 reports the size stored in onProgressChanged, while the other branch reads the
        // bar's progress directly.
        when (classId) {
            0 -> {
                val editActivity = activity as EditInvitationCardActivity
                editActivity.showMessage("Size Will Be: " + editActivity.textSize)
            }
            else -> {
                val aiActivity = activity as AiInvitationCardMakerActivity
                aiActivity.showMessage("Size Will Be: " + seekBar.progress)
            }
        }
    }
}
