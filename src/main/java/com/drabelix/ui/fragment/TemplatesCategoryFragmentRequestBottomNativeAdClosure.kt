/*
 * Requests the bottom native ad of the template category screen. It reads an ad unit id and an
 * enable flag from MySharedPreferencesManager and stops early when the request is unwanted or
 * offline. Otherwise it builds an AdLoader whose callbacks store the ad in both the fragment's
 * bottomNativeAD and the given UnifiedAd. The UnifiedAd's isAdLoaded flag is what blocks repeat
 * requests.
 */
package com.drabelix.ui.fragment

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.drabelix.modals.UnifiedAd
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed where a suspend block taking a
 * CoroutineScope is expected; the scope argument is unused.
 */
class TemplatesCategoryFragmentRequestBottomNativeAdClosure(
    private val fragment: TemplatesCategoryFragment,
    private val unifiedAd: UnifiedAd
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val AD_ID: String = MySharedPreferencesManager.getInstance(fragment.context).getString(
            "param_native_home_plus_second"
        )

        val nativeSecondScreenEnable = MySharedPreferencesManager.getInstance(fragment.context)
            .getBoolean("param_native_second_screen_enable")
        // Any one condition skips the request: an empty ad unit id, an ad already loaded into
        // unifiedAd, or the flag switched off.
        if (AD_ID.isEmpty() || unifiedAd.isAdLoaded || !nativeSecondScreenEnable) {
            Log.d("TimerRolas","Return Back")
            return
        }
        val context = fragment.context
        // With a null context the network check is skipped, but adLoader is then null as well, so
        // every later ?. step does nothing and no request goes out.
        if (context != null && !Common.isNetworkAvailable(context)) {
            Log.d("TimerRolas","Return Back")
            return
        }
        val adLoader =
            fragment.context?.let {
                AdLoader.Builder(it, AD_ID)
            }

        Log.d("NativeEnquiry", "Template Catagory : Mid Request Sent......")
        fragment.isSecondRequestSent = true
        Log.d("TimerRolas","Bottom Nat Requesting.....")
        adLoader?.forNativeAd { nativeAd ->
            fragment.bottomNativeAD?.destroy()
            fragment.bottomNativeAD = nativeAd
        }?.withNativeAdOptions(NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build())

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        adLoader?.withNativeAdOptions(adOptions)
        val nativeAdLoader = adLoader?.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Clearing isAdLoaded and isSecondRequestSent lets the guard above pass again on a
                // later run.
                unifiedAd.isAdLoaded = false
                unifiedAd.nativeAd = null
                fragment.isSecondRequestSent = false
                fragment.bottomNativeAD = null
                Log.d("NativeEnquiry", "Template Catagory :  Mid Loading failddd......")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.d("NativeEnquiry", "Template Catagory : Mid onAdImpressiony.....")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("", "Template Catagory : Mid Loaded Succesfully.....")
                // bottomNativeAD is the ad handed over by forNativeAd; after copying it into
                // unifiedAd, only adapter position 11 is asked to rebind.
                unifiedAd.nativeAd = fragment.bottomNativeAD
                unifiedAd.isAdLoaded = true
                fragment.templateCollectionAdapter.notifyItemChanged(11)
                Log.d("TimerRolas","Bottom Nat Loaded")
            }
        })?.build()
        nativeAdLoader?.loadAd(AdRequest.Builder().build())
    }
}
