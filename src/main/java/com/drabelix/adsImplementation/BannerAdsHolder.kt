/*
 * Shows one banner ad, shared by every activity built on this class, inside a container view found
 * when the activity is created. loadBannerAds reads the ad unit id from shared preferences. It
 * then either builds, sizes and loads a new adaptive banner, or moves the existing banner into
 * this activity's container. onPause and onResume pause and resume that shared banner with each
 * activity's lifecycle.
 */
package com.drabelix.adsImplementation

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.events.invitation.stylishcardmaker.free.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.drabelix.ui.InvitationActivityLoadBannerClosure
import com.drabelix.utils.MySharedPreferencesManager

abstract class BannerAdsHolder : AppCompatActivity() {
    var frameBannerContainer: FrameLayout? = null
    @JvmField val mTag = "TAG-Banner"

    fun loadBannerAds(autoLoadAds: Boolean) {
        val bannerAdUnitId = MySharedPreferencesManager.getInstance(this).getString("param_banner_ad")
        // An empty id only stops loading when autoLoadAds is false; with autoLoadAds true, loading
        // goes on with the empty id.
        if (bannerAdUnitId.isEmpty() && !autoLoadAds) {
            frameBannerContainer?.visibility = View.GONE
            adView = null
            return
        }

        if (frameBannerContainer != null) {
            if (adView == null) {
                Log.e(mTag, "loadBannerAds: requestAdLoading")
                adView = AdView(this)
                frameBannerContainer!!.addView(adView)
                val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)

                val density = outMetrics.density

                // Before layout the container width is zero, so the full screen width is used
                // instead.
                var adWidthPixel = frameBannerContainer!!.width.toFloat()
                if (adWidthPixel == 0f) {
                    adWidthPixel = outMetrics.widthPixels.toFloat()
                }

                // The adaptive size API takes dp, so pixels are divided by density; for example,
                // 1080 px at density 2.75 gives 392 dp.
                val adWidth = (adWidthPixel / density).toInt()
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
                adView!!.setAdSize(adSize)
                adView!!.setAdUnitId(bannerAdUnitId)
                val adRequest = AdRequest.Builder().build()
                adView!!.loadAd(adRequest)
                adView!!.adListener = InvitationActivityLoadBannerClosure(this, 2)
            } else {
                // Reuse path: the banner is detached from its previous parent, which may belong to
                // another activity, and then added here.
                frameBannerContainer!!.removeAllViews()
                val parentView = adView!!.parent as? ViewGroup
                parentView?.removeView(adView) // an ad view can only have a single parent at a time
                frameBannerContainer!!.addView(adView)
            }
        } else {
            Log.e(mTag, "Banner container is null --------")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        frameBannerContainer = findViewById(R.id.ad_view_container)
        // Layouts may use either container id; the first one found wins.
        if (frameBannerContainer == null) {
            frameBannerContainer = findViewById(R.id.include_ad)
        }
    }

    final override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    companion object {
        /**
         * Kept in the companion object, so one banner instance outlives and is shared across
         * activities.
         */
        @JvmField var adView: AdView? = null
    }

}
