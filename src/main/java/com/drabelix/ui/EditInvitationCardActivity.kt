/*
 * Hosts the card editor. Startup loads a category background chosen by an intent extra and wires
 * every toolbar button to a listener. Text and image stickers go onto a CustomStickerView that
 * sits over the card inside the mEditCard frame. Text arrives from an editor screen via
 * onActivityResult, and font, colour and alignment then change the selected sticker. Export
 * flattens mEditCard into one bitmap. Before capturing, lockSticker hides the selection state, and
 * unlockSticker restores it afterwards. The bitmap is then saved to the gallery, written to the
 * cache and shared, or handed to background coroutines.
 */
package com.drabelix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drabelix.utils.FontProvider
import com.events.invitation.stylishcardmaker.free.R
import com.drabelix.adapter.FontsAdapter
import com.drabelix.adsImplementation.loadNativeAdNew
import com.drabelix.database.DatabaseHelper
import com.drabelix.flying.sticker.CustomBitmapStickerIcon
import com.drabelix.flying.sticker.CustomStickerView
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.flying.sticker.CustomZoomIconEvent
import com.drabelix.flying.sticker.DrawableSticker
import com.drabelix.flying.sticker.StickerView
import com.drabelix.listener.ExportCardItemClickListener
import com.drabelix.listener.FontClickListener
import com.drabelix.modals.CreateOwnCardsData
import com.drabelix.modals.ExportCard
import com.drabelix.motionviews.MotionView
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import com.drabelix.view.MuseoTextView
import com.drabelix.view.RotateLoading
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

/**
 * The activity is the colour-picker, font-list and export-target listener itself, so dialogs and
 * adapters report back directly to the callbacks below.
 */
class EditInvitationCardActivity : AppCompatActivity(), ColorPickerDialogListener, FontClickListener,
    ExportCardItemClickListener {
    /**
     * The whole card frame. Every export and share path renders this view, so whatever it contains
     * is what ends up in the image.
     */
    var mEditCard: FrameLayout? = null
    var textFontsLayout: ConstraintLayout? = null
    var textAlignmentLayout: ConstraintLayout? = null
    var updateTextUiLayout: LinearLayout? = null
    var textSizeUiLayout: LinearLayout? = null
    var mainContents: LinearLayout? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Font names come from fontProvider and go to both FontsAdapter and onFontClicked. A clicked
     * position therefore indexes the same list the grid shows.
     */
    var fonts: List<String>? = null
    var fontProvider: FontProvider? = null
    var fontsRecyclerView: RecyclerView? = null
    var textSize = 0
    var mStickerView: CustomStickerView? = null
    var txtSize: MuseoTextView? = null
    var rotateLoading: RotateLoading? = null
    /**
     * This is fixed at centre and applied to every new text sticker in onActivityResult;
     * per-sticker alignment is changed later by applyAlignment.
     */
    val mAlignment = Layout.Alignment.ALIGN_CENTER
    /**
     * Starts black and is overwritten by onColorSelected, so text stickers added afterwards also
     * take the last picked colour.
     */
    var mColor = Color.BLACK
    var invitationCardView: ImageView? = null
    var motionView: MotionView? = null
    var db: DatabaseHelper? = null
    var favImage: ImageView? = null
    /**
     * Raw bytes passed in under "SELECTED_FAV_BITMAP"; stays null when the extra is absent.
     */
    var selectedCardBitmapFromDB: ByteArray? = null
    /**
     * Holds -1 when the intent has no "SELECTED_CARD_PRIMARY_ID" extra. It is null only if the
     * intent itself is null. Any other value marks the card as already a favourite.
     */
    var selectedCardPrimaryID: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_edit_ivitation_activity)
        db = DatabaseHelper(this)
        // The -1 default is the "not a favourite" marker tested further down before the heart icon
        // is shown.
        selectedCardPrimaryID = intent?.getIntExtra("SELECTED_CARD_PRIMARY_ID", -1)
        selectedCardBitmapFromDB = intent?.getByteArrayExtra("SELECTED_FAV_BITMAP")
        mainContents = findViewById(R.id.main_contents)
        mStickerView = findViewById(R.id.sticker_view)
        rotateLoading = findViewById(R.id.rotate_loading)
        mEditCard = findViewById(R.id.edit_card)
        motionView = findViewById(R.id.main_motion_view)
        invitationCardView = findViewById(R.id.invitation_card_view)
        updateTextUiLayout = findViewById(R.id.update_text_ui_layout)
        textSizeUiLayout = findViewById(R.id.text_size_ui_layout)
        textFontsLayout = findViewById(R.id.text_fonts_layout)
        textAlignmentLayout = findViewById(R.id.text_alignment_layout)
        fontsRecyclerView = findViewById(R.id.fonts_recycler_view)
        txtSize = findViewById(R.id.txt_size)
        favImage = findViewById(R.id.fav_invitation)

        // The seek bar starts at 32, so its first progress callback begins from that value rather
        // than zero.
        val sizeSeekBar: DiscreteSeekBar = findViewById(R.id.size_seek_bar)
        sizeSeekBar.progress = 32

        fontProvider = FontProvider(resources)
        fonts = fontProvider!!.fontNames

        // Two rows scrolling horizontally: fonts fill column by column, two per column.
        val mLayoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        fontsRecyclerView?.layoutManager = mLayoutManager
        fontsRecyclerView?.setHasFixedSize(true)
        val adapter = FontsAdapter(this, fonts, fontProvider)
        fontsRecyclerView?.adapter = adapter

        // The spinner runs from startup. onBackPressed, onStop and onDestroy each stop it only if
        // it is still running.
        if (rotateLoading != null) {
            rotateLoading!!.start()
        }

        // Removing previous stickers if any
        if (mStickerView!!.stickerCount > 0) {
            mStickerView!!.removeAllStickers()
        }
        // Three corner controls are built, each from a drawable, a number passed to the icon
        // constructor, and an icon event. All three are installed together on the sticker view
        // below.
        val deleteIcon = CustomBitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.sticker_ic_close_white_18dp
            ),
            0
        )
        deleteIcon.iconEvent = CustomZoomIconEvent(1)

        val scaleIcon = CustomBitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.sticker_ic_scale_white_18dp
            ),
            3
        )
        scaleIcon.iconEvent = CustomZoomIconEvent(0)

        val flipIcon = CustomBitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.drawable.sticker_ic_flip_white_18dp
            ),
            1
        )
        flipIcon.iconEvent = CustomZoomIconEvent()

        // This replaces the sticker view's icon list as a whole, so these three are the only
        // controls a selected sticker shows.
        mStickerView!!.icons = listOf(deleteIcon, scaleIcon, flipIcon)

        // The sticker view is unlocked here. lockSticker later sets isLocked to true before a
        // capture, and unlockSticker does not set it back.
        mStickerView!!.setBackgroundColor(Color.WHITE)
        mStickerView!!.isLocked = false
        mStickerView!!.isConstrained = true
        mStickerView!!.postInvalidate()

        val empty = CustomTextSticker(this)
        empty.alignment = Layout.Alignment.ALIGN_CENTER
        empty.resizeText()

        // Tapping the empty sticker area and every toolbar button use the same listener class. The
        // integer picks the action, so each button here needs its own number.
        mStickerView!!.setOnClickListener(EditInvitationCardActivityLambda6(this, 25))
        mStickerView!!.onStickerOperationListener = EditInvitationCardActivityInitClosure2(this, 0)
        // The runnable runs 800 ms after setup on the main thread, once the first layout pass has
        // had time to happen.
        Handler(mainLooper).postDelayed(EditInvitationCardActivityLambda3(this, 0), 800)
        // Progress listener on font size SeekBar
        sizeSeekBar.setOnProgressChangeListener(EditInvitationCardActivityInitClosure2(this, 0))

        // Only a real id (not null and not -1) shows the heart, filled and tagged "fav". That tag
        // is what the favourite button's listener can read back.
        if (selectedCardPrimaryID != null && selectedCardPrimaryID != -1) {
            favImage?.visibility = View.VISIBLE
            Log.d("PrimaryFavID", "init: $selectedCardPrimaryID")
            favImage?.setImageResource(R.drawable.ic_favorite_24dp)
            favImage?.tag = "fav"
        }

        // The remaining buttons are all wired in the same way: find the view, then attach the
        // shared listener with a distinct action number.
        val imgBack = findViewById<View>(R.id.arrow_back)
        imgBack.setOnClickListener(EditInvitationCardActivityLambda6(this, 0))
        val editTextQuotes = findViewById<View>(R.id.edit)
        editTextQuotes.setOnClickListener(EditInvitationCardActivityLambda6(this, 11))
        val btnFont = findViewById<View>(R.id.font)
        btnFont.setOnClickListener(EditInvitationCardActivityLambda6(this, 17))
        val btnSize = findViewById<View>(R.id.size)
        btnSize.setOnClickListener(EditInvitationCardActivityLambda6(this, 18))
        val btnColor = findViewById<View>(R.id.color)
        btnColor.setOnClickListener(EditInvitationCardActivityLambda6(this, 19))
        val btnSticker = findViewById<View>(R.id.sticker)
        btnSticker.setOnClickListener(EditInvitationCardActivityLambda6(this, 20))
        val btnAlign = findViewById<View>(R.id.align)
        btnAlign.setOnClickListener(EditInvitationCardActivityLambda6(this, 21))
        val btnTextSizeIncrease =
            findViewById<View>(R.id.text_entity_font_size_increase)
        btnTextSizeIncrease.setOnClickListener(EditInvitationCardActivityLambda6(this, 22))
        val btnTextSizeDecrease =
            findViewById<View>(R.id.text_entity_font_size_decrease)
        btnTextSizeDecrease.setOnClickListener(EditInvitationCardActivityLambda6(this, 23))
        val txtLeft = findViewById<View>(R.id.align_left)
        txtLeft.setOnClickListener(EditInvitationCardActivityLambda6(this, 24))
        val switchVertical = findViewById<View>(R.id.switch_alignment_Vertical)
        switchVertical.setOnClickListener(EditInvitationCardActivityLambda6(this, 1))
        val txtRight = findViewById<View>(R.id.switch_alignment_Horizontal)
        txtRight.setOnClickListener(EditInvitationCardActivityLambda6(this, 2))
        val txtCenter = findViewById<View>(R.id.align_center)
        txtCenter.setOnClickListener(EditInvitationCardActivityLambda6(this, 3))
        val vRight = findViewById<View>(R.id.align_right)
        vRight.setOnClickListener(EditInvitationCardActivityLambda6(this, 4))
        val vTop = findViewById<View>(R.id.align_top)
        vTop.setOnClickListener(EditInvitationCardActivityLambda6(this, 5))
        val vBottom = findViewById<View>(R.id.align_bottom)
        vBottom.setOnClickListener(EditInvitationCardActivityLambda6(this, 6))
        val vVCenter = findViewById<View>(R.id.align_center_v)
        vVCenter.setOnClickListener(EditInvitationCardActivityLambda6(this, 7))
        val btnApply = findViewById<View>(R.id.apply)
        btnApply.setOnClickListener(EditInvitationCardActivityLambda6(this, 8))
        val txtCancel = findViewById<View>(R.id.cancel)
        txtCancel.setOnClickListener(EditInvitationCardActivityLambda6(this, 9))
        val btnFontApply =
            findViewById<View>(R.id.font_apply)
        btnFontApply.setOnClickListener(EditInvitationCardActivityLambda6(this, 10))
        val btnFontBack =
            findViewById<View>(R.id.img_font_back)
        btnFontBack.setOnClickListener(EditInvitationCardActivityLambda6(this, 12))
        val btnAlignApply =
            findViewById<View>(R.id.align_apply)
        btnAlignApply.setOnClickListener(EditInvitationCardActivityLambda6(this, 13))
        val btnAlignBack =
            findViewById<View>(R.id.img_align_back)
        btnAlignBack.setOnClickListener(EditInvitationCardActivityLambda6(this, 14))
        val btnNext = findViewById<View>(R.id.btn_next)
        btnNext.setOnClickListener(EditInvitationCardActivityLambda6(this, 15))

        favImage?.setOnClickListener(EditInvitationCardActivityLambda6(this, 16))

        // The "INVITATION" extra picks the category. It is compared against CARDCHRISTMAS first
        // and then against each CATEGORY_NAME entry in index order. The first match wins. If the
        // extra is missing or matches nothing, no background is loaded.
        val dataType = intent.getStringExtra("INVITATION")

        // Every branch passes the same three things: an asset folder of backgrounds, that
        // category's background list copied to a mutable list, and a callback carrying its own
        // number. For example, CATEGORY_NAME[3] loads from "engagement_data/backgrounds" with
        // CARD_ENGAGEMENT_BG and callback number 27.
        if(dataType==CreateOwnCardsData.CARDCHRISTMAS){
            Common.loadThumbnailsAndBGs(this,"cristmas_data/backgrounds",Common.CardChristmasBG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 0))
        }
        else if(dataType==Common.CATEGORY_NAME[0]){
            Common.loadThumbnailsAndBGs(this,"birthday_data/backgrounds",Common.CARD_BIRTH_DAY.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 21))

        }
        else if(dataType==Common.CATEGORY_NAME[1]){
            Common.loadThumbnailsAndBGs(this,"valentine_data/backgrounds",Common.CARD_VALENTINE_BG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 25))
        }
        else if(dataType==Common.CATEGORY_NAME[2]){
            Common.loadThumbnailsAndBGs(this,"save_date_data/backgrounds",Common.saveDateBackground.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 26))
        }
        else if(dataType==Common.CATEGORY_NAME[3]){
            Common.loadThumbnailsAndBGs(this,"engagement_data/backgrounds",Common.CARD_ENGAGEMENT_BG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 27))
        }
        else if(dataType==Common.CATEGORY_NAME[4]){
            Common.loadThumbnailsAndBGs(this,"bridal_shower_data/backgrounds",Common.Card_BridalShower_BG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 28))
        }
        else if(dataType==Common.CATEGORY_NAME[5]){
            Common.loadThumbnailsAndBGs(this,"wedding_cards/backgrounds",Common.CARD_WEDDING.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 29))
        }
        else if(dataType==Common.CATEGORY_NAME[6]){
        // These two categories use a different callback class from the rest, with their own
        // numbering starting at 0.
        Common.loadThumbnailsAndBGs(this,"baby_shower_data/backgrounds",
            Common.BABY_SHOWER.toMutableList(),
            EditInvitationCardActivitySetEditCardClosure8(this, 0)
        )
        }
        else if(dataType==Common.CATEGORY_NAME[7]){
         Common.loadThumbnailsAndBGs(this,"anniversary_cards/backgrounds",
             Common.AniversaryGreetings.toMutableList(),
             EditInvitationCardActivitySetEditCardClosure8(this, 1)
         )

        }
        else if(dataType==Common.CATEGORY_NAME[8]){
            Common.loadThumbnailsAndBGs(this,"party_cards/backgrounds",Common.CARD_PARTY.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 1))
        }
        else if(dataType==Common.CATEGORY_NAME[9]){
            Common.loadThumbnailsAndBGs(this,"farewell_cards/backgrounds",Common.CARD_FAREWELL_BG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 2))
        }
        else if(dataType==Common.CATEGORY_NAME[10]){
            Common.loadThumbnailsAndBGs(this,"holiday_cards/backgrounds",Common.CARD_HOLIDAY.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 3))
        }
        else if(dataType==Common.CATEGORY_NAME[11]){
            Common.loadThumbnailsAndBGs(this,"music_cards/backgrounds",Common.CARD_MUSIC_BG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 4))
        }
        else if(dataType==Common.CATEGORY_NAME[12]){
            Common.loadThumbnailsAndBGs(this,"milestone_cards/backgrounds",Common.CardMilestoneBg.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 5))
        }
        else if(dataType==Common.CATEGORY_NAME[13]){
            Common.loadThumbnailsAndBGs(this,"eid_cards/backgrounds",Common.EidMubarikBG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 6))
        }
        else if(dataType==Common.CATEGORY_NAME[14]){
            Common.loadThumbnailsAndBGs(this,"independance_day_cards/backgrounds",Common.IndenpendenceDayBG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 7))
        }
        else if(dataType==Common.CATEGORY_NAME[15]){
            Common.loadThumbnailsAndBGs(this,"new_year_cards/backgrounds",Common.NewYearDayBG.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 8))
        }
        else if(dataType==Common.CATEGORY_NAME[16]){
            Common.loadThumbnailsAndBGs(this,"thanks_giving_cards/backgrounds",Common.ThankYou.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 9))
        }
        else if(dataType==Common.CATEGORY_NAME[17]){
            Common.loadThumbnailsAndBGs(this,"events_cards/backgrounds",Common.Event.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 10))
        }
        else if(dataType==Common.CATEGORY_NAME[18]){
            Common.loadThumbnailsAndBGs(this,"mothers_cards/backgrounds",Common.MotherDayCard.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 11))
        }
        else if(dataType==Common.CATEGORY_NAME[19]){
            Common.loadThumbnailsAndBGs(this,"father_cards/backgrounds",Common.FatherDay.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 12))
        }
        else if(dataType==Common.CATEGORY_NAME[20]){
            Common.loadThumbnailsAndBGs(this,"ramdan_cards/backgrounds",Common.Ramdan.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 13))
        }
        else if(dataType==Common.CATEGORY_NAME[21]){
            Common.loadThumbnailsAndBGs(this,"ester_cards/backgrounds",Common.EsterCards.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 14))
        }
        else if(dataType==Common.CATEGORY_NAME[22]){
            Common.loadThumbnailsAndBGs(this,"labour_cards/backgrounds",Common.LabourCard.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 15))
        }
        else if(dataType==Common.CATEGORY_NAME[23]){
            Common.loadThumbnailsAndBGs(this,"memorial_cards/backgrounds",Common.MemorialsCards.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 16))
        }
        else if(dataType==Common.CATEGORY_NAME[24]){
            Common.loadThumbnailsAndBGs(this,"acedamic_cards/backgrounds",Common.acedamicBackgrounds.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 17))
        }
        else if(dataType==Common.CATEGORY_NAME[25]){
            Common.loadThumbnailsAndBGs(this,"coctail_cards/backgrounds",Common.CocktailPartyBackgrounds.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 18))
        }
        else if(dataType==Common.CATEGORY_NAME[26]){
           Common.loadThumbnailsAndBGs(this,"general_cards/backgrounds",Common.generalBackgrounds.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 19))
        }
        else if(dataType==Common.CATEGORY_NAME[27]){
            Common.loadThumbnailsAndBGs(this,"backelorette/backgrounds",Common.bacheloretteBackgrounds.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 20))
        }
        else if(dataType==Common.CATEGORY_NAME[28]){
            Common.loadThumbnailsAndBGs(this,"graduation/backgrounds",Common.GraduationBackgrounds.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 22))
        }
        else if(dataType==Common.CATEGORY_NAME[29]){
            Common.loadThumbnailsAndBGs(this,"halloween/backgrounds",Common.HalloweenBackgrounds.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 23))

        }
        else if(dataType==Common.CATEGORY_NAME[30]){
            Common.loadThumbnailsAndBGs(this,"holi_cards/backgrounds",Common.HolliBackgrounds.toMutableList(),EditInvitationCardActivitySetEditCardClosure1(this, 24))
        }

        // Either view can be null if the layout lacks it, hence the safe calls below.
        val nativeContainer = findViewById<FrameLayout?>(R.id.nativeAdHolder)
        val loadingText = findViewById<TextView?>(R.id.adsLoading)

        // Ads show only when the stored "param_native_functions_enable" flag is true. Otherwise
        // the ad holder keeps its layout visibility and no ad is requested.
        val showAds = MySharedPreferencesManager.getInstance(this)
            .getBoolean("param_native_functions_enable")

        if(showAds){
            nativeContainer?.visibility = View.VISIBLE
            loadingText?.visibility = View.VISIBLE
            loadNativeAdNew(this, nativeContainer)
        }
    }

    // Writes the current card into the cache directory and returns the file path for sharing.
    internal fun saveFileTempToShare(): String {
        // This is the same cacheDir/image/temp.jpg file that the generic share branch of
        // onExportCardClick writes, so each call overwrites the previous export.
        val mediaStorageDir = File(cacheDir, "image/")
        if (!mediaStorageDir.exists()) {
            val directoryCreated = mediaStorageDir.mkdir()
            if (!directoryCreated) {
                Log.e("ERROR", "Cannot create a directory!")
            } else {
                mediaStorageDir.mkdirs()
            }
        }
        // The file name is fixed, so there is only ever one temporary share image at a time.
        val mediaFile = File(mediaStorageDir, "temp.jpg")
        try {
            // use closes the stream even if compress throws. Quality 100 is the highest JPEG
            // setting.
            FileOutputStream(mediaFile.toString()).use { fos ->
                val bmp = createBitmapFromView(mEditCard)
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The absolute path is returned so the caller can build a share Uri or read the file back.
        return mediaFile.absolutePath
    }

    /**
     * Maps the alignment names to the codes that applyAlignment switches on. An unknown string
     * matches no branch and does nothing.
     */
    fun setTextAlignment(alignment: String) {
        when (alignment) {
            "left" -> applyAlignment(0)
            "center" -> applyAlignment(1)
            "right" -> applyAlignment(2)
            "top" -> applyAlignment(3)
            "bottom" -> applyAlignment(4)
            "v_center" -> applyAlignment(5)
        }
    }

    /**
     * Codes 0 to 2 set horizontal placement (left, centre, right); 3 to 5 set vertical placement
     * (top, bottom, vertical centre). Each branch acts only on a CustomTextSticker. It builds a
     * copy with the same size, text, maximum text size, colour and typeface, translates the old
     * sticker's matrix to the target position, and swaps the copy in with replace. A drawable
     * sticker falls through every branch unchanged.
     */
    fun applyAlignment(alignment: Int) {
        val currentSticker = mStickerView!!.currentSticker
        val stkWidth: Float? = currentSticker?.currentWidth
        val stkHeight: Int? = currentSticker?.height
        val invWidth: Int? = invitationCardView?.width
        val invHeight: Int? = invitationCardView?.height
        val width: Int? = currentSticker?.width

        Log.d("getStickerData", "width: $width  height : $stkHeight , sticker : $currentSticker")
        var matrix: Matrix? = null
        if (null != currentSticker) {
            matrix = currentSticker.matrix
        }
        // A 3x3 Android Matrix flattens to nine values, and indices 2 and 5 hold its x and y
        // translation. They are read here, before any branch resets the matrix, so the sticker's
        // current offset survives the reset.
        val values = FloatArray(9)
        matrix?.getValues(values)
        val x = values[2]
        var y = values[5]


        // With no selected sticker nothing is moved, and the user is asked to add text instead.
        if (null != currentSticker) {
            when (alignment) {
                // Left alignment uses x = 0 and keeps the current y.
                0 -> {
                    Log.d("AlignmentRolla", "applyAlignment: left")

                    if (currentSticker is CustomTextSticker) {
                        val oldTextSticker = currentSticker
                        val newTextSticker = CustomTextSticker(this,
                            oldTextSticker.currentWidth.toInt(),
                            oldTextSticker.height)
                        val text = (oldTextSticker.text)!!
                        newTextSticker.text = text
                        newTextSticker.setMaxTextSize(oldTextSticker.textSize)
                        newTextSticker.setTextColor(oldTextSticker.color)
                        newTextSticker.typeface = oldTextSticker.typeface
                        newTextSticker.resizeManualText()
                        matrix?.reset()
                        oldTextSticker.matrix.postTranslate(0F, y)
                        oldTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newTextSticker)
                        mStickerView!!.invalidate()
                        Log.d("DXVALUE", "applyAlignment: Left0")
                    }

                }
                // Right alignment moves the sticker so that its right edge meets the card's right
                // edge. For example, a card 1080 px wide with a sticker 400 px wide gives dx =
                // 680.
                2 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Right")

                    if (currentSticker is CustomTextSticker) {
                        val oldTextSticker = currentSticker
                        val newTextSticker = CustomTextSticker(this,
                            oldTextSticker.currentWidth.toInt(),
                            oldTextSticker.height)
                        val text = (oldTextSticker.text)!!
                        newTextSticker.text = text
                        newTextSticker.setMaxTextSize(oldTextSticker.textSize)
                        newTextSticker.setTextColor(oldTextSticker.color)
                        newTextSticker.typeface = oldTextSticker.typeface
                        newTextSticker.resizeManualText()

                        // Calculate the horizontal offset
                        val dx: Int
                        // When the card view is absent, both offsets fall back to 0 and the
                        // sticker goes to the top-left corner.
                        if (null != invWidth) {
                            dx = (invWidth.toFloat() - stkWidth!!).toInt()
                        } else {
                            y = 0F
                            dx = 0
                        }
                        matrix?.reset()
                        oldTextSticker.matrix.postTranslate(dx.toFloat(), y)
                        oldTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newTextSticker)
                        mStickerView!!.invalidate()
                        Log.d("DXVALUE", "applyAlignment: right $dx")
                    }
                }
                // Centre alignment splits the free width evenly. A card 1080 px wide with a
                // sticker 400 px wide gives dx = (1080 − 400) / 2 = 340, and the Float result is
                // truncated to Int.
                1 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Center")

                    if (currentSticker is CustomTextSticker) {
                        val oldTextSticker = currentSticker
                        val newTextSticker = CustomTextSticker(this,
                            oldTextSticker.currentWidth.toInt(),
                            oldTextSticker.height)
                        val text = (oldTextSticker.text)!!
                        newTextSticker.text = text
                        newTextSticker.setMaxTextSize(oldTextSticker.textSize)
                        newTextSticker.setTextColor(oldTextSticker.color)
                        newTextSticker.typeface = oldTextSticker.typeface
                        newTextSticker.resizeManualText()


                        val dx: Int
                        if (null != invWidth) {
                            dx = ((invWidth.toFloat() - stkWidth!!) / 2).toInt()
                        } else {
                            y = 0F
                            dx = 0
                        }
                        matrix?.reset()
                        oldTextSticker.matrix.postTranslate(dx.toFloat(), y)
                        oldTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newTextSticker)
                        mStickerView!!.invalidate()
                        Log.d("DXVALUE", "applyAlignment: Center : $dx")
                    }
                }
                // Top alignment keeps the current x and sets y to 0. x is used only when the card
                // height is known; otherwise dx is 0.
                3 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Top")

                    if (currentSticker is CustomTextSticker) {
                        val oldTextSticker = currentSticker
                        val newTextSticker = CustomTextSticker(this,
                            oldTextSticker.currentWidth.toInt(),
                            oldTextSticker.height)
                        val text = (oldTextSticker.text)!!
                        newTextSticker.text = text
                        newTextSticker.setMaxTextSize(oldTextSticker.textSize)
                        newTextSticker.setTextColor(oldTextSticker.color)
                        newTextSticker.typeface = oldTextSticker.typeface
                        newTextSticker.resizeManualText()

                        // Keep the horizontal position, move to the top
                        val dx = if (null != invHeight) x.toInt() else 0


                        matrix?.reset()
                        oldTextSticker.matrix.postTranslate(dx.toFloat(), 0F)
                        oldTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newTextSticker)
                        mStickerView!!.invalidate()
                    }
                }
                // Bottom alignment puts the sticker's bottom edge on the card's bottom edge. A
                // card 1500 px tall with a sticker 300 px tall gives dy = 1200, and x is kept.
                4 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Bottom")

                    if (currentSticker is CustomTextSticker) {
                        val oldTextSticker = currentSticker
                        val newTextSticker = CustomTextSticker(this,
                            oldTextSticker.currentWidth.toInt(),
                            oldTextSticker.height)
                        val text = (oldTextSticker.text)!!
                        newTextSticker.text = text
                        newTextSticker.setMaxTextSize(oldTextSticker.textSize)
                        newTextSticker.setTextColor(oldTextSticker.color)
                        newTextSticker.typeface = oldTextSticker.typeface
                        newTextSticker.resizeManualText()

                        // Keep the horizontal position, move to the bottom
                        val dx: Int
                        val dy: Float
                        // The height check guards only invHeight. stkHeight!! throws if the
                        // sticker height is null, though that cannot happen here, since
                        // currentSticker was non-null.
                        if (null != invHeight) {
                            dx = x.toInt()
                            dy = (invHeight - stkHeight!!).toFloat()
                        } else {
                            dy = 0F
                            dx = 0
                        }

                        matrix?.reset()

                        oldTextSticker.matrix.postTranslate(dx.toFloat(), dy)
                        oldTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newTextSticker)
                        mStickerView!!.invalidate()
                    }
                }
                // Vertical centring uses Int division before converting to Float, so an odd gap
                // rounds down. A card 1501 px tall with a sticker 300 px tall gives (1501 − 300) /
                // 2 = 600.
                5 -> {
                    Log.d("AlignmentRolla", "applyAlignment: VCEnter")

                    if (currentSticker is CustomTextSticker) {
                        val oldTextSticker = currentSticker
                        val newTextSticker = CustomTextSticker(this,
                            oldTextSticker.currentWidth.toInt(),
                            oldTextSticker.height)
                        val text = (oldTextSticker.text)!!
                        newTextSticker.text = text
                        newTextSticker.setMaxTextSize(oldTextSticker.textSize)
                        newTextSticker.setTextColor(oldTextSticker.color)
                        newTextSticker.typeface = oldTextSticker.typeface
                        newTextSticker.resizeManualText()

                        // Keep the horizontal position, center vertically
                        val dx: Int
                        val dy: Float
                        if (null != invHeight) {
                            dx = x.toInt()
                            dy = ((invHeight - stkHeight!!) / 2).toFloat()
                        } else {
                            dy = 0F
                            dx = 0
                        }

                        matrix?.reset()
                        oldTextSticker.matrix.postTranslate(dx.toFloat(), dy)
                        oldTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newTextSticker)
                        mStickerView!!.invalidate()
                    }
                }
            }
        } else {
            // Reached only when no sticker is selected. Drawable stickers are selected stickers,
            // so they never reach this message.
            showMessage("First add some text.")
        }
    }

    /**
     * Flips the shared text-tools bar and the given panel independently. If one is VISIBLE and the
     * other GONE, they swap. INVISIBLE counts as not GONE and becomes GONE. A null panel throws.
     */
    fun setUpdateTextUiVisibility(view: ViewGroup?) {
        if (updateTextUiLayout!!.visibility == View.GONE) {
            updateTextUiLayout!!.visibility = View.VISIBLE
        } else {
            updateTextUiLayout!!.visibility = View.GONE
        }
        // The panel argument is required to be non-null; the !! throws otherwise.
        if (view!!.visibility == View.GONE) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Confirmation before leaving the editor. The yes listener gets both the activity and the
     * dialog; the no listener gets only the dialog.
     */
    fun showBackCustomDialog() {
        val dialog = Dialog(this, R.style.custom_dialog_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cancelable, so a back press or outside tap dismisses the dialog without either button
        // being chosen.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.content_exit_editor_dialog)
        val txtYes = dialog.findViewById<TextView>(R.id.tvYes)
        val txtNo = dialog.findViewById<TextView>(R.id.tvNo)
        txtYes.setOnClickListener(
            EditInvitationCardActivityLambda4(this, 0, dialog),
        )
        txtNo.setOnClickListener(
            EditInvitationCardActivityLambda5(dialog, 0),
        )
        dialog.show()
    }

    /**
     * super is not called, so back never closes the activity directly. Leaving goes through the
     * dialog instead.
     */
    override fun onBackPressed() {
        if (rotateLoading!!.isStart) {
            rotateLoading!!.stop()
        }
        showBackCustomDialog()
    }

    /**
     * The colour is stored before any sticker check, so it applies to the next text added even
     * when nothing is selected. It is applied immediately only to a selected text sticker.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        mColor = color
        val currentSticker = mStickerView!!.currentSticker
        if (null != currentSticker) {
            if (currentSticker is CustomTextSticker) {
                val textSticker: CustomTextSticker = currentSticker
                textSticker.setTextColor(mColor)
                mStickerView!!.invalidate()
            }
        }
    }

    /**
     * Nothing depends on the picker closing, so the callback has no body.
     */
    override fun onDialogDismissed(dialogId: Int) {

    }

    /**
     * unlockSticker runs first so the selection state is restored on screen before the save
     * starts. The progress dialog is not cancelable. It is stored in the field so that code
     * running after the save can reach it.
     */
    fun saveImageToStorage(bitmap: Bitmap?) {
        unlockSticker()
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Saving invitation...")
        progressDialog?.setCancelable(false)
        progressDialog?.show()
        // The save closure gets the activity and the bitmap, and runs off the main thread on the
        // IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch(block = EditInvitationCardActivitySaveImageToStorageClosure(this, bitmap))
    }

    /**
     * Re-read from the intent on every access. It is 0 when "INDEX" is absent.
     */
    val index: Int
        get() {
        val i = intent
        return i.getIntExtra("INDEX", 0)
    }

    /**
     * The position comes from FontsAdapter, which shows the same fonts list, so fonts!![position]
     * names the tapped font. A selected drawable sticker is ignored without any message.
     */
    override fun onFontClicked(position: Int) {
        val currentSticker = mStickerView!!.currentSticker
        if (null != currentSticker) {
            if (currentSticker is CustomTextSticker) {
                val textSticker: CustomTextSticker = currentSticker
                textSticker.setTypeface(fontProvider!!.getTypeface(fonts!![position]))
                mStickerView!!.invalidate()
            }
        } else {
            showMessage("First add some text.")
        }
    }

    /**
     * GALLERY saves to device storage. FACEBOOK and WHATSAPP hand off to coroutines on the IO
     * dispatcher. Every other target writes cacheDir/image/temp.jpg and opens a system share
     * chooser.
     */
    override fun onExportCardClick(exportInto: ExportCard) {
        Log.e("EditInvitationCard", "ExportInto: $exportInto")
        when (exportInto) {
            ExportCard.GALLERY -> {
                // Before API 30 (R), writing to shared storage needs WRITE_EXTERNAL_STORAGE. That
                // permission is requested at runtime only from API 23 (M); earlier versions grant
                // it at install.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Request code 3 is the only code that onRequestPermissionsResult
                            // handles. When it is granted, the save resumes there.
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                3
                            )
                        } else {
                            // API 26 (O) and later capture through getScreenShotFromView. Earlier
                            // versions use the drawing-cache bitmap from createBitmapFromView and
                            // save it right away. Each capture call site passes a different
                            // closure number.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (mEditCard != null) {
                                    getScreenShotFromView(mEditCard!!, EditInvitationCardActivityCheckPermissionClosure1x1(this, 0))
                                }
                            } else {
                                saveImageToStorage(createBitmapFromView(mEditCard))
                            }

                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (mEditCard != null) {
                                getScreenShotFromView(mEditCard!!, EditInvitationCardActivityCheckPermissionClosure1x1(this, 1))
                            }
                        } else {
                            saveImageToStorage(createBitmapFromView(mEditCard))
                        }
                    }
                } else {
                    // On API 30 and later, no storage permission is checked before capturing.
                    if (mEditCard != null) {
                        getScreenShotFromView(mEditCard!!, EditInvitationCardActivityCheckPermissionClosure1x1(this, 2))
                    }
                }
            }

            // The closure gets only the activity, so the card image has to be produced inside the
            // coroutine.
            ExportCard.FACEBOOK -> {
                CoroutineScope(Dispatchers.IO).launch(block = EditInvitationCardActivityOnExportCardClickClosure3(this))
            }

            ExportCard.WHATSAPP -> {
                CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO, block = EditInvitationCardActivityOnExportCardClickClosure4(this))
            }

            else -> {
                // This repeats the cache-write steps of saveFileTempToShare, producing the same
                // temp.jpg.
                val context: Context = this
                val mediaStorageDir = File(cacheDir, "image/")
                if (!mediaStorageDir.exists()) {
                    val directoryCreated = mediaStorageDir.mkdir()
                    if (!directoryCreated) {
                        Log.e("ERROR", "Cannot create a directory!")
                    } else {
                        mediaStorageDir.mkdirs()
                    }
                }
                val mediaFile = File(mediaStorageDir, "temp.jpg")
                try {
                    FileOutputStream(mediaFile.toString()).use { fos ->
                        val bmp = createBitmapFromView(mEditCard)
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared in the manifest, or getUriForFile throws.
                val p: String = context.packageName + ".provider"
                // File(cacheDir, "/image/temp.jpg") resolves to the same file written just above.
                // The leading slash is joined under cacheDir, not treated as a root path.
                val photoURI = FileProvider.getUriForFile(context, p, File(cacheDir, "/image/temp.jpg"))
                // The chooser intent carries FLAG_GRANT_READ_URI_PERMISSION so the receiving app
                // can read the content Uri without storage access of its own.
                val shareIntent = ShareCompat.IntentBuilder(context)
                    .setType("image/jpg")
                    .setStream(photoURI)
                    .createChooserIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Continues the gallery save after the storage permission dialog. The outcome is the same as
     * the already-granted path in onExportCardClick.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> {
                // An empty result array, which happens when the request is interrupted, is treated
                // as a denial.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (mEditCard != null) {
                            getScreenShotFromView(mEditCard!!, EditInvitationCardActivityCheckPermissionClosure1x1(this, 3))
                        }
                    } else {
                        saveImageToStorage(createBitmapFromView(mEditCard))
                    }

                } else {
                    Toast.makeText(applicationContext, "You denied write external storage permission.",
                        Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Request 1 returns text from the text editor screen, and request 2 returns a chosen sticker.
     * Any other request code changes nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val data = intent.getStringExtra("text")
                // Style and spacing both default to 6, which matches no branch below. When they
                // are missing, the sticker keeps its default typeface and line spacing. Text size
                // defaults to 28.
                val selectedFontStyle = intent.getIntExtra("selectedFontStyle", 6)
                val lineSpacingValue = intent.getIntExtra("lineSpace", 6)
                val textSize = intent.getFloatExtra("textSize", 28f)
                try {
                    val textSticker = CustomTextSticker(this)
                    textSticker.text = data!!
                    textSticker.textSize = textSize

                    textSticker.setTextColor(mColor)

                    textSticker.typeface = textSticker.typeface

                    textSticker.setMaxTextSize(textSize)
                    textSticker.alignment = mAlignment
                    textSticker.setTextColor(textSticker.color)
                    textSticker.typeface = textSticker.typeface

                    // Values 0, 1 and 2 become line-spacing multipliers of 1×, 1.5× and 2×, with
                    // no extra spacing added.
                    if (lineSpacingValue == 0) {
                        Log.d("TextStats", "updateStickerText: 0")
                        textSticker.setLineSpacing(0f, 1f)
                    } else if (lineSpacingValue == 1) {
                        Log.d("TextStats", "updateStickerText: 1")
                        textSticker.setLineSpacing(0f, 1.5f)

                    } else if (lineSpacingValue == 2) {
                        Log.d("TextStats", "updateStickerText: 2")
                        textSticker.setLineSpacing(0f, 2f)
                    }

                    // All four style variants are derived from the sticker's current typeface, and
                    // only the one picked by selectedFontStyle is applied.
                    val boldFont = Typeface.create(textSticker.typeface, Typeface.BOLD)
                    val ItalicFont = Typeface.create(textSticker.typeface, Typeface.ITALIC)

                    val boldItalicFont = Typeface.create(textSticker.typeface, Typeface.BOLD_ITALIC)

                    val normalStyle = Typeface.create(textSticker.typeface, Typeface.NORMAL)

                    // Styles 0 to 3 mean normal, bold, italic and bold-italic.
                    if (selectedFontStyle == 0) {
                        Log.d("TextStats", "updateStickerText: 0")
                        textSticker.typeface = normalStyle

                    } else if (selectedFontStyle == 1) {
                        Log.d("TextStats", "updateStickerText: 1")
                        textSticker.typeface = boldFont

                    } else if (selectedFontStyle == 2) {
                        Log.d("TextStats", "updateStickerText: 2")
                        textSticker.typeface = ItalicFont

                    } else if (selectedFontStyle == 3) {
                        Log.d("TextStats", "updateStickerText: 3")
                        textSticker.typeface = boldItalicFont

                    }


                    // Resizing runs after text, size, spacing and typeface are all set, so the fit
                    // reflects the final text settings.
                    textSticker.resizeText()

                    // Adding the sticker is the last step in the try. If "text" is missing, data!!
                    // throws before anything is added, and the NullPointerException is swallowed,
                    // so no sticker appears and no message is shown.
                    mStickerView!!.addSticker(textSticker)
                } catch (e: NullPointerException) {
                }
            }
        } else {
            // A sticker result needs data but not RESULT_OK. An id of 0 means no sticker was
            // chosen.
            if (requestCode == 2) {
                if (intent != null) {
                    val resID: Int = intent.getIntExtra("extra_sticker_id", 0)
                    if (resID != 0) {
                        val drawable = ContextCompat.getDrawable(this, resID)
                        mStickerView!!.addSticker(DrawableSticker(drawable))
                    }
                }
            }
        }
        // super runs last, after the sticker has already been added.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * lockSticker hides the selection state first. The 500 ms delay gives that invalidate time to
     * draw before the copy runnable reads the view's pixels and hands the result to the callback.
     */
    fun getScreenShotFromView(view: FrameLayout, callback: EditInvitationCardActivityCheckPermissionClosure1x1) {
        lockSticker()
        Handler(mainLooper).postDelayed(ViewPixelCopyRunnable(this, view, callback, 11), 500)
    }

    /**
     * Does nothing when the view has no stickers. The current sticker is treated as non-null
     * whenever handlingSticker is set, and mSticker is cleared on it.
     */
    fun lockSticker() {
        if (mStickerView!!.stickerCount > 0) {
            mStickerView!!.isLocked = true
            val currentSticker = mStickerView!!.currentSticker
            if (mStickerView!!.handlingSticker != null) {
                currentSticker!!.mSticker = false
                mStickerView!!.invalidate()
            }
        }
    }

    /**
     * Reverses lockSticker's mSticker change, but only when it is currently false; isLocked is
     * left as it is. The redraw goes through runOnUiThread, because createBitmapFromView and the
     * save path can call this off the main thread.
     */
    fun unlockSticker() {
        if (mStickerView!!.stickerCount > 0) {
            val currentSticker = mStickerView!!.currentSticker
            if (mStickerView!!.handlingSticker != null) {
                if (!currentSticker!!.mSticker) {
                    currentSticker.mSticker = true
                    runOnUiThread(EditInvitationCardActivityLambda3(this, 2))
                }
            }
        }
    }

    fun currentTextEntity() {
        motionView?.selectedEntity
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns the view's drawing cache, not a copy. A later buildDrawingCache on the same view can
     * reuse or replace it. A null view throws at the !! below.
     */
    fun createBitmapFromView(view: FrameLayout?): Bitmap {
        // runOnUiThread runs at once when already on the main thread; otherwise it only queues the
        // runnable. In that case the runnable can run after the cache below has been built.
        runOnUiThread(EditInvitationCardActivityLambda3(this, 1))
        view!!.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bmp = view.drawingCache
        // The sticker selection is restored right after the capture, so the on-screen editor gets
        // its selection back even though the bitmap was taken without it.
        unlockSticker()
        return bmp
    }

    /**
     * Stops the loading spinner when the activity leaves the foreground; it does not restart on
     * return.
     */
    override fun onStop() {
        if (rotateLoading!!.isStart) {
            rotateLoading!!.stop()
        }
        super.onStop()
    }

    /**
     * Stops the loading spinner again in case onStop did not run or the spinner was restarted.
     */
    override fun onDestroy() {
        Log.d("EditInvitationLifeCycle", "onDestroy: ")
        if (rotateLoading!!.isStart) {
            rotateLoading!!.stop()
        }
        super.onDestroy()
    }

}
