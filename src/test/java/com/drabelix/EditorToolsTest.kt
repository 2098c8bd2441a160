/*
 * Robolectric tests of the card editors' text and sticker tools. Each test resets the host with
 * AppHost.prepare, opens the own-card editor or the template editor, and drives it through its
 * views. Text comes in from UpdateTextActivity and pictures from StickerSelectActivity, and each
 * screen's result is handed back with receiveResult. Native graphics mode lets text be measured
 * and screens drawn for real.
 */
package com.drabelix

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.adsImplementation.adFailedCounter
import com.drabelix.adsImplementation.isRequestSent
import com.drabelix.flying.sticker.CustomStickerView
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.flying.sticker.DrawableSticker
import com.drabelix.modals.TemplateX
import com.drabelix.ui.AiInvitationCardMakerActivity
import com.drabelix.ui.EditInvitationCardActivity
import com.drabelix.ui.StickerSelectActivity
import com.drabelix.ui.UpdateTextActivity
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import com.events.invitation.stylishcardmaker.free.R
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorToolsTest {
    @Before
    fun setUp() {
        AppHost.prepare()
    }

    /**
     * performClick runs the view's click listener, as a tap does.
     */
    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    // types the text in UpdateTextActivity as a user would and hands its result back to the editor
    private fun enterText(editor: Activity, text: String, style: Int, lineSpace: Int, size: Int) {
        click(editor, R.id.edit)
        // Robolectric records the editor's request instead of opening the screen, so the screen is
        // started here from that intent.
        val request = shadowOf(editor).nextStartedActivityForResult
        val screen = AppHost.start(UpdateTextActivity::class.java, request.intent)
        screen.findViewById<EditText>(R.id.edit_text).setText(text)
        val styles = screen.findViewById<android.widget.RadioGroup>(R.id.rg_font_style)
        // style and lineSpace are child positions in the radio groups; style 1 gives the bold
        // typeface that the first test expects.
        styles.check(styles.getChildAt(style).id)
        val spaces = screen.findViewById<android.widget.RadioGroup>(R.id.rg_line_space)
        spaces.check(spaces.getChildAt(lineSpace).id)
        // The bar's progress becomes the sticker's text size: 30 here gives 30f in the first test.
        screen.findViewById<SeekBar>(R.id.sb_text_size).progress = size
        click(screen, R.id.btn_done)
        // The editor gets the code and intent that the text screen set on finishing, as the system
        // would deliver them.
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Idling runs whatever the result posted before the caller asserts.
        AppHost.idle()
    }

    @Test
    fun addTextWithStyleSpacingAndSize() {
        val editor = AppHost.ownEditor()
        enterText(editor, "Party at 8", 1, 1, 30)
        // The entered text becomes the sticker view's current sticker.
        val sticker = editor.mStickerView!!.currentSticker as CustomTextSticker
        assertEquals("Party at 8", sticker.text)
        assertEquals(Typeface.BOLD, sticker.typeface.style)
        assertEquals(30f, sticker.textSize, 0.01f)
        // line spacing 1.5 makes two lines taller than line spacing 1
        val single = CustomTextSticker(editor)
        single.text = "a\nb"
        single.setMaxTextSize(30f)
        single.resizeText()
        val spaced = CustomTextSticker(editor)
        spaced.text = "a\nb"
        spaced.setMaxTextSize(30f)
        spaced.setLineSpacing(0f, 1.5f)
        spaced.resizeText()
        assertTrue(spaced.height > single.height)
    }

    @Test
    fun editingATemplateTextReplacesIt() {
        val editor = AppHost.templateEditor()
        val view = editor.mStickerView!!
        val count = view.stickers.size
        // Selecting stickers[1] first makes the text result edit that sticker instead of adding a
        // new one.
        view.handlingSticker = view.stickers[1]
        enterText(editor, "Sunday, 5 pm", 0, 0, 20)
        assertEquals("Sunday, 5 pm", (view.stickers[1] as CustomTextSticker).text)
        // An unchanged count shows the text was replaced in place.
        assertEquals(count, view.stickers.size)
    }

    @Test
    fun fontSizeAndColourChangeTheCurrentText() {
        // Both editors get the same checks. The own-card editor has no text yet, so some is
        // entered; the template editor selects its first sticker instead.
        for (editor in listOf<Activity>(AppHost.ownEditor(), AppHost.templateEditor())) {
            val view = editor.findViewById<CustomStickerView>(R.id.sticker_view)
            if (editor is EditInvitationCardActivity) enterText(editor, "Hello", 0, 0, 24)
            else view.handlingSticker = view.stickers[0]
            click(editor, R.id.font)
            assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.text_fonts_layout).visibility)
            val fonts = editor.findViewById<RecyclerView>(R.id.fonts_recycler_view)
            // Drawing once lays out the font list, so the view holder clicked next exists.
            AppHost.draw(editor, 1)
            fonts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // Position 1 of the font list is expected to give the plain serif typeface.
            assertEquals(Typeface.create("serif", Typeface.NORMAL), (view.currentSticker as CustomTextSticker).typeface)
            click(editor, R.id.font_apply)
            assertEquals(View.GONE, editor.findViewById<View>(R.id.text_fonts_layout).visibility)
            // The size bar's value, 50, becomes the current sticker's max text size.
            editor.findViewById<DiscreteSeekBar>(R.id.size_seek_bar).progress = 50
            assertEquals(50f, (view.currentSticker as CustomTextSticker).maxTextSize, 0.01f)
            (editor as com.jaredrummler.android.colorpicker.ColorPickerDialogListener).onColorSelected(0, Color.BLUE)
            assertEquals(Color.BLUE, (view.currentSticker as CustomTextSticker).color)
        }
    }

    @Test
    fun withoutTextFontAndSizeAskForTextFirst() {
        val editor = AppHost.ownEditor()
        // With no text sticker, both the font tool and the size bar must only show the toast.
        editor.onFontClicked(0)
        assertEquals("First add some text.", ShadowToast.getTextOfLatestToast())
        // Resetting the toasts proves the size bar shows its own message, not the font tool's.
        ShadowToast.reset()
        editor.findViewById<DiscreteSeekBar>(R.id.size_seek_bar).progress = 40
        assertEquals("First add some text.", ShadowToast.getTextOfLatestToast())
        // Neither tool adds a sticker.
        assertEquals(0, editor.mStickerView!!.stickerCount)
    }

    @Test
    fun alignmentMovesTheTextInsideTheCard() {
        val editor = AppHost.ownEditor()
        enterText(editor, "Hi", 0, 0, 20)
        val card = editor.invitationCardView!!
        // Each button moves the current sticker to an edge or the centre of the card view, checked
        // on its mapped bounds within 1 px. For example, right puts its right edge at card.width,
        // and top puts its top at 0.
        click(editor, R.id.align_right)
        var sticker = editor.mStickerView!!.currentSticker!!
        assertEquals(card.width.toFloat(), sticker.mappedBound.right, 1f)
        click(editor, R.id.align_left)
        assertEquals(0f, editor.mStickerView!!.currentSticker!!.mappedBound.left, 1f)
        click(editor, R.id.align_bottom)
        assertEquals(card.height.toFloat(), editor.mStickerView!!.currentSticker!!.mappedBound.bottom, 1f)
        click(editor, R.id.align_top)
        assertEquals(0f, editor.mStickerView!!.currentSticker!!.mappedBound.top, 1f)
        click(editor, R.id.align_center_v)
        sticker = editor.mStickerView!!.currentSticker!!
        // The centre checks use half the card size, so a 1000 px tall card puts the sticker's
        // centre at 500.
        assertEquals(card.height / 2f, sticker.mappedBound.centerY(), 1f)
        click(editor, R.id.align_center)
        assertEquals(card.width / 2f, editor.mStickerView!!.currentSticker!!.mappedBound.centerX(), 1f)
    }

    @Test
    fun pictureStickerComesFromThePicker() {
        val editor = AppHost.templateEditor()
        val before = editor.mStickerView!!.stickers.size
        click(editor, R.id.sticker)
        // The picker is requested for a result and started here from the recorded intent.
        val request = shadowOf(editor).nextStartedActivityForResult
        val picker = AppHost.start(StickerSelectActivity::class.java, request.intent)
        // The grid has view holders only after a draw.
        AppHost.draw(picker, 1)
        val grid = picker.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // Choosing item 2 finishes the picker with its result.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The result appends exactly one DrawableSticker to the list.
        assertEquals(before + 1, editor.mStickerView!!.stickers.size)
        assertTrue(editor.mStickerView!!.stickers.last() is DrawableSticker)
    }

    @Test
    fun afterAFailedNativeAdTheNextEditorAsksAgain() {
        val preferences = MySharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication())
        // With the functions native ad enabled and a unit stored, each editor requests one; this
        // test expects both loads to fail.
        preferences.putBoolean("param_native_functions_enable", true)
        preferences.putString("native_id_functions", "native-unit")
        // adFailedCounter and isRequestSent are globals that outlive a test, so they start from 0
        // and false here.
        adFailedCounter = 0
        isRequestSent = false
        AppHost.ownEditor()
        AppHost.ownEditor()
        // A count of 2 means the second editor asked again after the first failure, rather than
        // treating the earlier request as still sent.
        assertEquals(2, adFailedCounter)
    }

    @Test
    fun backAsksBeforeDiscarding() {
        val editor = AppHost.ownEditor()
        enterText(editor, "Hi", 0, 0, 20)
        click(editor, R.id.arrow_back)
        // Answering No keeps the editor open with its single text sticker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNo).performClick()
        assertFalse(editor.isFinishing)
        assertEquals(1, editor.mStickerView!!.stickerCount)
        // System back brings up the same discard dialog as the arrow.
        editor.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        assertTrue(editor.isFinishing)
        // Answering Yes finishes the editor and clears its stickers.
        assertEquals(0, editor.mStickerView!!.stickerCount)
    }
}
