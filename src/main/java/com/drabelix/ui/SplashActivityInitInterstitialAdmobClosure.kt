/*
 * Receives interstitial load results and, like FullScreenCallback, branches on classId. With 0 the
 * owner is SplashActivity: a loaded ad is stored, given a FullScreenCallback with the same id and
 * shown at once, while a failure goes straight to the main activity. Other values only store or
 * clear the ad in InterstitialAdManager.
 */
package com.drabelix.ui

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.drabelix.adsImplementation.InterstitialAdManager

class SplashActivityInitInterstitialAdmobClosure(private val owner: Any, private val classId: Int) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (classId) {
            0 -> {
                val activity = owner as SplashActivity
                Log.e(activity.TAG, "onAdFailedToLoad: $loadAdError")
                activity.mInterstitialAd = null
                // After a splash load failure, showInterstitialAd on InterstitialAdManager is set
                // to true before leaving the splash screen.
                InterstitialAdManager.showInterstitialAd = true
                activity.startMainActivity()
            }

            else -> {
                Log.e("TAG-INTL", "Admob Interstitial Failed To Load: $loadAdError")
                InterstitialAdManager.mInterstitialAd = null

            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (classId) {
            0 -> {
                val activity = owner as SplashActivity
                activity.mInterstitialAd = interstitialAd
                Log.e(activity.TAG, "splash int - onAdLoaded")
                // The field is read into a local so the null check can smart-cast it, since a
                // mutable property cannot be smart-cast.
                val ad = activity.mInterstitialAd
                if (ad != null) {
                    ad.fullScreenContentCallback =
                        FullScreenCallback(activity, 0)
                    ad.show(activity)
                } else {
                    Log.e("TAG", "showInterstitial - null ad")
                    activity.startMainActivity()
                }
            }

            else -> {
                InterstitialAdManager.mInterstitialAd = interstitialAd
                Log.e("TAG-INTL", "Admob Interstitial onAdLoaded")
            }
        }
    }
}
