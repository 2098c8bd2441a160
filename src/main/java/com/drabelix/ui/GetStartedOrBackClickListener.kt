/*
 * Handles a start screen's click. For classId 12 it either loads an interstitial, whose closure
 * then carries the screen onward, or starts the main screen at once; every other classId finishes
 * the activity. An empty stored unit means no ad is tried.
 */
package com.drabelix.ui

import android.app.Activity
import android.view.View
import com.drabelix.utils.MySharedPreferencesManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

// classId 12: "Get started" on a start screen (its interstitial first, when an ad unit is set); 9: back arrow.
class GetStartedOrBackClickListener(private val activity: Activity, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            12 -> {
                // The unit is read from preferences on every click, so a value stored after the
                // screen opened is still used.
                val adUnit = MySharedPreferencesManager.getInstance(activity).getString("param_interstitial_ad")
                when {
                    // WelcomeActivity is tested before the unit. Any other activity falls to the
                    // SplashActivity branches, and the last cast fails for a type that is neither.
                    activity is WelcomeActivity && adUnit.isNotEmpty() -> InterstitialAd.load(
                        activity, adUnit, AdRequest.Builder().build(), WelcomeActivityInitInterstitialAdmobClosure(activity)
                    )
                    activity is WelcomeActivity -> activity.startMainActivity()
                    adUnit.isNotEmpty() -> InterstitialAd.load(
                        activity, adUnit, AdRequest.Builder().build(), SplashActivityInitInterstitialAdmobClosure(activity, 0)
                    )
                    else -> (activity as SplashActivity).startMainActivity()
                }
            }
            else -> activity.finish()
        }
    }
}
