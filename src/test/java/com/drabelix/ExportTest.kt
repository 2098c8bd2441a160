/*
 * Drives the card export sheet end to end under Robolectric with native graphics, so a saved JPEG
 * holds real pixels. Each test builds an editor through AppHost and taps the editor's Next button
 * to show the sheet tagged "ExportCard". It then taps one choice on that sheet. The assertions
 * read the Pictures folder, the latest toast and the intents the editor started. Both gallery
 * tests share assertSavedAndHome, which waits for the editor to be finishing before it looks for
 * the file. The share tests look inside the chooser for the intent it wraps.
 */
package com.drabelix

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drabelix.bottomsheetdialog.ModalExportCardIntoBottomSheetDialogFragment
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.ui.AiInvitationCardMakerActivity
import com.drabelix.ui.EditInvitationCardActivity
import com.drabelix.ui.HomeTabActivity
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import com.events.invitation.stylishcardmaker.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportTest {
    @Before
    fun setUp() {
        AppHost.prepare()
    }

    /**
     * Gives the own-card editor one red text sticker reading "Party!", so the exported image has a
     * sticker as well as its background.
     */
    private fun editorWithText(): EditInvitationCardActivity {
        val editor = AppHost.ownEditor()
        val text = CustomTextSticker(editor)
        text.text = "Party!"
        text.setTextColor(Color.RED)
        text.resizeText()
        editor.mStickerView!!.addSticker(text)
        return editor
    }

    // opens the export sheet with the editor's Next button and taps one of its choices
    private fun export(editor: AppCompatActivity, choice: Int) {
        editor.findViewById<View>(R.id.btn_next).performClick()
        // Lets the sheet's fragment transaction run before the sheet is looked up by tag. Without
        // it, findFragmentByTag returns null and the cast fails.
        AppHost.idle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("ExportCard") as ModalExportCardIntoBottomSheetDialogFragment
        // choice is a view id inside the sheet's own layout, so it is found through the sheet's
        // binding root and not through the activity.
        sheet.binding.root.findViewById<View>(choice).performClick()
    }

    /**
     * Only files named Invitation*.jpg count, so other files in Pictures are ignored. orEmpty
     * turns the null that listFiles gives for a missing folder into an empty array.
     */
    private fun savedCards() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        .listFiles { file -> file.name.startsWith("Invitation") && file.name.endsWith(".jpg") }.orEmpty()

    private fun assertSavedAndHome(editor: Activity) {
        // The file, the toast and the home intent are checked only once the editor has begun
        // finishing.
        AppHost.waitFor { editor.isFinishing }
        val cards = savedCards()
        // Exactly one card is expected, so a second save or a leftover matching file fails here.
        assertEquals(1, cards.size)
        val bitmap = BitmapFactory.decodeFile(cards[0].path)
        assertTrue(bitmap.width > 100)
        // the card's pixels, not a blank image
        val colours = (0 until bitmap.width step 4).flatMap { x -> (0 until bitmap.height step 4).map { y -> bitmap.getPixel(x, y) } }.toSet()
        assertTrue(colours.size > 1)
        assertEquals("your invitation has been saved to your photo library", ShadowToast.getTextOfLatestToast())
        // The editor hands off to the home screen with "action_save", which HomeScreenTest shows
        // opens the saved tab.
        val home = shadowOf(editor).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, home.component!!.className)
        assertEquals("action_save", home.action)
    }

    @Test
    fun galleryFromTheOwnCardEditorSavesTheCard() {
        val editor = editorWithText()
        export(editor, R.id.icon_download_gallery)
        assertSavedAndHome(editor)
    }

    @Test
    fun galleryFromTheTemplateEditorSavesTheCard() {
        // The template editor is used here in place of editorWithText, so the same save path is
        // checked for both editors.
        val editor = AppHost.templateEditor()
        export(editor, R.id.icon_download_gallery)
        assertSavedAndHome(editor)
    }

    @Test
    fun moreSharesTheCardThroughTheProvider() {
        val editor = editorWithText()
        export(editor, R.id.icon_share_more)
        // ACTION_CHOOSER wraps the real send intent in EXTRA_INTENT, so the stream URI is read one
        // level down.
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The URI is served by a content provider with this authority. It maps
        // /shared_images/temp.jpg on the URI side to image/temp.jpg under cacheDir on disk, which
        // is checked below.
        assertEquals("com.events.invitation.stylishcardmaker.free.provider", uri.authority)
        assertEquals("/shared_images/temp.jpg", uri.path)
        assertTrue(java.io.File(editor.cacheDir, "image/temp.jpg").length() > 0)
    }

    @Test
    fun whatsAppMissingShowsTheMessageAndFacebookGetsTheCard() {
        // Makes Robolectric refuse intents that no installed activity can handle. The first share
        // choice therefore finds its app missing and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val editor = AppHost.templateEditor()
        export(editor, R.id.icon_share_wa)
        // The toast can come after background work, so the test waits for any toast before
        // comparing its text.
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("WhatsApp have not been installed.", ShadowToast.getTextOfLatestToast())
        // Turned off again, so the second choice's chooser intent is recorded even with no handler
        // installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        export(editor, R.id.ic_share_facebook)
        var chooser: Intent? = null
        // Polls the queue of started activities. nextStartedActivity removes what it returns, so
        // the non-null value is kept in chooser.
        AppHost.waitFor { chooser = shadowOf(editor).nextStartedActivity; chooser != null }
        assertEquals("com.facebook.katana", chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.`package`)
    }
}
