/*
 * Lets the user build an invitation card: it shows a template background, puts movable text and
 * image stickers over it, styles them, and exports the result. The template comes from the intent,
 * either as a serialized extra or, for the "action_fav" action, by looking up an id in the
 * application's template collection. Every styling action (font, colour, size, alignment) works on
 * the sticker view's current sticker. Text comes back from other activities through
 * onActivityResult, keyed by the request codes in the companion. Export draws the edit card frame
 * into a bitmap, then saves it, shares it or passes it to coroutines that run on Dispatchers.IO
 * under one job, and onDestroy cancels that job.
 */
package com.drabelix.ui

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drabelix.utils.FontProvider
import com.events.invitation.stylishcardmaker.free.R
import com.drabelix.adapter.FontsAdapter
import com.drabelix.adsImplementation.loadNativeAdNew
import com.drabelix.app.MyApplication
import com.drabelix.database.DatabaseHelper
import com.drabelix.flying.sticker.CustomBitmapStickerIcon
import com.drabelix.flying.sticker.CustomStickerView
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.flying.sticker.CustomZoomIconEvent
import com.drabelix.flying.sticker.DrawableSticker
import com.drabelix.flying.sticker.StickerView
import com.drabelix.listener.ExportCardItemClickListener
import com.drabelix.listener.FontClickListener
import com.drabelix.modals.ExportCard
import com.drabelix.modals.TemplateX
import com.drabelix.modals.TemplatesList
import com.drabelix.motionviews.MotionView
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import com.drabelix.view.MuseoTextView
import com.drabelix.view.RotateLoading
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

/**
 * Also implements the colour picker, font list and export choice callbacks, so those components
 * report straight back to this activity. It is its own CoroutineScope, and that scope's context is
 * defined further down.
 */
class AiInvitationCardMakerActivity : AppCompatActivity(), ColorPickerDialogListener,
    FontClickListener, ExportCardItemClickListener, CoroutineScope {
    /**
     * Last colour picked in onColorSelected. It starts as black and is stored even when no text
     * sticker is selected to receive it.
     */
    var mColor = Color.BLACK
    /**
     * Alignment that onActivityResult gives to every rebuilt or newly added text sticker.
     */
    val mAlignment: Layout.Alignment? = Layout.Alignment.ALIGN_CENTER
    var mEditCard // Layout for creating and saving card.
            : FrameLayout? =
        null
    /**
     * Holds every sticker on the card. Its currentSticker is the object that alignment, font,
     * colour and text edits change or replace.
     */
    var mStickerView: CustomStickerView? = null
    var updateTextUiLayout: LinearLayout? = null
    var textSizeUiLayout: LinearLayout? = null
    var textFontsLayout: ConstraintLayout? = null
    var textAlignmentLayout: ConstraintLayout? = null
    var textSizeLayout: LinearLayout? = null
    /**
     * Font names from the FontProvider, in the same order they were given to FontsAdapter, so a
     * clicked adapter position indexes straight into this list.
     */
    var fonts: List<String>? = null
    var fontProvider: FontProvider? = null
    var motionView: MotionView? = null
    /**
     * Text size from the last CODE_EDIT_TEXT result that was applied to a selected text sticker.
     */
    var currentTextSize = 0f
    var progressDialog: ProgressDialog? = null
    var rotateLoading: RotateLoading? = null
    var fontsRecyclerView: RecyclerView? = null
    var invitationCardView: ImageView? = null
    /**
     * Template whose background_img names the drawable shown behind the stickers. It must be
     * non-null by the time onCreate sets the background image.
     */
    var selectedTemplate: TemplateX? = null
    var mainContents: LinearLayout? = null
    var txtSize: MuseoTextView? = null
    var db: DatabaseHelper? = null
    /**
     * Comes from the "action_unfav" intent extra. When it is non-null, onCreate shows the
     * favourite icon in its filled state.
     */
    var selectedCardIDFromFavDB: String? = null

    // below fav are global declaration to manage and update fav icon UI from partial control
    var favImage: ImageView? = null

    /**
     * Resolves the template, binds the views, configures the sticker view and font list, wires the
     * click listeners, sets the background and, if enabled, loads a native ad. The steps run in
     * that order because the background image needs selectedTemplate and the listeners need the
     * bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_ai_updated_edit_invitation_card_activity)
        db = DatabaseHelper(this@AiInvitationCardMakerActivity)
        // The "action_fav" path looks the card up by id in the shared template collection. Any
        // other action reads a whole TemplateX from the "key_selected_card" extra.
        selectedTemplate = if (intent.action != null && intent.action == "action_fav") {
            //user came from fav card viewer activity
            var selectedCard: TemplateX? = null
            val myApp = MyApplication.instance
            // Uses the cached templateCollection when there is one. Otherwise it reads the
            // templates from the application, and it does neither when MyApplication.instance is
            // null.
            val allTemplate = myApp?.templateCollection ?: myApp?.let {
                Common.readTemplates(
                    it
                )
            }

            // getSelectedTemplate always returns a template, so selectedCard stays null only when
            // no application instance was available here.
            if (myApp != null) {
                selectedCard = getSelectedTemplate(
                    allTemplate!!,
                    intent.getStringExtra("key_card_info")
                )
            }

            // Fallback for the missing-instance case. It takes the application context as
            // MyApplication, stores it as the shared instance, and repeats the lookup with that
            // context.
            if (selectedCard == null) {
                val myApplication = applicationContext as MyApplication
                MyApplication.instance = myApplication
                selectedCard = getSelectedTemplate(
                    myApplication.templateCollection
                        ?: Common.readTemplates(myApplication),
                    intent.getStringExtra("key_card_info")
                )
            }
            selectedCard
        } else {
            intent.getSerializableExtra("key_selected_card") as TemplateX?
        }
        selectedCardIDFromFavDB =
            intent?.getStringExtra("action_unfav")
        mainContents = findViewById(R.id.main_contents)
        mStickerView = findViewById(R.id.sticker_view)
        rotateLoading = findViewById(R.id.rotate_loading)
        mEditCard = findViewById(R.id.edit_card)

        motionView = findViewById<MotionView>(R.id.main_motion_view)
        invitationCardView = findViewById(R.id.invitation_card_view)
        updateTextUiLayout = findViewById(R.id.update_text_ui_layout)
        textSizeUiLayout = findViewById(R.id.text_size_ui_layout)
        textFontsLayout = findViewById(R.id.text_fonts_layout)
        textAlignmentLayout = findViewById(R.id.text_alignment_layout)
        textSizeLayout = findViewById(R.id.text_size_layout)
        fontsRecyclerView = findViewById(R.id.fonts_recycler_view)

        favImage = findViewById(R.id.fav_invitation)
        txtSize = findViewById(R.id.txt_size)
        val sizeSeekBar = findViewById<DiscreteSeekBar>(R.id.size_seek_bar)
        // If the card is already a favourite, the icon is made visible and filled. Its "favourite"
        // tag stores that state on the view itself.
        if (selectedCardIDFromFavDB != null) {
            Log.d("FavIconSts", ("init: $selectedCardIDFromFavDB"))
            if (favImage != null) {
                favImage?.visibility = View.VISIBLE
            }
            if (favImage != null) {
                favImage?.setImageResource(R.drawable.ic_favorite_24dp)
                favImage?.tag = "favourite"
            }
        }
        // Sets the size seek bar's starting position before its change listener is attached
        // further down, so this value is set without that listener being attached.
        sizeSeekBar.progress = 32
        val provider = FontProvider(resources)
        fontProvider = provider
        fonts = provider.fontNames
        // A horizontal GridLayoutManager with a span count of 2 lays the fonts out in two rows
        // that scroll sideways.
        val layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false)
        fontsRecyclerView!!.setLayoutManager(layoutManager)
        fontsRecyclerView!!.setHasFixedSize(true)
        val adapter = FontsAdapter(this@AiInvitationCardMakerActivity, fonts, fontProvider)
        fontsRecyclerView!!.setAdapter(adapter)
        if (rotateLoading != null) rotateLoading!!.start()
        // Clears any stickers left in the view so that each editing session starts from an empty
        // card.
        if (mStickerView!!.getStickerCount() > 0) {
            mStickerView!!.removeAllStickers()
        }
        // Builds three control icons for the selected sticker: close, scale and flip. Each gets a
        // drawable, an integer argument and a CustomZoomIconEvent, and setIcons installs all three
        // together.
        val closeIcon = CustomBitmapStickerIcon(
            ContextCompat.getDrawable(this@AiInvitationCardMakerActivity, R.drawable.sticker_ic_close_white_18dp),
            0
        )
        closeIcon.iconEvent = CustomZoomIconEvent(1)

        val scaleIcon = CustomBitmapStickerIcon(
            ContextCompat.getDrawable(this@AiInvitationCardMakerActivity, R.drawable.sticker_ic_scale_white_18dp),
            3
        )
        scaleIcon.iconEvent = CustomZoomIconEvent(0)

        val flipIcon = CustomBitmapStickerIcon(
            ContextCompat.getDrawable(this@AiInvitationCardMakerActivity, R.drawable.sticker_ic_flip_white_18dp),
            1
        )
        flipIcon.iconEvent = CustomZoomIconEvent()
        mStickerView!!.setIcons(listOf(closeIcon, scaleIcon, flipIcon))
        mStickerView!!.setBackgroundColor(Color.WHITE)
        // The view is left unlocked so stickers can be moved, and isConstrained is set to true on
        // it.
        mStickerView!!.setLocked(false)
        mStickerView!!.isConstrained = true
        mStickerView!!.postInvalidate()
        val sticker = CustomTextSticker(this@AiInvitationCardMakerActivity)
        sticker.alignment = Layout.Alignment.ALIGN_CENTER
        sticker.resizeText()
        // The sticker view, the seek bar and every toolbar button get listener objects built from
        // the same few classes, each with this activity and an integer. The integer is the only
        // thing that differs between many of these listeners.
        mStickerView!!.setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 26))

        mStickerView!!.onStickerOperationListener = EditInvitationCardActivityInitClosure2(this, 1)

        // Queues a task on the main looper that runs 800 ms after onCreate, once the first layout
        // pass has had time to happen.
        Handler(this.mainLooper).postDelayed(AiInvitationCardMakerActivityLambda1(this, 1), 800L)
        sizeSeekBar.setOnProgressChangeListener(EditInvitationCardActivityInitClosure2(this, 1))
        findViewById<View>(R.id.arrow_back).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 0))
        findViewById<View>(R.id.edit).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 11))
        findViewById<View>(R.id.font).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 18))
        findViewById<View>(R.id.size).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 19))
        findViewById<View>(R.id.color).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 20))
        findViewById<View>(R.id.sticker).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 21))
        findViewById<View>(R.id.align).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 22))
        findViewById<View>(R.id.text_entity_font_size_increase)
            .setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 23))
        findViewById<View>(R.id.text_entity_font_size_decrease)
            .setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 24))
        findViewById<View>(R.id.align_left).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 25))
        findViewById<View>(R.id.align_center).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 1))
        findViewById<View>(R.id.align_right).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 2))
        findViewById<View>(R.id.switch_alignment_Vertical)
            .setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 3))
        findViewById<View>(R.id.switch_alignment_Horizontal)
            .setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 4))
        findViewById<View>(R.id.align_top).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 5))
        findViewById<View>(R.id.align_bottom).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 6))
        findViewById<View>(R.id.align_center_v).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 7))
        findViewById<View>(R.id.apply).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 8))
        findViewById<View>(R.id.cancel).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 9))
        findViewById<View>(R.id.img_font_back).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 10))
        findViewById<View>(R.id.font_apply).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 12))
        findViewById<View>(R.id.align_apply).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 13))
        findViewById<View>(R.id.img_align_back).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 14))
        findViewById<View>(R.id.textSizeDoneBtn).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 15))
        findViewById<View>(R.id.btn_next).setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 16))
        favImage?.setOnClickListener(AiInvitationCardMakerActivityLambda2(this, 17))

        // getIdentifier turns the template's background_img name into a drawable id in this
        // package. It returns 0 when no drawable has that name.
        invitationCardView!!.setImageResource(
            resources.getIdentifier(
                selectedTemplate!!.background_img,
                "drawable",
                this@AiInvitationCardMakerActivity.packageName
            )
        )

        val nativeAdHolder = findViewById<FrameLayout?>(R.id.nativeAdHolder)
        val adsLoading = findViewById<TextView?>(R.id.adsLoading)
        // The ad holder and its "loading" label are shown, and the ad requested, only when the
        // "param_native_functions_enable" preference is true.
        if (MySharedPreferencesManager.getInstance(this)
                .getBoolean("param_native_functions_enable")
        ) {
            Log.d("WhichActivty", "manageSmallNativeAd: AiInvitationCardMakerActivity ")
            if (nativeAdHolder != null) {
                nativeAdHolder.visibility = View.VISIBLE
            }
            if (adsLoading != null) {
                adsLoading.visibility = View.VISIBLE
            }

            loadNativeAdNew(
                this@AiInvitationCardMakerActivity,
                nativeAdHolder
            )
        }
        Log.d("FavIconSts", ("onCreate: $selectedCardIDFromFavDB"))

    }

    /**
     * Flips the shared text toolbar and the given panel between VISIBLE and GONE, each on its own.
     * If the two start in different states they stay out of step. A null panel throws.
     */
    fun setUpdateTextUiVisibility(vg: ViewGroup?) {
        if (updateTextUiLayout!!.visibility == View.GONE) {
            updateTextUiLayout!!.visibility = View.VISIBLE
        } else {
            updateTextUiLayout!!.visibility = View.GONE
        }
        if (vg!!.visibility == View.GONE) {
            vg.visibility = View.VISIBLE
        } else {
            vg.visibility = View.GONE
        }
    }

    /**
     * One parent job for every coroutine launched from this activity. onDestroy cancels it, and
     * that cancels any save or export still running.
     */
    private val job = Job()
    /**
     * Coroutines started with a plain launch run on Dispatchers.IO under job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    fun currentTextEntity() {
        motionView?.selectedEntity
    }

    /**
     * Shows a cancelable, untitled confirmation dialog. The confirm listener gets this activity
     * and the dialog; the decline listener gets only the dialog.
     */
    fun exitDialog() {
        val dialog = Dialog(this, R.style.custom_dialog_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.content_exit_editor_dialog)
        val confirm = dialog.findViewById<TextView>(R.id.tvYes)
        val decline = dialog.findViewById<TextView>(R.id.tvNo)
        confirm.setOnClickListener(EditInvitationCardActivityLambda4(this, 2, dialog))
        decline.setOnClickListener(EditInvitationCardActivityLambda5(dialog, 1))
        dialog.show()
    }

    /**
     * Moves the current text sticker to an edge or to the centre of the card. side is 0 for left,
     * 1 for horizontal centre, 2 for right, 3 for top, 4 for bottom and 5 for vertical centre. In
     * each case it reads the sticker's current translation, builds a new text sticker with the
     * same text, size, colour and typeface, sets a translated matrix, and calls replace on the
     * sticker view with the new sticker. With no current sticker it shows a prompt instead.
     */
    fun applyAlignment(side: Int) {
        val customTextSticker = mStickerView!!.currentSticker
        val currentWidth = customTextSticker?.currentWidth
        val currentHeight = customTextSticker?.height
        val viewWidth = invitationCardView?.width
        val viewHeight = invitationCardView?.height
        val w = customTextSticker?.width
        val h = customTextSticker?.height
        val imgSticker = mStickerView!!.currentSticker
        Log.d("getStickerData", "width: $w  height : $h , sticker : $imgSticker")
        // Current translation of the sticker
        val matrix = customTextSticker?.matrix
        // MTRANS_X and MTRANS_Y in the 3x3 matrix values are the sticker's current offsets. If the
        // sticker has no matrix, both read as 0.
        val vals = FloatArray(9)
        matrix?.getValues(vals)
        val translateXValue = vals[Matrix.MTRANS_X]
        var translateYValue = vals[Matrix.MTRANS_Y]
        if (customTextSticker != null) {
            when (side) {
                0 -> {
                    Log.d("AlignmentRolla", "applyAlignment: left")
                    if (customTextSticker is CustomTextSticker) {
                        val oldSticker = customTextSticker
                        // Every branch builds the replacement from the old sticker's width and
                        // height and copies its text, maximum size, colour and typeface.
                        // resizeText then fits the text into that box.
                        val newSticker = CustomTextSticker(
                            this@AiInvitationCardMakerActivity,
                            oldSticker.currentWidth.toInt(),
                            oldSticker.height
                        )
                        newSticker.text = oldSticker.text!!
                        newSticker.setMaxTextSize(oldSticker.textSize)
                        newSticker.setTextColor(oldSticker.color)
                        newSticker.typeface = ((oldSticker).typeface)
                        newSticker.resizeText()
                        matrix?.reset()
                        // Left: x becomes 0 and the existing y offset is kept.
                        customTextSticker.matrix.postTranslate(0f, translateYValue)
                        customTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newSticker)
                        Common.updateView(mStickerView)
                        Log.d("DXVALUE", "applyAlignment: Left0")
                    }
                }

                1 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Center")
                    if (customTextSticker is CustomTextSticker) {
                        val oldSticker = customTextSticker
                        val newSticker = CustomTextSticker(
                            this@AiInvitationCardMakerActivity,
                            oldSticker.currentWidth.toInt(),
                            oldSticker.height
                        )
                        newSticker.text = oldSticker.text!!
                        newSticker.setMaxTextSize(oldSticker.textSize)
                        newSticker.setTextColor(oldSticker.color)
                        newSticker.typeface = ((oldSticker).typeface)
                        newSticker.resizeText()
                        // Centre: the x offset is half the free width. On a 1080 px wide card with
                        // a 400 px wide sticker, (1080 - 400) / 2 = 340. If the width is unknown,
                        // both offsets fall back to 0.
                        val newTranslateXValue: Int
                        if (viewWidth != null) {
                            newTranslateXValue = ((viewWidth - currentWidth!!) / 2).toInt()
                        } else {
                            translateYValue = 0f
                            newTranslateXValue = 0
                        }
                        matrix?.reset()
                        customTextSticker.matrix.postTranslate(newTranslateXValue.toFloat(), translateYValue)
                        customTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newSticker)
                        Common.updateView(mStickerView)
                        Log.d("DXVALUE", "applyAlignment: Center : $newTranslateXValue")
                    }
                }

                2 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Right")
                    if (customTextSticker is CustomTextSticker) {
                        val oldSticker = customTextSticker
                        val newSticker = CustomTextSticker(
                            this@AiInvitationCardMakerActivity,
                            oldSticker.currentWidth.toInt(),
                            oldSticker.height
                        )
                        newSticker.text = oldSticker.text!!
                        newSticker.setMaxTextSize(oldSticker.textSize)
                        newSticker.setTextColor(oldSticker.color)
                        newSticker.typeface = ((oldSticker).typeface)
                        newSticker.resizeText()
                        // Right: the x offset is all of the free width. On a 1080 px wide card
                        // with a 400 px wide sticker, 1080 - 400 = 680.
                        val newTranslateXValue: Int
                        if (viewWidth != null) {
                            newTranslateXValue = (viewWidth - currentWidth!!).toInt()
                        } else {
                            translateYValue = 0f
                            newTranslateXValue = 0
                        }
                        matrix?.reset()
                        customTextSticker.matrix.postTranslate(newTranslateXValue.toFloat(), translateYValue)
                        customTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(
                            newSticker
                        )
                        Common.updateView(mStickerView)
                        Log.d(
                            "DXVALUE",
                            "applyAlignment: right $newTranslateXValue"
                        )
                    }
                }

                3 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Top")
                    if (customTextSticker is CustomTextSticker) {
                        val oldSticker = customTextSticker
                        val newSticker = CustomTextSticker(
                            this@AiInvitationCardMakerActivity,
                            oldSticker.currentWidth.toInt(),
                            oldSticker.height
                        )
                        newSticker.text = oldSticker.text!!
                        newSticker.setMaxTextSize(oldSticker.textSize)
                        newSticker.setTextColor(oldSticker.color)
                        newSticker.typeface = ((oldSticker).typeface)
                        newSticker.resizeText()
                        // Top: y becomes 0 and the current x is kept, but only when the card
                        // height is known. Otherwise x is also reset to 0.
                        val newTranslateXValue = if (viewHeight != null) translateXValue.toInt() else 0
                        matrix?.reset()
                        customTextSticker.matrix.postTranslate(newTranslateXValue.toFloat(), 0f)
                        customTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newSticker)
                        Common.updateView(mStickerView)
                    }
                }

                4 -> {
                    Log.d("AlignmentRolla", "applyAlignment: Bottom")
                    if (customTextSticker is CustomTextSticker) {
                        val oldSticker = customTextSticker
                        val newSticker = CustomTextSticker(
                            this@AiInvitationCardMakerActivity,
                            oldSticker.currentWidth.toInt(),
                            oldSticker.height
                        )
                        newSticker.text = oldSticker.text!!
                        newSticker.setMaxTextSize(oldSticker.textSize)
                        newSticker.setTextColor(oldSticker.color)
                        newSticker.typeface = ((oldSticker).typeface)
                        newSticker.resizeText()

                        // Bottom: y is the free height. On a 1500 px tall card with a 300 px tall
                        // sticker, 1500 - 300 = 1200. x is kept.
                        val newTranslateXValue: Int
                        if (viewHeight != null) {
                            newTranslateXValue = translateXValue.toInt()
                            translateYValue = (viewHeight - currentHeight!!).toFloat()
                        } else {
                            translateYValue = 0f
                            newTranslateXValue = 0
                        }
                        matrix?.reset()
                        customTextSticker.matrix.postTranslate(
                            newTranslateXValue.toFloat(),
                            translateYValue
                        )
                        customTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newSticker)
                        Common.updateView(mStickerView)
                    }
                }

                5 -> {
                    Log.d("AlignmentRolla", "applyAlignment: VCEnter")
                    if (customTextSticker is CustomTextSticker) {
                        val oldSticker = customTextSticker
                        val newSticker = CustomTextSticker(
                            this@AiInvitationCardMakerActivity,
                            oldSticker.currentWidth.toInt(),
                            oldSticker.height
                        )
                        newSticker.text = oldSticker.text!!
                        newSticker.setMaxTextSize(oldSticker.textSize)
                        newSticker.setTextColor(oldSticker.color)
                        newSticker.typeface = ((oldSticker).typeface)
                        newSticker.resizeText()
                        // Vertical centre: y is half the free height. With the same 1500 px card
                        // and 300 px sticker, (1500 - 300) / 2 = 600.
                        val newTranslateXValue: Int
                        if (viewHeight != null) {
                            newTranslateXValue = translateXValue.toInt()
                            translateYValue = ((viewHeight - currentHeight!!) / 2).toFloat()
                        } else {
                            translateYValue = 0f
                            newTranslateXValue = 0
                        }
                        matrix?.reset()
                        customTextSticker.matrix.postTranslate(
                            newTranslateXValue.toFloat(),
                            translateYValue
                        )
                        customTextSticker.setMatrix(matrix)
                        mStickerView!!.replace(newSticker)
                        Common.updateView(mStickerView)
                    }
                }
            }
        } else {
            showMessage("First add some text.")
        }
    }

    /**
     * Maps alignment names to applyAlignment codes. Note that "v_center" maps to 5 and "top" to 3.
     * Any other string, including null, does nothing.
     */
    fun setTextAlignment(selectedAlignment: String?) {
        when (selectedAlignment) {
            "left" -> applyAlignment(0)
            "center" -> applyAlignment(1)
            "right" -> applyAlignment(2)
            "v_center" -> applyAlignment(5)
            "top" -> applyAlignment(3)
            "bottom" -> applyAlignment(4)
        }
    }

    /**
     * Stops the loading spinner and asks for confirmation instead of leaving right away.
     * super.onBackPressed is not called here.
     */
    override fun onBackPressed() {
        if (rotateLoading!!.isStart) {
            rotateLoading!!.stop()
        }
        exitDialog()
    }

    /**
     * Stops the spinner whenever the screen is no longer visible, so its animation doesn't keep
     * running in the background.
     */
    override fun onStop() {
        if (rotateLoading!!.isStart) {
            rotateLoading!!.stop()
        }
        super.onStop()
    }

    /**
     * Cancelling job here stops coroutines that would otherwise reach this activity after it has
     * been destroyed.
     */
    override fun onDestroy() {
        if (rotateLoading!!.isStart) {
            rotateLoading!!.stop()
        }
        job.cancel()
        super.onDestroy()
    }

    /**
     * Handles three kinds of result. CODE_EDIT_TEXT rebuilds the selected text sticker with new
     * text and styling. CODE_UPDATE_TEXT adds a new black text sticker. CODE_EMOJI adds an image
     * sticker. Both text paths need RESULT_OK and data. The emoji path only checks that data is
     * present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var selectedFontStyle = 0
        val textTextSize: Float
        val lineSpacingValue: Int
        if (RESULT_OK == resultCode && data != null) {
            if ((requestCode == CODE_EDIT_TEXT)) {
                Log.e("TAG BannerIssueTesting", "onActivityResult: $resultCode")
                Log.e(
                    "UpdateTextActSTS",
                    "startUpdateTextActivity: CODE_EDIT_TEXT  0 "
                )
                val text = data.getStringExtra("text")
                // The defaults of 6 for style and line spacing match no branch in the when blocks
                // below. A missing extra therefore leaves the line spacing unset and keeps the
                // typeface copied from the old sticker.
                selectedFontStyle =
                    data.getIntExtra("selectedFontStyle", 6)
                val selectedLineSpacing = data.getIntExtra("lineSpace", 6)
                textTextSize =
                    data.getFloatExtra("textSize", 24f)
                lineSpacingValue = selectedLineSpacing
                try {
                    val selectedSticker = mStickerView!!.currentSticker
                    if (selectedSticker != null) {
                        if (selectedSticker is CustomTextSticker) {
                            val canvasTextSize = textTextSize

                            // Store last added text entity.
                            currentTextSize =
                                canvasTextSize // update the variable and store final value of text size.

                            // The edit path keeps the old sticker's colour and typeface, and then
                            // replace swaps the new sticker in where the old one was.
                            val textSticker = CustomTextSticker(this)
                            textSticker.text = text!!
                            textSticker.setMaxTextSize(canvasTextSize)
                            textSticker.textSize = canvasTextSize
                            textSticker.alignment = mAlignment
                            textSticker.setTextColor(selectedSticker.color)
                            textSticker.typeface =
                                (selectedSticker.typeface)
                            // Line spacing codes become multipliers with no extra spacing: 0 gives
                            // 1.0, 1 gives 1.5 and 2 gives 2.0.
                            when (lineSpacingValue) {
                                0 -> {
                                    Log.d(
                                        "TextStats",
                                        "updateStickerText: $lineSpacingValue"
                                    )
                                    textSticker.setLineSpacing(0.0f, 1.0f)
                                }

                                1 -> {
                                    Log.d(
                                        "TextStats",
                                        "updateStickerText: $lineSpacingValue"
                                    )
                                    textSticker.setLineSpacing(0.0f, 1.5f)
                                }

                                2 -> {
                                    Log.d(
                                        "TextStats",
                                        "updateStickerText: $lineSpacingValue"
                                    )
                                    textSticker.setLineSpacing(0.0f, 2.0f)
                                }
                            }

                            // All four style variants are derived from the old sticker's typeface,
                            // so applying bold or italic keeps the chosen font family. Style codes
                            // are 0 for normal, 1 for bold, 2 for italic and 3 for bold italic.
                            val boldTypeface =
                                Typeface.create(
                                    selectedSticker.typeface,
                                    Typeface.BOLD
                                )
                            val italicTypeface =
                                Typeface.create(
                                    selectedSticker.typeface,
                                    Typeface.ITALIC
                                )
                            val boldItalicTypeface =
                                Typeface.create(
                                    selectedSticker.typeface,
                                    Typeface.BOLD_ITALIC
                                )
                            val normalTypeface =
                                Typeface.create(
                                    selectedSticker.typeface,
                                    Typeface.NORMAL
                                )
                            when (selectedFontStyle) {
                                0 -> {
                                    Log.d(
                                        "TextStats",
                                        "updateStickerText: $selectedFontStyle"
                                    )
                                    textSticker.typeface = normalTypeface
                                }

                                1 -> {
                                    Log.d(
                                        "TextStats",
                                        "updateStickerText: $selectedFontStyle"
                                    )
                                    textSticker.typeface = boldTypeface
                                }

                                2 -> {
                                    Log.d(
                                        "TextStats",
                                        "updateStickerText: $selectedFontStyle"
                                    )
                                    textSticker.typeface = italicTypeface
                                }

                                3 -> {
                                    Log.d(
                                        "TextStats",
                                        "updateStickerText: $selectedFontStyle"
                                    )
                                    textSticker.typeface = boldItalicTypeface
                                }
                            }
                            textSticker.resizeText()
                            mStickerView!!.replace(textSticker)
                        }
                    } else {
                        // Reached when no sticker is selected. A selected sticker that is not text
                        // is ignored without any message.
                        showMessage("First add some text.")
                    }
                } catch (ex: NullPointerException) {
                }
            } else if (requestCode == CODE_UPDATE_TEXT) {
                Log.e(
                    "UpdateTextActSTS",
                    "startUpdateTextActivity: CODE_UPDATE_TEXT  $CODE_UPDATE_TEXT"
                )
                val text = data.getStringExtra("text")
                selectedFontStyle =
                    data.getIntExtra("selectedFontStyle", 6)
                val selectedLineSpacing = data.getIntExtra("lineSpace", 6)
                textTextSize =
                    data.getFloatExtra("textSize", 24f)
                lineSpacingValue = selectedLineSpacing
                try {
                    val canvasTextSize = textTextSize

                    // The update path creates a brand-new sticker with the default black colour
                    // and its own default typeface, then adds it next to the existing stickers
                    // instead of replacing one.
                    val textSticker = CustomTextSticker(this)
                    textSticker.text = text!!
                    textSticker.setMaxTextSize(canvasTextSize)
                    textSticker.textSize = canvasTextSize
                    textSticker.alignment = mAlignment
                    textSticker.setTextColor(
                        ContextCompat.getColor(this, R.color.black)
                    ) // new text sticker starts with the default black color
                    textSticker.typeface = textSticker.typeface
                    when (lineSpacingValue) {
                        0 -> {
                            Log.d("TextStats", "updateStickerText: $lineSpacingValue")
                            textSticker.setLineSpacing(0.0f, 1.0f)
                        }

                        1 -> {
                            Log.d("TextStats", "updateStickerText: $lineSpacingValue")
                            textSticker.setLineSpacing(0.0f, 1.5f)
                        }

                        2 -> {
                            Log.d("TextStats", "updateStickerText: $lineSpacingValue")
                            textSticker.setLineSpacing(0.0f, 2.0f)
                        }
                    }

                    // The style variants come from the new sticker's own default typeface, because
                    // this path has no previous sticker to copy a font from.
                    val boldTypeface =
                        Typeface.create(textSticker.typeface, Typeface.BOLD)
                    val italicTypeface =
                        Typeface.create(textSticker.typeface, Typeface.ITALIC)
                    val boldItalicTypeface =
                        Typeface.create(textSticker.typeface, Typeface.BOLD_ITALIC)
                    val normalTypeface = Typeface.create(textSticker.typeface, Typeface.NORMAL)
                    when (selectedFontStyle) {
                        0 -> {
                            Log.d("TextStats", "updateStickerText: $selectedFontStyle")
                            textSticker.typeface = normalTypeface
                        }

                        1 -> {
                            Log.d("TextStats", "updateStickerText: $selectedFontStyle")
                            textSticker.typeface = boldTypeface
                        }

                        2 -> {
                            Log.d("TextStats", "updateStickerText: $selectedFontStyle")
                            textSticker.typeface = italicTypeface
                        }

                        3 -> {
                            Log.d("TextStats", "updateStickerText: $selectedFontStyle")
                            textSticker.typeface = boldItalicTypeface
                        }
                    }
                    textSticker.resizeText()
                    mStickerView!!.addSticker(textSticker)
                } catch (ex: NullPointerException) {
                }
            }
        }
        // stickerId is a drawable resource id. The default of 0 means no sticker was picked, and
        // then nothing is added.
        if (requestCode == CODE_EMOJI && data != null) {
            val stickerId = data.getIntExtra("extra_sticker_id", 0)
            if (stickerId != 0) {
                val drawable = ContextCompat.getDrawable(this, stickerId)
                if (drawable != null) {
                    val stickerWidth = drawable.intrinsicWidth
                    val stickerHeight = drawable.intrinsicHeight
                    // A BitmapDrawable whose bitmap already has the drawable's intrinsic size is
                    // used as it is. Otherwise its bitmap is scaled to that size.
                    val bitmap = if (drawable is BitmapDrawable) {
                        if (drawable.bitmap == null) {
                            throw IllegalArgumentException("bitmap is null")
                        } else {
                            if (stickerWidth == drawable.bitmap.width
                                && stickerHeight == drawable.bitmap.height
                            ) {
                                drawable.bitmap
                            } else {
                                Bitmap.createScaledBitmap(
                                    drawable.bitmap,
                                    stickerWidth,
                                    stickerHeight,
                                    true
                                )
                            }
                        }
                    } else {
                        // Any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic
                        // size. Its bounds are set for the draw and then put back, so the drawable
                        // keeps the bounds it had.
                        val bounds = drawable.bounds
                        val oldLeft = bounds.left
                        val oldTop = bounds.top
                        val oldRight = bounds.right
                        val oldBottom = bounds.bottom
                        val bitmap = Bitmap.createBitmap(
                            stickerWidth,
                            stickerHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        drawable.setBounds(0, 0, stickerWidth, stickerHeight)
                        drawable.draw(Canvas(bitmap))
                        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                        bitmap //creates a new mutable instance of the bitmap
                    }


                    // Resize the sticker bitmap to a fixed size.
                    val stickerSize = 150
                    // Every image sticker is forced to 150 x 150 px, so a 300 x 150 source comes
                    // out as a stretched square.
                    val scaledStickerBitmap =
                        Bitmap.createScaledBitmap(bitmap, stickerSize, stickerSize, true)
                    val sticker = BitmapDrawable(
                        resources,
                        scaledStickerBitmap
                    )
                    mStickerView?.addSticker(DrawableSticker(sticker))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Nothing needs to happen when the colour picker closes without a choice.
     */
    override fun onDialogDismissed(dialogId: Int) {
    }

    /**
     * Recolours only a selected text sticker. Common.updateView is called right after the colour
     * change so the new colour shows at once.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        mColor = color
        val sticker = mStickerView!!.currentSticker
        if (sticker != null
            && sticker is CustomTextSticker
        ) {
            val canvasPaintColor = mColor
            sticker.setTextColor(canvasPaintColor)
            Common.updateView(mStickerView)
        }
    }

    /**
     * position indexes fonts. FontProvider turns that name into a typeface for the selected text
     * sticker.
     */
    override fun onFontClicked(position: Int) {
        val sticker = mStickerView!!.currentSticker
        if (sticker != null) {
            if (sticker is CustomTextSticker) {
                sticker.typeface = fontProvider!!.getTypeface(fonts!![position])
                Common.updateView(mStickerView)
            }
        } else {
            showMessage("First add some text.")
        }
    }

    /**
     * Handles the storage permission asked for by the gallery export. On a grant it runs the same
     * save as a direct gallery export. An empty result array is treated as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToStorage(createBitmapFromView(mEditCard))
            } else {
                Toast.makeText(
                    applicationContext,
                    "You denied write external storage permission.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun showMessage(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Captures the edit card frame through the view drawing cache. It first posts a task to the UI
     * thread. After the capture, it sets mSticker to true on the current sticker if a sticker is
     * being handled and that flag is not yet set, and then refreshes the view. The bitmap has
     * already been taken when that flag changes.
     */
    fun createBitmapFromView(realEditCard: FrameLayout?): Bitmap {
        runOnUiThread(AiInvitationCardMakerActivityLambda1(this, 0))

        // edit card
        realEditCard!!.isDrawingCacheEnabled = true
        realEditCard.buildDrawingCache()
        // drawingCache is the view's own cached bitmap. Calling this again returns the cache for
        // the frame's current content.
        val captureBitmapOfMainPanel = realEditCard.drawingCache

        if (mStickerView!!.getStickerCount() > 0) {
            val lastAddedSticker = mStickerView!!.currentSticker
            if (mStickerView!!.handlingSticker != null && lastAddedSticker != null && !lastAddedSticker.mSticker) {
                lastAddedSticker.mSticker = true
                Common.updateView(mStickerView)
            }
        }

        return captureBitmapOfMainPanel
    }

    // Writes the card into the cache as temp.jpg and returns its path.
    internal fun saveFileTempToShare(): String {
        // Both this method and the share branch of onExportCardClick write to the same cache path,
        // image/temp.jpg. Each export overwrites the last file.
        val imagePath = File(cacheDir, "image/")
        if (!imagePath.exists()) {
            if (!imagePath.mkdir()) {
                Log.e("ERROR", "Cannot create a directory!")
            } else {
                imagePath.mkdirs()
            }
        }
        val newFile = File(imagePath, "temp.jpg")
        try {
            // JPEG at quality 100. `use` closes the stream even if compress throws. An IOException
            // is only logged, and the path is still returned.
            FileOutputStream(newFile.toString()).use { outputStream ->
                createBitmapFromView(mEditCard).compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return newFile.absolutePath
    }

    /**
     * Sends the finished card where the user chose. GALLERY saves it to storage, FACEBOOK and
     * WHATSAPP launch coroutines, and every other choice opens the system share sheet.
     */
    override fun onExportCardClick(exportInto: ExportCard) {
        Log.e("AiCardMaker", "ExportInto: $exportInto")
        when (exportInto) {
            ExportCard.GALLERY -> {
                // From API 30 (R) up, the gallery save goes ahead without the storage permission.
                // API 23 to 29 asks for WRITE_EXTERNAL_STORAGE when it is not yet granted, and
                // onRequestPermissionsResult finishes the save. Below API 23 the permission comes
                // from install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    saveImageToStorage(createBitmapFromView(mEditCard))
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                REQUEST_WRITE_STORAGE
                            )
                        } else {
                            saveImageToStorage(createBitmapFromView(mEditCard))
                        }
                    } else {
                        saveImageToStorage(createBitmapFromView(mEditCard))
                    }
                }
            }
            // With no dispatcher given, this launch also runs on Dispatchers.IO through
            // coroutineContext, the same as the explicit IO launch below.
            ExportCard.FACEBOOK -> {
                /*Coroutines using Kotlin*/
                launch(block = AiInvitationCardMakerActivityOnExportCardClickClosure(this))
            }
            ExportCard.WHATSAPP -> {
                /*Coroutines using Kotlin*/
                launch(Dispatchers.IO, block = AiInvitationCardMakerActivityOnExportCardClickClosure2(this))
            }
            else -> {
                // Writes the card to cache/image/temp.jpg on the calling thread, then shares it.
                val imagePath = File(cacheDir, "image/")

                if (!imagePath.exists()) {
                    if (!imagePath.mkdir()) {
                        Log.e("ERROR", "Cannot create a directory!")
                    } else {
                        imagePath.mkdirs()
                    }
                }
                val newFile = File(imagePath, "temp.jpg")
                try {
                    FileOutputStream(newFile.toString()).use { outputStream ->
                        createBitmapFromView(mEditCard).compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            outputStream
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // FileProvider turns the cached file into a content URI under the
                // "<packageName>.provider" authority. File joins the child path with a leading
                // slash onto cacheDir, so this is the same file written above.
                val contentUri = FileProvider.getUriForFile(
                    this, packageName + ".provider",
                    File(cacheDir, "/image/temp.jpg")
                )
                // The read-URI grant flag lets whichever app the user picks in the chooser open
                // the cached image.
                val share = ShareCompat.IntentBuilder(this)
                    .setType("image/jpg")
                    .setStream(contentUri) // uri from FileProvider
                    .createChooserIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(share)
            }
        }
    }

    /**
     * Shows a progress dialog that the user cannot cancel before the save starts. The save itself
     * runs in a coroutine on Dispatchers.IO that receives the bitmap.
     */
    fun saveImageToStorage(bitmap: Bitmap?) {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Saving invitation...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        launch(block = AiInvitationCardMakerActivitySaveImageToStorageClosure(this, bitmap))
    }

    /**
     * Request codes that onActivityResult and onRequestPermissionsResult compare against. They
     * must stay distinct from each other and match the codes used when the activities and the
     * permission request are started.
     */
    companion object {
        const val CODE_UPDATE_TEXT = 1
        const val CODE_EMOJI = 2
        private const val REQUEST_WRITE_STORAGE = 3
        const val CODE_EDIT_TEXT = 5

        @JvmStatic
        fun getSelectedTemplate(lst: TemplatesList, CardInfo: String?): TemplateX {
            for (template in lst.templates) {
                if (template.item_id == CardInfo) {
                    return template
                }
            }
            // Handle the case where the template with the specified CardId is not found
            return lst.templates[0]
        }
    }
}
