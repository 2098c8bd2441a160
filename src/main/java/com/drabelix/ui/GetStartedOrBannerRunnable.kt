/*
 * Runnable posted for a start screen or the invitation screen. For classId 21 or 24 it marks
 * WelcomeActivity or SplashActivity as started. Every other classId builds a banner AdView for
 * InvitationActivity, using the stored banner unit and the activity's adSize, and loads it with
 * InvitationActivityLoadBannerClosure (classId 0) as listener.
 */
package com.drabelix.ui

import android.app.Activity
import com.drabelix.utils.MySharedPreferencesManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

// classId 21/24: show "Get started" on WelcomeActivity/SplashActivity; 23: load InvitationActivity's banner.
class GetStartedOrBannerRunnable(private val activity: Activity, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            21 -> (activity as WelcomeActivity).updateStartedState(true)
            24 -> (activity as SplashActivity).updateStartedState(true)
            else -> {
                val invitationActivity = activity as InvitationActivity
                val adView = AdView(invitationActivity)
                adView.setAdUnitId(MySharedPreferencesManager.getInstance(invitationActivity).getString("param_banner_ad"))
                adView.setAdSize(invitationActivity.adSize)
                // Emptying the container first leaves exactly one banner in it, even if this runs
                // again.
                invitationActivity.adContainerView.removeAllViews()
                invitationActivity.adContainerView.addView(adView)
                // The listener is set before loadAd so that it receives this load's result.
                adView.adListener = InvitationActivityLoadBannerClosure(invitationActivity, 0)
                adView.loadAd(AdRequest.Builder().build())
            }
        }
    }
}
