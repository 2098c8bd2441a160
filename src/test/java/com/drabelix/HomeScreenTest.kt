/*
 * Checks the home screen's tabs, drawer, exit dialog and navigation events. setUp starts
 * HomeTabActivity through AppHost for every test and lets queued work run. tab() taps a child of
 * the bottom bar by position and idles again so the pager and the title settle. The pager adapter
 * holds only the first page at launch and gains pages as tabs are visited, which the first test
 * follows through itemCount. Started intents are read from the activity's shadow.
 */
package com.drabelix

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drabelix.adsImplementation.InterstitialAdManager
import com.drabelix.modals.ActivityNavigationEventData
import com.drabelix.modals.NavigationActivityName
import com.drabelix.ui.FavouritesActivity
import com.drabelix.ui.HomeTabActivity
import com.drabelix.ui.ImageViewerActivity
import com.drabelix.ui.OwnInvitationCardListActivity
import com.drabelix.ui.fragment.CreateOwnCardsCategoriesFragment
import com.drabelix.ui.fragment.SaveCardsFragment
import com.drabelix.ui.fragment.TemplatesCategoryFragment
import com.drabelix.utils.MySharedPreferencesManager
import com.events.invitation.stylishcardmaker.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var home: HomeTabActivity

    @Before
    fun setUp() {
        AppHost.prepare()
        home = AppHost.start(HomeTabActivity::class.java)
        AppHost.idle()
    }

    /**
     * index is the bottom bar's child position. As the title checks show, 0 is templates, 1 is
     * create and 2 is saved.
     */
    private fun tab(index: Int) {
        (home.binding.bottomBar as ViewGroup).getChildAt(index).performClick()
        AppHost.idle()
    }

    @Test
    fun opensOnTemplatesAndTabsSwitchPageAndTitle() {
        assertEquals(home.getString(R.string.text_invitemaker), home.binding.txtScreenTitle.text)
        // Only the first page exists at launch.
        assertEquals(1, home.pagerAdapter!!.itemCount)
        tab(2)
        assertEquals(2, home.binding.vpHome.currentItem)
        assertEquals(home.getString(R.string.text_savecard), home.binding.txtScreenTitle.text)
        // Jumping straight to tab 2 adds the create and saved pages.
        assertTrue(home.pagerAdapter!!.containsFragment(CreateOwnCardsCategoriesFragment::class.java))
        assertTrue(home.pagerAdapter!!.containsFragment(SaveCardsFragment::class.java))
        tab(1)
        assertEquals(3, home.pagerAdapter!!.itemCount)
        assertEquals(home.getString(R.string.text_createcard), home.binding.txtScreenTitle.text)
        tab(0)
        assertEquals(home.getString(R.string.text_invitemaker), home.binding.txtScreenTitle.text)
    }

    @Test
    fun drawerOpensFavourites() {
        home.findViewById<View>(R.id.img_menu).performClick()
        // Lets the drawer open before its visibility is read.
        AppHost.draw(home)
        assertTrue(home.binding.drawerLayout.isDrawerVisible(androidx.core.view.GravityCompat.START))
        home.findViewById<View>(R.id.nav_favourites).performClick()
        // After the drawer item is tapped, AppHost.follow must land on the favourites screen.
        assertTrue(AppHost.follow(home) is FavouritesActivity)
    }

    @Test
    fun backShowsExitDialogWhoseCountdownRevealsExit() {
        // Pressing back on home shows an exit dialog instead of finishing.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val exit = dialog.findViewById<View>(R.id.layout_exit)
        assertEquals(View.GONE, exit.visibility)
        // After AppHost.idle(4) the countdown is over: the exit layout appears and the timer text
        // hides.
        AppHost.idle(4)
        assertEquals(View.VISIBLE, exit.visibility)
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.txt_timer).visibility)
        dialog.findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun navigationEventsReachTheirScreens() {
        // The first navigation event goes straight to the own-card list, passing the category as
        // CATEG.
        home.onNavigationEvent(ActivityNavigationEventData(NavigationActivityName.CREATE_OWN_CARD_LIST_ACTIVITY, null, "Birthday"))
        AppHost.idle(1)
        val list = shadowOf(home).nextStartedActivity
        assertEquals(OwnInvitationCardListActivity::class.java.name, list.component!!.className)
        assertEquals("Birthday", list.getStringExtra("CATEG"))
        // every second navigation asks the ad service first, and still arrives
        MySharedPreferencesManager.getInstance(home).putString("param_interstitial_ad", "unit-1")
        home.onNavigationEvent(ActivityNavigationEventData(NavigationActivityName.SAVE_CARD_PREVIEW_ACTIVITY, null, null, "/x.jpg"))
        AppHost.idle(1)
        assertEquals(ImageViewerActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun saveActionOpensSavedTab() {
        // A fresh home screen started with "action_save" opens on page 2, the saved tab.
        val saved = AppHost.start(HomeTabActivity::class.java, Intent(home, HomeTabActivity::class.java).setAction("action_save"))
        AppHost.idle()
        assertEquals(2, saved.binding.vpHome.currentItem)
    }

    @Test
    fun christmasCardOpensChristmasList() {
        // The create tab is shown first, so its Christmas card view is in the layout before it is
        // tapped.
        tab(1)
        AppHost.idle(1)
        home.findViewById<View>(R.id.card_chrismis).performClick()
        AppHost.idle(1)
        val list = shadowOf(home).nextStartedActivity
        assertEquals("Christmas", list.getStringExtra("CATEG"))
    }
}
