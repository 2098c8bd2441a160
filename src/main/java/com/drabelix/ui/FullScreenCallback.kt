/*
 * Routes full-screen interstitial events by classId. With 0 the owner is treated as
 * SplashActivity, which moves on to the main activity once the ad is dismissed or fails to show.
 * Any other value only logs, and clears the ad held by InterstitialAdManager once it is shown.
 */
package com.drabelix.ui

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.drabelix.adsImplementation.InterstitialAdManager

/**
 * owner is cast to SplashActivity only when classId is 0, so any other owner paired with 0 throws
 * ClassCastException at the first event.
 */
class FullScreenCallback(private val owner: Any, private val classId: Int) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        when (classId) {
            0 -> {
                Log.e("TAG", "showInterstitial - onAdDismissed")
                (owner as SplashActivity).startMainActivity()
            }

            else -> {
                Log.e("TAG-INTL", "Admob Interstitial was dismissed.")
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (classId) {
            0 -> {
                (owner as SplashActivity).startMainActivity()
                Log.e("TAG", "showInterstitial - onAdFailedToShowFullScreenContent")
            }

            else -> {
                Log.e("TAG-INTL", "Admob Interstitial failed to show.")
            }
        }
    }

    override fun onAdImpression() {
        when (classId) {
            0 -> {
                super.onAdImpression()
                Log.e("TAG", "showInterstitial - onAdImpression")
            }

            else -> {
                super.onAdImpression()
            }
        }
    }

    /**
     * Interstitial ads are single use, so the stored reference is cleared as soon as the ad
     * appears.
     */
    override fun onAdShowedFullScreenContent() {
        when (classId) {
            0 -> {
                (owner as SplashActivity).mInterstitialAd = null
            }

            else -> {
                InterstitialAdManager.mInterstitialAd = null
                Log.e("TAG-INTL", "Admob Interstitial was shown.")
            }
        }
    }
}
