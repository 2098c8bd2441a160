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
                val thisObj = owner as SplashActivity
                Log.e(thisObj.TAG, "onAdFailedToLoad: $loadAdError")
                thisObj.mInterstitialAd = null
                InterstitialAdManager.showInterstitialAd = true
                thisObj.startMainActivity()
            }

            else -> {
                val thisObj = owner as InterstitialAdManager
                Log.e("TAG-INTL", "Admob Interstitial Failed To Load: $loadAdError")
                InterstitialAdManager.mInterstitialAd = null

            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (classId) {
            0 -> {
                val thisObj = owner as SplashActivity
                thisObj.mInterstitialAd = interstitialAd
                Log.e(thisObj.TAG, "splash int - onAdLoaded")
                val ad = thisObj.mInterstitialAd
                if (ad != null) {
                    ad.fullScreenContentCallback =
                        FullScreenCallback(thisObj, 0)
                    ad.show(thisObj)
                } else {
                    Log.e("TAG", "showInterstitial - null ad")
                    thisObj.startMainActivity()
                }
            }

            else -> {
                val thisObj = owner as InterstitialAdManager
                InterstitialAdManager.mInterstitialAd = interstitialAd
                Log.e("TAG-INTL", "Admob Interstitial onAdLoaded")
            }
        }
    }
}
