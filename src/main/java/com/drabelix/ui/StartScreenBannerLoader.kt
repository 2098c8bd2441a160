/*
 * Loads a start screen's banner into its container: classId 4 uses WelcomeActivity, and any other
 * classId uses SplashActivity. The branch picks the container, its label, the ad listener and a
 * way to mark the screen started. With no stored unit or no container, the banner area is hidden
 * and the screen is marked started at once. Otherwise an AdView sized to the container's width is
 * loaded with that listener.
 */
package com.drabelix.ui

import android.app.Activity
import android.view.View
import com.drabelix.utils.MySharedPreferencesManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import android.widget.FrameLayout
import android.widget.TextView

// classId 4/5: show the start screen's banner (WelcomeActivity/SplashActivity); with no banner unit, go on without it.
class StartScreenBannerLoader(private val activity: Activity, private val classId: Int) : () -> Unit {
    override fun invoke() {
        val container: FrameLayout?
        val txtAdv: TextView?
        val listener: AdListener
        val showStarted: () -> Unit
        when (classId) {
            4 -> {
                val welcome = activity as WelcomeActivity
                container = welcome.adContainerView
                txtAdv = welcome.txtAdv
                listener = WelcomeActivityShowBannerSplashClosure1x1(welcome, 0)
                showStarted = { welcome.updateStartedState(true) }
            }
            else -> {
                val splash = activity as SplashActivity
                container = splash.adContainerView
                txtAdv = splash.txtAdv
                listener = InvitationActivityLoadBannerClosure(splash, 3)
                showStarted = { splash.updateStartedState(true) }
            }
        }
        val adUnit = MySharedPreferencesManager.getInstance(activity).getString("param_banner_ad")
        // Both an empty unit and a missing container end here. Hiding the container and label
        // leaves no empty ad space, and showStarted lets the user go on without an ad.
        if (adUnit.isEmpty() || container == null) {
            container?.visibility = View.GONE
            txtAdv?.visibility = View.GONE
            showStarted()
            return
        }
        val metrics = activity.resources.displayMetrics
        // A container that has not been laid out yet reports width 0, so the screen width stands
        // in for it.
        val width = if (container.width > 0) container.width else metrics.widthPixels
        val adView = AdView(activity)
        adView.setAdUnitId(adUnit)
        // The adaptive size takes a width in dp. For example, 1080 px at density 2.75 gives 392.7,
        // which toInt truncates to 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (width / metrics.density).toInt()))
        // Removing earlier views keeps a single AdView in the container across repeated calls.
        container.removeAllViews()
        container.addView(adView)
        adView.adListener = listener
        adView.loadAd(AdRequest.Builder().build())
    }
}
