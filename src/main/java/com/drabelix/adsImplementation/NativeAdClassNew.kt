/*
 * Requests and shows a small native ad from the Google Mobile Ads SDK inside a FrameLayout, using
 * top-level state shared by every call. loadNativeAdNew reads the ad unit id from preferences and
 * inflates the ad layout. It then starts one request, or shows the cached innerNativeAd through
 * populateSmallNativeAdView1. The listener callbacks update the shared flags: a failure raises
 * adFailedCounter and clears isRequestSent, and an impression schedules a reset so a later call
 * requests again. Once three loads have failed, requests stop until a main-thread timer puts the
 * counter back to zero.
 */
package com.drabelix.adsImplementation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.events.invitation.stylishcardmaker.free.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.drabelix.ui.WelcomeActivityLambda3
import com.drabelix.utils.MySharedPreferencesManager

/**
 * Stops more than one counter-reset timer from being scheduled while the failure cap is reached.
 */
var isFailedTimerRunning = false
/**
 * Handler on the main looper, so both delayed resets run on the main thread.
 */
val handler = Handler(Looper.getMainLooper())


/**
 * Cached ad that later calls show; it is set back to null 15 seconds after an impression.
 */
var innerNativeAd: NativeAd? = null
/**
 * Number of failed loads; requests stop once it reaches 3.
 */
var adFailedCounter = 0
/**
 * True while a request is in flight, so repeated calls don't start a second load.
 */
var isRequestSent = false




fun loadNativeAdNew(activity: Activity, frameLayout: FrameLayout?){

    // The non-null assertion throws if the stored value is null; an empty id skips loading.
    val nativeId = MySharedPreferencesManager.getInstance(activity).getString("native_id_functions")!!
    if (nativeId.isEmpty()) return

    // A fresh view is inflated on every call, but only the cached-ad branches attach it here.
    val adContainer = activity.layoutInflater.inflate(R.layout.small_native_ad, null) as NativeAdView


    // Example: after three failures adFailedCounter is 3, so the else branch runs and no request
    // is made until the timer sets it to 0.
    if (adFailedCounter < 3) {

        // Requests only when nothing is cached and nothing is pending; otherwise the call falls
        // through to showing the cache.
        if (innerNativeAd == null && !isRequestSent) {
            val nativeAdOptions =
                NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()



            val builder = AdLoader.Builder(activity, nativeId)
            // The inflated view, the value 7 and the container go to the native-ad callback; on
            // this path this function does not attach the view itself.
            builder.forNativeAd(WelcomeActivityLambda3(adContainer,  7,  frameLayout))
                .withNativeAdOptions(nativeAdOptions)

            // Video ads start muted.
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)

            Log.e("NativeAdStatus", "loadAdmobNativeAd: loading.....")

            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // Log that the native ad is clicked
                    if(innerNativeAd  != null) {
                    }
                    Log.e("ManageNativeAd", "onAdLoaded: Native Ad Clicked")
                }

                // Clearing isRequestSent lets the next call retry, until the counter reaches 3.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("NativeAdStatus", "loadAdmobNativeAd: Failed")

                    adFailedCounter++
                    isRequestSent = false

                }


                override fun onAdImpression() {
                    Log.e("NativeAdStatus", "loadAdmobNativeAd: Shown")

                    super.onAdImpression()

                    // Drop the shown ad after a delay so that a fresh one gets requested
                    val delayTime = 15 * 1000L
                    handler.postDelayed({
                        // Remove the ad variable
                        innerNativeAd = null
                        isRequestSent = false

                        Log.d("timerStatus", "Timer  End")

                    }, delayTime)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e("NativeAdStatus", "loadAdmobNativeAd: Loaded")


                }
            }).build()
            Log.d("NativeAdStatus", "Native Variable: $innerNativeAd")
            // Set before loadAd, so a call made while the request is in flight does not start
            // another.
            isRequestSent = true
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Reached when an ad is cached or a request is pending; with no ad cached, the
            // container is only made visible.
            innerNativeAd?.let {
                Log.d("NativeAdStatus", "Already Loadedd")
                frameLayout?.removeAllViews()
                frameLayout?.visibility= View.VISIBLE
                frameLayout!!.addView(adContainer)

                populateSmallNativeAdView1(it, adContainer)

            } ?: run {
                frameLayout?.visibility= View.VISIBLE
            }
        }
    }

    else {
        Log.e("InnerNative", "Failed Counter Reach")
        // Only the first call past the cap schedules a reset; later calls log and wait.
        if (isFailedTimerRunning)
        {
            Log.d("InnerNative", "Timer Still Running")
        }
        else {
            isFailedTimerRunning = true

            // Reset the failure counter after a delay
            val delayTime = 10 * 1000L
            // After 10000 ms the counter goes back to 0, so the next call can request again.
            handler.postDelayed({
                Log.d("InnerNative", "Timer End")
                isFailedTimerRunning = false
                adFailedCounter = 0
            }, delayTime)
        }

        // Show the previously loaded ad if there is one
        innerNativeAd?.let {
            Log.d("NativeAdStatus", "Already Loadedd")
            frameLayout?.removeAllViews()
            frameLayout?.visibility= View.VISIBLE
            frameLayout!!.addView(adContainer)
            populateSmallNativeAdView1(it, adContainer)

        }   ?: run {
            frameLayout?.visibility= View.VISIBLE

        }

    }

}

/**
 * Binds the ad's assets to the views found by resource id, then registers the ad with adView.
 */
@SuppressLint("VisibleForTests")
fun populateSmallNativeAdView1(nativeAd: NativeAd?, adView: NativeAdView) {
    // Set the ad assets.
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.btn_ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)

    adView.starRatingView = adView.findViewById(R.id.ad_stars)


    // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
    // check before trying to display them.
    try {

        (adView.headlineView as TextView?)?.text = nativeAd?.headline ?: ""


        // A missing asset hides its view with INVISIBLE rather than GONE, so the layout keeps its
        // space.
        if (nativeAd?.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button?)?.text = nativeAd?.callToAction
        }



        if (nativeAd?.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // Example: a rating of 4.5 is set on the RatingBar as 4.5f.
        if (nativeAd?.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            adView.starRatingView?.visibility = View.VISIBLE
            (adView.starRatingView as RatingBar?)?.setRating(
                nativeAd.starRating?.toFloat() ?: 0.0f
            )
        }

        adView.bodyView?.apply {
            visibility = if (nativeAd?.body == null) View.INVISIBLE else
                View.VISIBLE
            // Text is set only when the body view is a TextView; the visibility rule applies to
            // any view type.
            if (this is TextView) {
                text = nativeAd?.body
            }
        }

        // setNativeAd runs last, after all assets are bound, and is skipped for a null ad.
        nativeAd?.let {
            adView.setNativeAd(it)
        }
    } catch (e: Exception) {
        // An exception while binding is printed and swallowed; if it happens before setNativeAd,
        // the ad is never registered with the view.
        e.printStackTrace()
    }

}
