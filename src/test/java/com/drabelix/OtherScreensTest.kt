/*
 * Starts two screens through AppHost directly. One is the splash screen, which should reach its
 * first-run permission screen. The other is the Birthday card list, whose rows come from the
 * bundled thumbnails in Common.
 */
package com.drabelix

import android.content.Intent
import android.view.View
import com.AllowPermission
import com.drabelix.ui.EditInvitationCardActivity
import com.drabelix.ui.InvitationActivity
import com.drabelix.ui.SplashActivity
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

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    @Before
    fun setUp() {
        AppHost.prepare()
    }

    @Test
    fun splashRunsTheStartUpToItsFirstRunScreen() {
        val splash = AppHost.start(SplashActivity::class.java)
        AppHost.idle()
        // On a fresh start the button shows, and tapping it leads to the permission screen rather
        // than home.
        assertEquals(View.VISIBLE, splash.btnGetStarted!!.visibility)
        splash.btnGetStarted!!.performClick()
        assertTrue(AppHost.follow(splash) is AllowPermission)
    }

    @Test
    fun invitationActivityListsTheBundledBirthdayCards() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InvitationActivity::class.java).putExtra("CATEG", "Birthday")
        val activity = AppHost.start(InvitationActivity::class.java, intent)
        AppHost.draw(activity, 1)
        // One row per bundled Birthday thumbnail. Drawing once beforehand gives row 0 a view
        // holder.
        assertEquals(Common.CARD_BIRTH_DAY_THUMBNAIL.size, activity.mRecyclerView.adapter!!.itemCount)
        activity.mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.invitation_card).performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditInvitationCardActivity::class.java.name, editor.component!!.className)
        assertEquals("Birthday", editor.getStringExtra("INVITATION"))
        // The back arrow finishes the list.
        activity.findViewById<View>(R.id.arrow_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
