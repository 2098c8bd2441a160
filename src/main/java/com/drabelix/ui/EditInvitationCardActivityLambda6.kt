/*
 * Handles clicks on the card editor screen through one listener type whose classId picks the
 * action. Most cases switch which tool panel of the activity is visible or set text alignment.
 * Others start another screen for a result, toggle the card's favourite state in the activity's
 * database, or open a color picker for the selected sticker. All state lives on the activity, so
 * each instance holds only the activity and its case number.
 */
package com.drabelix.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View

import com.events.invitation.stylishcardmaker.free.R
import com.drabelix.bottomsheetdialog.ModalExportCardIntoBottomSheetDialogFragment
import com.drabelix.flying.sticker.TextSticker
import com.drabelix.utils.Common
import com.jaredrummler.android.colorpicker.ColorPickerDialog

/**
 * classId values 0 to 24 map to specific actions, and any other value unlocks the sticker view.
 */
class EditInvitationCardActivityLambda6(private val activity: EditInvitationCardActivity, private val classId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                activity.showBackCustomDialog()
            }
            1 -> {
                // The horizontal bar becomes INVISIBLE and keeps its space, while case 2 hides the
                // vertical bar with GONE, so the two branches do not mirror each other's layout.
                activity.findViewById<View>(R.id.linearLayoutH).visibility = View.INVISIBLE
                activity.findViewById<View>(R.id.linearLayoutVertical).visibility = View.VISIBLE
            }
            2 -> {
                activity.findViewById<View>(R.id.linearLayoutH).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.linearLayoutVertical).visibility = View.GONE
            }
            3 -> {
                activity.setTextAlignment("center")
            }
            4 -> {
                activity.setTextAlignment("right")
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
                // The size label is reset to zero each time the size panel is opened.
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
                val mIntent = Intent(activity,
                        UpdateTextActivity::class.java)
                activity.currentTextEntity()
                // Putting a null extra stores the key with no value, and getStringExtra reads it
                // back as null just as it would an absent key.
                mIntent.putExtra("text_to_update", null as String?)
                // Request code 1 keeps this result apart from the sticker picker's code 2 in case
                // 20.
                activity.startActivityForResult(mIntent, 1)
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
                val modalBottomSheet = ModalExportCardIntoBottomSheetDialogFragment()
                modalBottomSheet.show(activity.supportFragmentManager, "ExportCard")
            }
            16 -> {
                // The favourite state is read from the image's tag: "fav" means saved, and
                // anything else, including a null tag or a null image, takes the save branch.
                if (activity.favImage?.tag=="fav"){
                    activity.favImage?.tag ="unfav"
                    val id = activity.selectedCardPrimaryID
                    // Removal needs the stored primary ID; if it is null nothing is deleted, yet
                    // the icon and the shared flag still switch to the unfavourited state.
                    id?.let { activity.db!!.deleteCard(it.toInt()) }
                    activity.favImage?.setImageResource(R.drawable.ic_updated_favorite_border_24dp)
                    Common.UnFavAndMoveBackFromAI_EDIT_SCREEN = true
                }else {
                    activity.favImage?.tag ="fav"
                    activity.favImage?.setImageResource(R.drawable.ic_favorite_24dp)
                    val intent = activity.intent
                    val invitation: String? = intent?.getStringExtra("INVITATION")
                    // INDEX defaults to -1 when missing; the value is null only when the activity
                    // has no intent.
                    val index: Int? = activity.intent?.getIntExtra("INDEX",-1)
                    val cardCategory = 0
                    val inviteType = index
                    val category = invitation
                    val privacyTpe = ""
                    val bytes = activity.selectedCardBitmapFromDB
                    // Cached card bytes are decoded back to a Bitmap only when present, so null
                    // bytes insert a null image, and decodeByteArray also returns null for data it
                    // cannot decode.
                    activity.db!!.insertCard(cardCategory, inviteType!!, category, privacyTpe, bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
                }
            }
            17 -> {
                activity.setUpdateTextUiVisibility(activity.textFontsLayout)
            }
            18 -> {
                activity.setUpdateTextUiVisibility(activity.textSizeUiLayout)
                activity.currentTextEntity()
            }
            19 -> {
                if (activity.mStickerView!!.currentSticker != null) {
                    val builder = ColorPickerDialog.newBuilder()
                    builder.setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    builder.setAllowPresets(true)
                    builder.setPresets(ColorPickerDialog.MATERIAL_COLORS)
                    // The dialog ID is passed back with the chosen color, so a listener handling
                    // several pickers can tell which one responded.
                    builder.setDialogId(0)
                    var color = activity.mColor
                    val currentSticker = activity.mStickerView!!.currentSticker
                    if (currentSticker != null
                            && currentSticker is TextSticker) {
                        // a text sticker opens the picker at color 0
                        color = 0
                    }

                    // Non-text stickers start from the activity's mColor, while text stickers
                    // start from 0, which as an ARGB int is fully transparent black.
                    builder.setColor(color)
                    builder.setShowAlphaSlider(true)
                    builder.show(activity)
                } else {
                    activity.showMessage("First add some text.")
                }
            }
            20 -> {
                activity.startActivityForResult(
                        Intent(activity, StickerSelectActivity::class.java),
                        2)
            }
            21 -> {
                activity.setUpdateTextUiVisibility(activity.textAlignmentLayout)
            }
            22 -> {
                activity.currentTextEntity()
            }
            23 -> {
                activity.currentTextEntity()
            }
            24 -> {
                activity.setTextAlignment("left")
            }
            else -> {
                // The view is unlocked unconditionally, whether or not it was locked.
                activity.mStickerView!!.setLocked(false)
            }
        }
    }
}
