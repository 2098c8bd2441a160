/*
 * Tests the own-card list and how it picks its cards: from an on-demand asset pack when one is on
 * disk, otherwise from bundled drawables. pack() writes small coloured PNGs under a temporary
 * folder and points the "assetpacks.dir" system property at it. tearDown clears that property, so
 * later tests see no pack. list() starts OwnInvitationCardListActivity with a CATEG extra. Tests
 * then tap a row and follow into the editor, whose index and background drawable show which card
 * was chosen.
 */
package com.drabelix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.adapter.InvitationAdapter
import com.drabelix.adapter.InvitationOfflineAdapter
import com.drabelix.ui.EditInvitationCardActivity
import com.drabelix.ui.HomeTabActivity
import com.drabelix.ui.OwnInvitationCardListActivity
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import com.events.invitation.stylishcardmaker.free.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OwnCardTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        AppHost.prepare()
    }

    @After
    fun tearDown() {
        System.clearProperty("assetpacks.dir")
    }

    // an asset pack with a coloured image for each of a category's thumbnails and backgrounds
    private fun pack(folderName: String = "birthday_data", thumbnails: Array<String> = Common.CARD_BIRTH_DAY_Thumb,
                     backgrounds: Array<String> = Common.CARD_BIRTH_DAY) {
        // The list reads on_demand_asset_pack/<folder>/thumbnail and /backgrounds, with each file
        // named as in the given array.
        val pack = File(folder.root, "on_demand_asset_pack/$folderName")
        for ((dir, names) in listOf("thumbnail" to thumbnails, "backgrounds" to backgrounds)) {
            File(pack, dir).mkdirs()
            names.forEachIndexed { i, name ->
                val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                // The red channel is ten times the index, so each file has its own colour. Index 1
                // gives rgb(10, 100, 200), the colour cardsOpenOnTheBackgroundOfTheirThumbnail
                // expects.
                bitmap.eraseColor(Color.rgb(i * 10, 100, 200))
                // Always written as PNG; the name's extension only sets the file name.
                File(pack, "$dir/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        // Set after all files are written, so a list started afterwards finds a complete pack.
        System.setProperty("assetpacks.dir", folder.root.path)
    }

    private fun list(category: String): OwnInvitationCardListActivity {
        val activity = AppHost.start(OwnInvitationCardListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OwnInvitationCardListActivity::class.java).putExtra("CATEG", category))
        AppHost.idle(1)
        return activity
    }

    @Test
    fun installedPackShowsItsCardsAndACardOpensTheEditorOnItsBackground() {
        pack()
        val activity = list("Birthday")
        val recycler = activity.mRecyclerView
        // One row per thumbnail in the pack, with the pack adapter mAdapter in use.
        assertEquals(Common.CARD_BIRTH_DAY_Thumb.size, recycler.adapter!!.itemCount)
        assertTrue(activity.mAdapter != null)
        AppHost.draw(activity, 1)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.invitation_card).performClick()
        val editor = AppHost.follow(activity) as EditInvitationCardActivity
        AppHost.idle(1)
        // Tapping row 1 opens the editor with index 1 and a loaded background drawable.
        assertEquals(1, editor.index)
        assertNotNull(editor.invitationCardView!!.drawable)
    }

    @Test
    fun withoutPackTheBundledCardsShow() {
        val activity = list("Birthday")
        val adapter = activity.offlineAdapter
        assertEquals(Common.CARD_BIRTH_DAY_THUMBNAIL.size, activity.mRecyclerView.adapter!!.itemCount)
        // Without a pack, the offline adapter backed by bundled drawables is the one attached.
        assertTrue(activity.mRecyclerView.adapter === adapter)
        // a placeholder row's holder scrolled onto a card
        val holder = adapter.createViewHolder(activity.mRecyclerView, 0) as InvitationOfflineAdapter.ViewHolder
        // The same holder is bound at the last position and then rebound at 0. Whatever the first
        // bind showed, the progress bar must end GONE.
        adapter.bindViewHolder(holder, adapter.itemCount - 1)
        adapter.bindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.progressBar.visibility)
    }

    @Test
    fun cardsOpenOnTheBackgroundOfTheirThumbnail() {
        // the bundled Eid cards: each thumbnail beside its own background
        val eid = list(Common.CATEGORY_NAME[13]).offlineAdapter.invitations as IntArray
        val resources = RuntimeEnvironment.getApplication().resources
        // Swapping _bg_ for _thumb_ in each background's name must give the thumbnail at the same
        // position, for as many entries as there are Eid backgrounds.
        assertEquals(Common.EidMubarik_BG.map { resources.getResourceEntryName(it).replace("_bg_", "_thumb_") },
            eid.take(Common.EidMubarik_BG.size).map { resources.getResourceEntryName(it) })
        // a downloaded pack as it ships: each background named after its thumbnail
        pack("holiday_cards", Common.CARD_HOLIDAY_Thumb, Common.CARD_HOLIDAY_Thumb.map { it.replace(".webp", "b.webp") }.toTypedArray())
        val activity = list(Common.CATEGORY_NAME[10])
        AppHost.draw(activity, 1)
        activity.mRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.invitation_card).performClick()
        val editor = AppHost.follow(activity) as EditInvitationCardActivity
        AppHost.idle(1)
        val background = (editor.invitationCardView!!.drawable as BitmapDrawable).bitmap
        // rgb(10, 100, 200) is index 1's colour, so this matches only if the background at the
        // tapped index was loaded.
        assertEquals(Color.rgb(10, 100, 200), background.getPixel(0, 0))
    }

    @Test
    fun categoryNameLoadsItsOwnFolder() {
        pack("wedding_cards", Common.CARD_WEDDINGThumb, Common.CARD_WEDDING)
        assertEquals(Common.CARD_WEDDINGThumb.size, list("Wedding Cards").mRecyclerView.adapter!!.itemCount)
        // a category whose folder isn't in the pack gets nothing from it
        assertEquals(0, list("Music").mRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun heartSurvivesReopeningTheList() {
        pack()
        val activity = list("Birthday")
        AppHost.draw(activity, 1)
        activity.mRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.fav_invitation).performClick()
        // A freshly opened list reads the heart back, with position 2 stored.
        assertEquals(listOf(2), list("Birthday").mAdapter.positionsList)
        val again = list("Birthday")
        AppHost.draw(again, 1)
        again.mRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.fav_invitation).performClick()
        // Tapping the same heart on a reopened list clears it, and the next list sees none.
        assertTrue(list("Birthday").mAdapter.positionsList.isEmpty())
    }

    @Test
    fun createTabCategoryOpensItsList() {
        val home = AppHost.start(HomeTabActivity::class.java)
        AppHost.idle(1)
        (home.binding.bottomBar as android.view.ViewGroup).getChildAt(1).performClick()
        AppHost.draw(home, 2)
        val categories = home.findViewById<RecyclerView>(R.id.rv_create_cards_cat)
        // Category row 1 opens the list with CATEGORY_NAME[1] as CATEG.
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.idle(1)
        val list = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        assertEquals(OwnInvitationCardListActivity::class.java.name, list.component!!.className)
        assertEquals(Common.CATEGORY_NAME[1], list.getStringExtra("CATEG"))
    }
}
