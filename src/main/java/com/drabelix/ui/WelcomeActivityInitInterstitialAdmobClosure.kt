/*
 * Receives the interstitial ad load outcome for a WelcomeActivity, writes its mInterstitialAd
 * field, then either shows the loaded ad or starts the main activity.
 */
package com.drabelix.ui

import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class WelcomeActivityInitInterstitialAdmobClosure(val activity: WelcomeActivity) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.run {
            Log.e(TAG, "onAdFailedToLoad: $loadAdError")
            // Set to null on failure, so no earlier ad reference remains before moving on.
            mInterstitialAd = null
            startMainActivity()
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.run {
            mInterstitialAd = interstitialAd
            showInterstitial()
        }
    }
}
