/*
 * Handles clicks for the card editor's controls, with the integer id chosen at construction
 * deciding what a click does. Alignment buttons pass a keyword to setTextAlignment, and panel
 * buttons pass a layout to setUpdateTextUiVisibility. Several ids share the same action: 10, 12
 * and 18 open the fonts panel, and 13, 14 and 22 open the alignment panel. Id 11 opens
 * UpdateTextActivity, id 20 opens a colour picker, and id 21 opens the sticker picker, each with a
 * request code the activity uses to route results. Id 17 toggles the card's favourite state in the
 * database.
 */
package com.drabelix.ui

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.events.invitation.stylishcardmaker.free.R
import com.drabelix.bottomsheetdialog.ModalExportCardIntoBottomSheetDialogFragment
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.utils.Common
import com.jaredrummler.android.colorpicker.ColorPickerDialog

class AiInvitationCardMakerActivityLambda2(
    private val activity: AiInvitationCardMakerActivity,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ids 0 to 25 have branches, and any other id falls into the else branch, which unlocks
        // the sticker view.
        when (classId) {
            0 -> {
                activity.exitDialog()
            }

            1 -> {
                activity.setTextAlignment("center")
            }

            2 -> {
                activity.setTextAlignment("right")
            }

            3 -> {
                // Id 3 switches to the vertical row and id 4 switches back. Hiding the horizontal
                // row with INVISIBLE keeps its space, while hiding the vertical row with GONE
                // removes it from layout.
                activity.findViewById<View>(R.id.linearLayoutH).visibility = View.INVISIBLE
                activity.findViewById<View>(R.id.linearLayoutVertical).visibility = View.VISIBLE
            }

            4 -> {
                activity.findViewById<View>(R.id.linearLayoutH).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.linearLayoutVertical).visibility = View.GONE
            }

            5 -> {
                activity.setTextAlignment("top")
            }

            6 -> {
                activity.setTextAlignment("bottom")
            }

            7 -> {
                activity.setTextAlignment("v_center")
            }

            8 -> {
                activity.setUpdateTextUiVisibility(activity.textSizeUiLayout)
                // The label is reset to an increase of zero each time this size panel opens.
                activity.txtSize!!.text = "Increase by: 0"
            }

            9 -> {
                activity.setUpdateTextUiVisibility(activity.textSizeUiLayout)
                activity.currentTextEntity()
                activity.txtSize!!.text = "Increase by: 0"
            }

            10 -> {
                activity.setUpdateTextUiVisibility(activity.textFontsLayout)
            }

            11 -> {
                val currentSticker = activity.mStickerView!!.currentSticker
                // With no sticker selected, or a non-text one, a new text is requested under
                // CODE_UPDATE_TEXT. A selected text sticker is edited under CODE_EDIT_TEXT
                // instead.
                if (currentSticker == null || currentSticker !is CustomTextSticker) {
                    Log.d("UpdateTextActSTS", "startUpdateTextActivity: 1")
                    val intent = Intent(activity, UpdateTextActivity::class.java)
                    activity.currentTextEntity()
                    // The cast picks the String overload of putExtra, because a bare null would
                    // match several overloads.
                    intent.putExtra("text_to_update", null as String?)
                    activity.startActivityForResult(intent, AiInvitationCardMakerActivity.CODE_UPDATE_TEXT)
                } else {
                    val txtSticker = currentSticker
                    activity.currentTextSize = txtSticker.textSize
                    val i = Intent(activity, UpdateTextActivity::class.java)
                    Log.d(
                        "BannerIssueTesting",
                        "UpdateActivtyStarts ${activity.currentTextSize}"
                    )
                    i.putExtra("text_to_update", txtSticker.text)
                    // Half the stored size is sent; for example, a sticker size of 40 sends 20.
                    i.putExtra("text_size_updated_sticker", activity.currentTextSize / 2)
                    activity.startActivityForResult(i, AiInvitationCardMakerActivity.CODE_EDIT_TEXT)
                }
            }

            12 -> {
                activity.setUpdateTextUiVisibility(activity.textFontsLayout)
            }

            13 -> {
                activity.setUpdateTextUiVisibility(activity.textAlignmentLayout)
            }

            14 -> {
                activity.setUpdateTextUiVisibility(activity.textAlignmentLayout)
            }

            15 -> {
                activity.setUpdateTextUiVisibility(activity.textSizeLayout)
            }

            16 -> {
                // A new sheet fragment is created on each click and shown under the tag
                // "ExportCard".
                ModalExportCardIntoBottomSheetDialogFragment()
                    .show(activity.supportFragmentManager, "ExportCard")
            }

            17 -> {
                // The image tag holds the favourite state, so a tag of "favourite" means this
                // click removes the card from favourites.
                if (activity.favImage?.tag == "favourite") {
                    activity.favImage?.tag = "un_fav"
                    // The card is deleted only when an id is known, and parseInt throws if that id
                    // is not numeric.
                    activity.selectedCardIDFromFavDB?.let {
                        val cardId = Integer.parseInt(it)
                        activity.db!!.deleteCardUsingCardId(cardId)
                    }
                    activity.favImage?.setImageResource(R.drawable.ic_updated_favorite_border_24dp)
                    // This shared static flag is set here and is not cleared anywhere in this
                    // file.
                    Common.UnFavAndMoveBackFromAI_EDIT_SCREEN = true
                } else {
                    activity.favImage?.tag = "favourite"

                    activity.favImage?.setImageResource(R.drawable.ic_favorite_24dp)
                    val intent = activity.intent
                    // SelectedPos falls back to -1 when the extra is absent, and that -1 is then
                    // stored as the position.
                    val pos = intent?.getIntExtra("SelectedPos", -1)
                    val cardInfo = intent?.getStringExtra("key_card_info")
                    val cardID = activity.selectedCardIDFromFavDB

                    Log.d(
                        "PositionSElll",
                        "AdapterPos: $pos ,  cardID : $${cardID} , cardInfo : key_card_info"
                    )
                    val editedCardPath: Bitmap? = null
                    intent?.getStringExtra("Selected_Invitation")
                    // The card is stored as "ready_made" with a null bitmap. The `!!` on
                    // selectedCardIDFromFavDB throws if no id is set.
                    activity.db!!.insertCard(
                        Integer.parseInt(activity.selectedCardIDFromFavDB!!),
                        pos!!,
                        "ready_made",
                        cardInfo,
                        editedCardPath
                    )
                }
            }

            18 -> {
                activity.setUpdateTextUiVisibility(activity.textFontsLayout)
            }

            19 -> {
                activity.setUpdateTextUiVisibility(activity.textSizeLayout)
                activity.currentTextEntity()
            }

            20 -> {
                // The picker opens only when a sticker is selected, and otherwise the user is
                // asked to add text first.
                if (activity.mStickerView!!.currentSticker != null) {
                    val builder = ColorPickerDialog.newBuilder()
                    builder.setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    builder.setAllowPresets(true)
                    builder.setPresets(ColorPickerDialog.MATERIAL_COLORS)
                    builder.setDialogId(0)
                    val currentSticker = activity.mStickerView!!.currentSticker
                    // A text sticker's own colour seeds the picker; any other sticker falls back
                    // to mColor, which the template loader sets to white.
                    builder.setColor(
                        if (currentSticker != null && currentSticker is CustomTextSticker)
                            currentSticker.color
                        else
                            activity.mColor
                    )
                    builder.setShowAlphaSlider(true)
                    builder.show(activity)
                } else {
                    activity.showMessage("First add some text.")
                }
            }

            21 -> {
                // The chosen sticker comes back through onActivityResult with CODE_EMOJI.
                activity.startActivityForResult(
                    Intent(activity, StickerSelectActivity::class.java),
                    AiInvitationCardMakerActivity.CODE_EMOJI
                )
            }

            22 -> {
                activity.setUpdateTextUiVisibility(activity.textAlignmentLayout)
            }

            23 -> {
                activity.currentTextEntity()
            }

            24 -> {
                activity.currentTextEntity()
            }

            25 -> {
                activity.setTextAlignment("left")
            }

            else -> {
                // This reverses the lock applied by id 0 of the activity's Runnable helper.
                activity.mStickerView!!.setLocked(false)
            }
        }
    }
}
