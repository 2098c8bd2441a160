/*
 * Requests the top native ad of the template category screen. It reads the same preference key and
 * enable flag as the bottom request and stops early on the same conditions. Its callbacks write
 * the fragment's topNativeAD and isFirstRequestSent and the given UnifiedAd, then rebind adapter
 * position 2. After building the loader, it starts a countdown closure on the fragment and only
 * then sends the request.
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

class TemplatesCategoryFragmentRequestNativeAdClosure(
    private val fragment: TemplatesCategoryFragment,
    private val unifiedAd: UnifiedAd
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val AD_ID: String = MySharedPreferencesManager.getInstance(fragment.context).getString(
            "param_native_home_plus_second"
        )
        val nativeSecondScreenEnable = MySharedPreferencesManager.getInstance(fragment.context)
            .getBoolean("param_native_second_screen_enable")
        // An empty ad unit id, an ad already marked loaded in unifiedAd, or the flag switched off
        // each end the run before any request state changes.
        if (AD_ID.isEmpty() || unifiedAd.isAdLoaded || !nativeSecondScreenEnable) {
            return
        }
        val context = fragment.context
        // A null context skips this check, but it also leaves adLoader null, so the later ?. calls
        // and loadAd do nothing.
        if (context != null && !Common.isNetworkAvailable(context)) {
            return
        }
        val adLoader = fragment.context?.let { AdLoader.Builder(it, AD_ID) }
        Log.d("NativeEnquiry", "Template Catagory : Top Request Sent......")
        fragment.isFirstRequestSent = true
        // Because apply runs on the nullable builder, this is nullable inside the block and each
        // call needs ?.
        adLoader.apply {
            this?.forNativeAd {
                // The earlier top ad is destroyed before the new one takes its place, so only one
                // is held at a time.
                fragment.topNativeAD?.destroy()
                fragment.topNativeAD = it
            }?.withNativeAdOptions(NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build())
        }

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        adLoader?.withNativeAdOptions(adOptions)
        val nativeAdLoader = adLoader?.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                unifiedAd.isAdLoaded = false
                unifiedAd.nativeAd = null
                fragment.topNativeAD = null
                // Resetting isAdLoaded and isFirstRequestSent lets a later run pass the guard and
                // try again.
                fragment.isFirstRequestSent = false
                Log.d(
                    "NativeEnquiry",
                    "Template Catagory :Top  Loading failddd......"
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d( "NativeEnquiry",  "Template Catagory : Top Loaded Succesfully.....")
                unifiedAd.isAdLoaded = true
                unifiedAd.nativeAd = fragment.topNativeAD
                // Only position 2 is rebound, after unifiedAd has received the ad delivered
                // through forNativeAd.
                fragment.templateCollectionAdapter.notifyItemChanged(2)
            }
        })?.build()
        // The countdown is stored on the fragment and started on every run that passes the guards,
        // before loadAd, so it starts before the load result is known.
        val countDownTimer = TemplatesCategoryFragmentSetUpCountDownForNativeAdClosure(fragment)
        fragment.countDownTimer = countDownTimer
        countDownTimer.startCountDownTimer()
        nativeAdLoader?.loadAd(AdRequest.Builder().build())
    }
}
