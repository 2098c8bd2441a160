/*
 * Covers the welcome screen's start-up path: first run through the permission screen, later runs
 * straight home, offline start, remote config and consent answers. Each test starts
 * WelcomeActivity with welcome(), which idles once so the start-up work can reveal btnGetStarted.
 * Remote config is read from a properties file whose path goes in the "remoteconfig.file" system
 * property. The temporary folder rule owns that file, and tearDown clears the property so no file
 * carries over to the next test.
 */
package com.drabelix

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.view.View
import com.AllowPermission
import com.drabelix.ui.HomeTabActivity
import com.drabelix.ui.WelcomeActivity
import com.drabelix.ui.WelcomeActivityLambda0
import com.drabelix.ui.WelcomeActivityLambda1
import com.drabelix.utils.MySharedPreferencesManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        AppHost.prepare()
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.file")
    }

    private fun welcome(): WelcomeActivity {
        val activity = AppHost.start(WelcomeActivity::class.java)
        AppHost.idle()
        return activity
    }

    @Test
    fun firstStartGoesThroughPermissionToHome() {
        val activity = welcome()
        assertEquals(View.VISIBLE, activity.btnGetStarted!!.visibility)
        activity.btnGetStarted!!.performClick()
        // On first run the button leads to the permission screen. Allowing there clears
        // is_first_time before going home.
        val permission = AppHost.follow(activity) as AllowPermission
        permission.findViewById<View>(com.events.invitation.stylishcardmaker.free.R.id.btn_allow).performClick()
        assertFalse(MySharedPreferencesManager.getInstance(permission).preferences.getBoolean("is_first_time", true))
        assertTrue(AppHost.follow(permission) is HomeTabActivity)
    }

    @Test
    fun laterStartGoesStraightHome() {
        // commit writes the flag at once, before the activity starts and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_first_time", false).commit()
        val activity = welcome()
        activity.btnGetStarted!!.performClick()
        assertTrue(AppHost.follow(activity) is HomeTabActivity)
    }

    @Test
    fun offlineShowsGetStartedAfterThreeSeconds() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the button starts out hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = welcome()
        assertEquals(View.GONE, activity.btnGetStarted!!.visibility)
        // Per the test's name, this is the three-second delay, after which the button shows.
        AppHost.idle(3)
        assertEquals(View.VISIBLE, activity.btnGetStarted!!.visibility)
    }

    @Test
    fun fetchedRemoteConfigIsKeptInPreferences() {
        val config = File(folder.root, "config.properties")
        // param_banner_ad is left empty, the interstitial unit is set and the native flag is true.
        // The test checks the last two plus the isremoteconfigupdated flag.
        config.writeText("param_banner_ad=\nparam_interstitial_ad=unit-42\nparam_native_home_enable=true\n")
        System.setProperty("remoteconfig.file", config.path)
        val activity = welcome()
        val preferences = MySharedPreferencesManager.getInstance(activity)
        assertTrue(preferences.getBoolean("isremoteconfigupdated"))
        assertEquals("unit-42", preferences.getString("param_interstitial_ad"))
        assertTrue(preferences.getBoolean("param_native_home_enable"))
        assertEquals(View.VISIBLE, activity.btnGetStarted!!.visibility)
    }

    @Test
    fun withoutConsentTheAdsStayOffAndGetStartedShows() {
        val activity = welcome()
        // A consent source that never answers and forbids ads, so the activity's own callbacks are
        // driven by hand.
        val noConsent = object : ConsentInformation {
            override fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener, onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener) {}
            override fun canRequestAds() = false
        }
        // Two consent outcomes, an update failure and a dismissed form. Each runs on a reset
        // activity: consentInformation replaced, isAdsSdkCalled false and the started state false.
        for (answer in listOf<() -> Unit>(
            { WelcomeActivityLambda0(activity).onConsentInfoUpdateFailure(FormError(2, "offline")) },
            { WelcomeActivityLambda1(activity).onConsentFormDismissed(null) })) {
            activity.consentInformation = noConsent
            activity.isAdsSdkCalled = false
            activity.updateStartedState(false)
            answer()
            // With canRequestAds false, neither outcome starts the ads SDK, and both still show
            // the button.
            assertFalse(activity.isAdsSdkCalled)
            assertEquals(View.VISIBLE, activity.btnGetStarted!!.visibility)
        }
        // The default here is true, so this passes only if consent_applied__ was written as false.
        assertFalse(activity.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", 0).getBoolean("consent_applied__", true))
    }

    @Test
    fun failedRemoteConfigStillShowsGetStarted() {
        val activity = welcome()
        // No properties file is set, so the updated flag stays false, yet the button still shows.
        assertFalse(MySharedPreferencesManager.getInstance(activity).getBoolean("isremoteconfigupdated"))
        assertEquals(View.VISIBLE, activity.btnGetStarted!!.visibility)
    }
}
