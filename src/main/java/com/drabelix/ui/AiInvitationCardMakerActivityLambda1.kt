/*
 * Runs one of several editor tasks on the activity, picked by the integer id given at
 * construction. Id 1 hides the keyboard, stops the loading spinner and shows the main contents,
 * then schedules id 2 after 100 ms. Id 2 hands off to id 3 on the UI thread, and id 3 places every
 * sticker from the selected template on the sticker view. Id 0 locks the sticker view. Id 4 and
 * the fallback branch handle the result of a save.
 */
package com.drabelix.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.events.invitation.stylishcardmaker.free.R
import com.drabelix.flying.sticker.CustomDrawableSticker
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.flying.sticker.Sticker
import com.drabelix.flying.sticker.StickerView
import com.drabelix.utils.Common

class AiInvitationCardMakerActivityLambda1(
    private val activity: AiInvitationCardMakerActivity,
    private val classId: Int
) : Runnable {

    override fun run() {
        // Ids 0 to 4 have their own branches, and every other id falls into the else branch, which
        // reports a failed save.
        when (classId) {
            0 -> {
                val mStickerView = activity.mStickerView
                // The `!!` throws if the sticker view is not yet set; with no stickers, nothing is
                // locked.
                if (mStickerView!!.stickerCount > 0) {
                    val currentSticker: Sticker? = mStickerView.currentSticker
                    // The view is locked whether or not a sticker is being handled, but the flag
                    // is cleared and the view refreshed only when one is.
                    activity.mStickerView!!.setLocked(true)
                    if (activity.mStickerView!!.handlingSticker != null) {
                        currentSticker?.mSticker = false
                        Common.updateView(activity.mStickerView)
                    }
                }
            }

            1 -> {
                // With no focused view there is no window token, so hiding the keyboard is
                // skipped.
                if (activity.currentFocus != null) {
                    val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                }
                if (activity.rotateLoading!!.isStart) {
                    activity.rotateLoading!!.stop()
                    activity.rotateLoading!!.visibility = View.GONE
                }
                activity.mainContents!!.visibility = View.VISIBLE
                // Because of this chain, template stickers are added only after mainContents is
                // visible and at least 100 ms have passed.
                Handler(Looper.getMainLooper()).postDelayed(AiInvitationCardMakerActivityLambda1(activity, 2), 100L)
            }

            2 -> {
                // The handler above runs on the main looper, and runOnUiThread runs a task at once
                // when called on the UI thread, so id 3 runs inline here rather than being queued
                // again.
                activity.runOnUiThread(AiInvitationCardMakerActivityLambda1(activity, 3))
            }

            3 -> {
                // The default colour is reset to white before the template loads; the colour
                // picker in the click handler falls back to this value.
                activity.mColor = Color.WHITE
                // Destructuring follows the declared component order of the template entry type,
                // not these names. Every numeric field is a string, and a value that does not
                // parse throws NumberFormatException, which stops the remaining stickers from
                // being added.
                for ((resourceName, fontIndex, height, posX, posY, text, textSize, width) in activity.selectedTemplate!!.text_stickers) {
                    // Stickers without text are drawable stickers
                    if (text.length == 0) {
                        val stickerWidth = java.lang.Integer.parseInt(width)
                        val stickerHeight = java.lang.Integer.parseInt(height)
                        val x = java.lang.Float.parseFloat(posX)
                        val y = java.lang.Float.parseFloat(posY)

                        // The drawable is looked up by name in this app's package.
                        val drawableId: Int = (activity.getResources()
                            .getIdentifier(resourceName, "drawable", activity.getPackageName()))

                        val drawable = activity.getDrawable(drawableId)

                        val customDrawableSticker = CustomDrawableSticker()
                        customDrawableSticker.drawable = drawable
                        customDrawableSticker.mWidth = stickerWidth
                        customDrawableSticker.mHeight = stickerHeight
                        // The bounds always start at the origin, and the position comes separately
                        // from x and y. For example, width "200" and height "100" give Rect(0, 0,
                        // 200, 100).
                        customDrawableSticker.realBounds = Rect(0, 0, stickerWidth, stickerHeight)
                        activity.mStickerView!!.addStickerWithInfo(customDrawableSticker, x, y)
                    } else {
                        val size: Float = java.lang.Float.parseFloat(textSize)
                        // fontIndex is parsed and used as an index into activity.fonts, and the
                        // font found there is turned into a Typeface by the font provider.
                        val typeface = activity.fontProvider!!.getTypeface(
                            activity.fonts!!.get(
                                Integer.parseInt(fontIndex)
                            )
                        )
                        val x = java.lang.Float.parseFloat(posX)
                        val y = java.lang.Float.parseFloat(posY)
                        val stickerHeight = Integer.parseInt(height)
                        val stickerWidth = Integer.parseInt(width)

                        var colorResId = activity.getResources().getIdentifier(resourceName, "color", activity.getPackageName())
                        // getIdentifier returns 0 for an unknown name, so the colour falls back to
                        // black and the name is logged.
                        if (colorResId == 0) {
                            Log.e("ResourceError", "Color resource not found: $resourceName")
                            colorResId = R.color.black // Default color
                        }

                        // This is a second fallback: if the resolved id still cannot be read,
                        // plain Color.BLACK is used.
                        val color = try {
                            ContextCompat.getColor(activity, colorResId)
                        } catch (e: Resources.NotFoundException) {
                            Log.e("ResourceError", "Color resource not found: $colorResId", e)
                            Color.BLACK // Default color
                        }

                        val customTextSticker = CustomTextSticker(activity, stickerWidth, stickerHeight)
                        customTextSticker.text = text
                        customTextSticker.maxTextSize = size
                        // The maximum keeps the template value as given, while the minimum gets
                        // that value after convertSpToPx.
                        customTextSticker.minTextSizePixels = customTextSticker.convertSpToPx(size)

                        customTextSticker.textColor = color
                        customTextSticker.typeface = typeface
                        customTextSticker.custom_height = stickerHeight
                        customTextSticker.custom_width = stickerWidth
                        customTextSticker.alignment = Layout.Alignment.ALIGN_CENTER
                        // resizeText runs only after the text, size limits, typeface and custom
                        // dimensions have been assigned.
                        customTextSticker.resizeText()
                        activity.mStickerView!!.addStickerWithInfo(customTextSticker, x, y)
                    }
                }
            }

            4 -> {
                // Without a dialog no message is shown, but the screen still opens HomeTabActivity
                // and finishes.
                if (activity.progressDialog != null) {
                    if (activity.progressDialog!!.isShowing) {
                        activity.progressDialog!!.dismiss()
                    }
                    activity.showMessage("your invitation has been saved to your photo library")
                }
                activity.startActivity(
                    Intent(activity, HomeTabActivity::class.java).setAction("action_save")
                )
                // finish() closes this editor, so back navigation does not return to it.
                activity.finish()
            }

            else -> {
                // On failure the editor stays open; the dialog is dismissed and the message shown
                // only if a dialog exists.
                if (activity.progressDialog != null) {
                    if (activity.progressDialog!!.isShowing) {
                        activity.progressDialog!!.dismiss()
                    }
                    activity.showMessage("Error in saving image")
                }
            }
        }
    }
}
