/*
 * Handles native-ad load results and task failures, choosing behaviour by `classId` and casting
 * the two untyped constructor arguments to what each branch expects. For id 6, `first` is an
 * Activity and `second` a FrameLayout: an exit-ad layout is inflated, filled from the ad, recorded
 * in `AdmobNativeAd.mNativeAd` and shown in the container. Any other id treats `first` as a ready
 * `NativeAdView` and `second` as an optional container, replacing the shared `innerNativeAd`. On
 * failure, id 0 expects a `WelcomeActivity` and a no-argument callback, while other ids expect an
 * `AssetPackManager` and a listener array. If an argument's type does not match the id, the cast
 * throws `ClassCastException`.
 */
package com.drabelix.ui

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView


import com.events.invitation.stylishcardmaker.free.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.drabelix.adsImplementation.AdmobNativeAd
import com.drabelix.adsImplementation.innerNativeAd
import com.drabelix.adsImplementation.populateSmallNativeAdView1
import com.drabelix.utils.MySharedPreferencesManager


class WelcomeActivityLambda3(private val first: Any?, private val classId: Int, private val second: Any?) : NativeAd.OnNativeAdLoadedListener, OnFailureListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (classId){
            6->{
                val activity = first as Activity
                val nativeContainer = second as FrameLayout
                val adView = activity.layoutInflater.inflate(R.layout.exit_native_ad_view,null) as NativeAdView
                // Clears the container before the new view is added, so it holds at most this one
                // ad view.
                nativeContainer.removeAllViews()
                // assigning values to ad variable
                AdmobNativeAd.mNativeAd = nativeAd

                // The asset views are registered before `setNativeAd` so the SDK can track clicks
                // on them.
                adView.mediaView = (adView.findViewById(R.id.ad_media) as MediaView)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                (adView.headlineView as? TextView)?.text = null
                (adView.bodyView as? TextView)?.text = null
                (adView.callToActionView as? Button)?.text = null
                (adView.iconView as? ImageView)?.setImageDrawable(null)
                // The call-to-action is hidden and the icon collapsed until the ad's own values
                // decide their state below.
                adView.callToActionView?.visibility = View.INVISIBLE
                adView.iconView?.visibility = View.GONE
                (adView.headlineView as TextView).text = nativeAd.headline
                // Both `!!` throw if the layout has no media view or the ad carries no media
                // content.
                adView.mediaView!!.mediaContent = nativeAd.mediaContent!!
                // INVISIBLE keeps the body's space in the layout, whereas a missing icon uses GONE
                // and collapses.
                if (nativeAd.body == null) {
                    adView.bodyView!!.visibility = View.INVISIBLE
                } else {
                    adView.bodyView!!.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                }
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon!!.drawable
                    )
                    adView.iconView!!.visibility = View.VISIBLE
                }

                // Called after every asset view is assigned and filled, so the bound ad sees the
                // final views.
                adView.setNativeAd(nativeAd)

                nativeContainer.addView(adView)
                nativeContainer.visibility = View.VISIBLE
                // Checked only after the view is attached; a destroyed activity gets the ads
                // destroyed instead of left alive.
                if (activity.isDestroyed) {
                    if (AdmobNativeAd.mNativeAd != null) AdmobNativeAd.mNativeAd!!.destroy()
                    nativeAd.destroy()
                    Log.e("TAG", "on Ad Activity: Destroyed")
                } else {
                    Log.e("TAG", "onAdmobNativeAdShown: Shown")
                }

            }
            else->{
                // The layout must already be inflated by the caller; population is delegated to
                // `populateSmallNativeAdView1`.
                val adView = first as NativeAdView
                val nativeContainer = second as FrameLayout?
                innerNativeAd?.destroy()
                // The previous shared ad is destroyed before the reference is replaced, so only
                // the newest one is kept.
                innerNativeAd = nativeAd
                populateSmallNativeAdView1(nativeAd, adView)
                // With a null container the view is still populated but never attached.
                nativeContainer?.removeAllViews()
                nativeContainer?.addView(adView)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        when(classId){
            0->{
                val activity = first as WelcomeActivity
                // The cast is unchecked, so a wrong callback type only fails when `callback()`
                // runs.
                val callback = second as () -> Unit
                Log.e("FirebaseConfig", "Request Failed 1")
                // Stores false so later code can see the remote config was not refreshed; the
                // callback still runs to let startup continue.
                MySharedPreferencesManager.getInstance(activity)
                    .putBoolean("isremoteconfigupdated", false)
                callback()

            }
            else->{
                val assetPackManager = first as AssetPackManager
                val stateListeners = second as Array<AssetPackStateUpdateListener>
                Log.e(
                    "AssetDeliverStatus",
                    "Failed to fetch asset pack",
                    exception
                )
                // Only the first listener is unregistered; an empty array throws
                // `ArrayIndexOutOfBoundsException`.
                assetPackManager.unregisterListener(stateListeners[0])

            }
        }
    }
}
