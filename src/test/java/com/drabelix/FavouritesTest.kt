/*
 * Covers the favourites screen: listing rows stored through DatabaseHelper, opening each row in
 * its editor, un-favouriting, and reloading when the screen returns. Each test seeds the database
 * with twoFavourites. favourites() then builds FavouritesActivity through a kept
 * ActivityController and waits for the adapter that the background read sets before drawing. The
 * controller lets tests pause and resume the same activity to reach its reload path. Started
 * intents are read from the activity's shadow, or handed to AppHost.start to bring up the editor
 * they name.
 */
package com.drabelix

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.adsImplementation.InterstitialAdManager
import com.drabelix.database.DatabaseHelper
import com.drabelix.flying.sticker.CustomStickerView
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.ui.AiInvitationCardMakerActivity
import com.drabelix.ui.EditInvitationCardActivity
import com.drabelix.ui.FavouritesActivity
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.events.invitation.stylishcardmaker.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.jetbrains.anko.doAsync
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    /**
     * A second helper on the same application context, used to seed rows and to read back what the
     * screen wrote or removed.
     */
    private lateinit var db: DatabaseHelper

    @Before
    fun setUp() {
        AppHost.prepare()
        db = DatabaseHelper(RuntimeEnvironment.getApplication())
    }

    /**
     * Looks the drawable id up by name at run time. getIdentifier returns 0 when no drawable has
     * that name.
     */
    private fun templateDrawable(name: String) =
        RuntimeEnvironment.getApplication().resources.getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().packageName)

    // a template and a bundled own card, favourited as their lists do it
    private fun twoFavourites() {
        // A template row in category "ready_made" with "104" as its card info; the tests later
        // read that info back by category.
        db.insertCard(templateDrawable("tpl_party_4"), 3, "ready_made", "104", null)
        // An own card in "Birthday" with index 1. It is inserted second yet appears at row 0,
        // where it opens with INDEX 1.
        db.insertCard(R.drawable.bv17, 1, "Birthday", "", null)
    }

    /**
     * Kept so tests can pause and resume the same activity. It is null until favourites() runs.
     */
    private var controller: ActivityController<FavouritesActivity>? = null

    private fun favourites(): FavouritesActivity {
        controller = Robolectric.buildActivity(FavouritesActivity::class.java).setup()
        val activity = controller!!.get()
        // the list is read in the background, then shown on the main thread
        AppHost.waitFor { activity.favRecyclerView.adapter != null }
        // Rows must be laid out before row() can find their view holders by position.
        AppHost.draw(activity, 2)
        return activity
    }

    /**
     * The !! fails the test when that position has no bound holder, for example when the row is
     * not laid out yet.
     */
    private fun row(activity: FavouritesActivity, position: Int, id: Int): View =
        activity.favRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    @Test
    fun listsFavouritesAndOpensEachInItsEditor() {
        twoFavourites()
        val activity = favourites()
        assertEquals(View.GONE, activity.tvMessage.visibility)
        assertEquals(2, activity.favRecyclerView.adapter!!.itemCount)
        // Row 0 is the own card. It opens the own-card editor with the category in INVITATION and
        // the stored index in INDEX.
        row(activity, 0, R.id.invitation_card).performClick()
        AppHost.idle(1)
        val own = shadowOf(activity).nextStartedActivity
        assertEquals(EditInvitationCardActivity::class.java.name, own.component!!.className)
        assertEquals("Birthday", own.getStringExtra("INVITATION"))
        assertEquals(1, own.getIntExtra("INDEX", -1))
        row(activity, 1, R.id.invitation_card).performClick()
        AppHost.idle(1)
        // The template row starts its editor with action "action_fav". Starting that intent for
        // real checks that the editor resolves the "Party 4" template from it.
        val template = shadowOf(activity).nextStartedActivity
        assertEquals("action_fav", template.action)
        val editor = AppHost.start(AiInvitationCardMakerActivity::class.java, template)
        assertEquals("Party 4", editor.selectedTemplate!!.template_name)
    }

    @Test
    fun withTheInterstitialFlagTheAdIsAskedAndTheCardStillOpens() {
        twoFavourites()
        // Turns on the flag that sends a card tap through the interstitial path first.
        MySharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).putBoolean("param_interstitial_favorites_enable", true)
        val activity = favourites()
        row(activity, 1, R.id.invitation_card).performClick()
        AppHost.idle(1)
        // No ad is loaded at this point, and the card still opens.
        assertEquals(AiInvitationCardMakerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // an earlier ad that is loaded but not shown yet
        InterstitialAdManager.mInterstitialAd = object : InterstitialAd() {
            override fun getFullScreenContentCallback(): FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
            override fun show(activity: Activity) {}
        }
        row(activity, 0, R.id.invitation_card).performClick()
        AppHost.idle(1)
        assertEquals(EditInvitationCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unHeartingInTheListAndInTheEditorRemoves() {
        twoFavourites()
        val activity = favourites()
        val heart = row(activity, 0, R.id.fav_invitation)
        heart.performClick()
        // a second tap while the row is still being removed
        heart.performClick()
        // Only one row is gone after both taps, and the template's "104" row is still in the
        // database.
        assertEquals(1, activity.favRecyclerView.adapter!!.itemCount)
        assertEquals(listOf("104"), db.getCardsByCategory("ready_made").map { it.cardInfo })
        row(activity, 0, R.id.invitation_card).performClick()
        AppHost.idle(1)
        val editor = AppHost.start(AiInvitationCardMakerActivity::class.java, shadowOf(activity).nextStartedActivity)
        // The editor's heart removes the template's row from the database directly.
        editor.findViewById<View>(R.id.fav_invitation).performClick()
        assertEquals(0, db.getCardsByCategory("ready_made").size)
        // Pausing and resuming makes the screen read the database again. With no rows left, it
        // shows its empty message.
        controller!!.pause().resume()
        assertEquals(View.VISIBLE, activity.tvMessage.visibility)
    }

    @Test
    fun returningAfterUnFavouritingReloadsTheListOnTheMainThread() {
        twoFavourites()
        val activity = favourites()
        // This flag is read on resume, so it is set before the pause and resume pair to take the
        // reload path.
        Common.UnFavAndMoveBackFromAI_EDIT_SCREEN = true
        controller!!.pause().resume()
        // the background read is done, and the list the adapter shows hasn't changed under it
        Unit.doAsync {}.get()
        // The activity's list is still empty here. It fills to 2 only once main-thread work runs
        // inside waitFor.
        assertEquals(0, activity.favoriteCardsList.size)
        AppHost.waitFor { activity.favoriteCardsList.size == 2 }
        AppHost.draw(activity, 1)
        assertEquals(2, activity.favRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun noFavouritesShowsTheMessage() {
        // Nothing is seeded, so the database has no favourites and the message is shown.
        assertEquals(View.VISIBLE, favourites().tvMessage.visibility)
    }
}
