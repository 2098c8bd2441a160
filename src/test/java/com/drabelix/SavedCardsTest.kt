/*
 * Tests the saved-cards tab, which lists JPEGs from the shared Pictures folder. card() writes a
 * small solid-colour JPEG and sets its modified time, so tests control the order. savedTab()
 * starts home with "action_save" and finds the SaveCardsFragment among the fragment manager's
 * fragments. row() draws once more before reading a holder, since taps can change the list.
 */
package com.drabelix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.adsImplementation.InterstitialAdManager
import com.drabelix.ui.HomeTabActivity
import com.drabelix.ui.ImageViewerActivity
import com.drabelix.ui.fragment.SaveCardsFragment
import com.drabelix.utils.MySharedPreferencesManager
import com.events.invitation.stylishcardmaker.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    /**
     * A getter, so the folder is looked up on each use rather than once when the test object is
     * built.
     */
    private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    @Before
    fun setUp() {
        AppHost.prepare()
    }

    private fun card(name: String, time: Long, colour: Int): File {
        val bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(colour)
        val file = File(pictures, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The modified time sets the order, with the larger value listed first.
        file.setLastModified(time)
        return file
    }

    private fun savedTab(): Pair<HomeTabActivity, SaveCardsFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeTabActivity::class.java).setAction("action_save")
        val home = AppHost.start(HomeTabActivity::class.java, intent)
        AppHost.draw(home, 2)
        // first() fails the test if the saved tab's fragment hasn't been added.
        return home to home.supportFragmentManager.fragments.filterIsInstance<SaveCardsFragment>().first()
    }

    private fun row(fragment: SaveCardsFragment, position: Int, id: Int): View {
        // Draws again before each lookup, so holders exist even after the list has changed.
        AppHost.draw(fragment.requireActivity(), 1)
        return fragment.mRecyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun emptyFolderShowsTheMessage() {
        val (_, fragment) = savedTab()
        assertEquals(View.VISIBLE, fragment.tvMessage!!.visibility)
        assertEquals(0, fragment.mRecyclerView!!.adapter!!.itemCount)
    }

    @Test
    fun listsNewestFirstAndRowsNameTheFilesTheyShow() {
        card("Invitation20261201-010101.jpg", 1_000_000L, Color.RED)
        card("Invitation20261202-010101.jpg", 9_000_000L, Color.BLUE)
        val (home, fragment) = savedTab()
        assertEquals(View.GONE, fragment.tvMessage!!.visibility)
        assertEquals(2, fragment.mRecyclerView!!.adapter!!.itemCount)
        // the list is read again when the tab's view is made anew
        fragment.showSavedInvitations()
        // Reading again must not add duplicate rows, so the count stays at 2.
        assertEquals(2, fragment.mRecyclerView!!.adapter!!.itemCount)
        // Row 0 is the newer file (time 9,000,000 against 1,000,000), so the viewer gets that
        // file's path.
        row(fragment, 0, R.id.iv_invitation).performClick()
        AppHost.idle(1)
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        assertTrue(viewer.getStringExtra(ImageViewerActivity.EXTRA_PATH)!!.endsWith("Invitation20261202-010101.jpg"))
        // Row 1's share button sends the older file as a content URI inside a chooser.
        row(fragment, 1, R.id.img_share_card).performClick()
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertTrue(uri.path!!.endsWith("Invitation20261201-010101.jpg"))
    }

    @Test
    fun deleteAsksAndRemovesExactlyThatFileWithoutDuplicates() {
        val older = card("Invitation20261201-010101.jpg", 1_000_000L, Color.RED)
        val newer = card("Invitation20261202-010101.jpg", 9_000_000L, Color.BLUE)
        val (_, fragment) = savedTab()
        row(fragment, 0, R.id.delete).performClick()
        // Answering no keeps the file.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNo).performClick()
        assertTrue(newer.exists())
        row(fragment, 0, R.id.delete).performClick()
        // Answering yes deletes only the newer file at row 0. The older file and one row remain.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        assertFalse(newer.exists())
        assertTrue(older.exists())
        assertEquals(1, fragment.mRecyclerView!!.adapter!!.itemCount)
        // saveFileName ends with a single entry, not one per delete attempt.
        assertEquals(listOf("0"), fragment.saveFileName)
    }
}
