/*
 * Relays full-screen interstitial ad events to the owning WelcomeActivity. Dismissal and failure
 * both clear the held ad and lead to startMainActivity. A failure may first trigger one more
 * showInterstitial attempt, guarded by the activity's shared retryCounter.
 */
package com.drabelix.ui

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class WelcomeActivityShowInterstitialClosure1x1(private val owner: WelcomeActivity) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        owner.mInterstitialAd = null
        Log.e("TAG", "showInterstitial - onAdDismissed")
        owner.startMainActivity()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("TAG", "showInterstitial - onAdImpression")
    }

    override fun onAdShowedFullScreenContent() {
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.mInterstitialAd = null
        // A retry is allowed only while the counter is still 0. The counter is raised before
        // retrying, so if the retried show fails too, this callback goes straight to
        // startMainActivity.
        if (owner.retryCounter == 0) {
            owner.retryCounter++
            // Retry once for error codes 2 and 9, otherwise continue to the main screen
            if (adError.code == 2 || adError.code == 9) {
                owner.showInterstitial()
            } else {
                owner.startMainActivity()
            }
        } else {
            owner.startMainActivity()
        }
        Log.e("TAG", "showInterstitial - onAdFailedToShowFullScreenContent")
    }

}
