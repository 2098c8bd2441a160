package com.drabelix.ui

import android.animation.Animator
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController

import com.events.invitation.stylishcardmaker.free.R
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.drabelix.adsImplementation.AdmobNativeAd
import com.drabelix.adsImplementation.innerNativeAd
import com.drabelix.adsImplementation.populateSmallNativeAdView1
import com.drabelix.utils.MySharedPreferencesManager

import java.util.Date

class WelcomeActivityLambda3(private val first: Any?, private val classId: Int, private val second: Any?) : CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, NativeAd.OnNativeAdLoadedListener, OnFailureListener {
    override fun onCancel(){
        val tempAnim = first as Animator
        val operation = second as SpecialEffectsController.Operation
        tempAnim.end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }
    override fun execute(): Any? {
        val uploader = first as Uploader
        when (classId) {
            2-> {
                val events = second as Iterable<PersistedEvent>
                val persistence = uploader.eventStore as SQLiteEventStore
                if (events.iterator().hasNext()) {
                    val query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(events)
                    persistence.db.compileStatement(query).execute()
                }
                return null
            }
            else->{
                val logEventDropped = second as Map<String, Int>
                for ((key, asInt) in logEventDropped) {
                    uploader.clientHealthMetricsStore.recordLogEventDropped(
                        asInt.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key
                    )
                }
                return null
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val handler = first as ConfigFetchHandler
        return when (classId) {
            4 -> ConfigFetchHandler.`$r8$lambda$IXMfN8uxtaDcb_XYjI5JectKUFY`(handler, second as Date, task)
            else -> ConfigFetchHandler.`$r8$lambda$NfboY5OASkxYGjrHqo8X6GPuijM`(handler, second as Map<*, *>, task)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (classId){
            6->{
                val activityOP = first as Activity
                val nativeContainerOP = second as FrameLayout
                val adView = activityOP.layoutInflater.inflate(R.layout.exit_native_ad_view,null) as NativeAdView
                nativeContainerOP.removeAllViews()
                // assigning values to ad variable
                AdmobNativeAd.mNativeAd = nativeAd

                adView.mediaView = (adView.findViewById(R.id.ad_media) as MediaView)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                (adView.headlineView as? TextView)?.text = null
                (adView.bodyView as? TextView)?.text = null
                (adView.callToActionView as? Button)?.text = null
                (adView.iconView as? ImageView)?.setImageDrawable(null)
                adView.callToActionView?.visibility = View.INVISIBLE
                adView.iconView?.visibility = View.GONE
                (adView.headlineView as TextView).text = nativeAd.headline
                adView.mediaView!!.mediaContent = nativeAd.mediaContent!!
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

                adView.setNativeAd(nativeAd)

                nativeContainerOP.addView(adView)
                nativeContainerOP.visibility = View.VISIBLE
                if (activityOP.isDestroyed) {
                    if (AdmobNativeAd.mNativeAd != null) AdmobNativeAd.mNativeAd!!.destroy()
                    nativeAd.destroy()
                    Log.e("TAG", "on Ad Activity: Destroyed")
                } else {
                    Log.e("TAG", "onAdmobNativeAdShown: Shown")
                }

            }
            else->{
                val adView = first as NativeAdView
                val nativeContainer = second as FrameLayout?
                innerNativeAd?.destroy()
                innerNativeAd = nativeAd
                nativeAd.populateSmallNativeAdView1(adView)
                nativeContainer?.removeAllViews()
                nativeContainer?.addView(adView)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        when(classId){
            0->{
                val activity = first as WelcomeActivity
                val callback = second as () -> Unit
                Log.e("FirebaseConfig", "Request Failed 1")
                MySharedPreferencesManager.getInstance(activity)
                    .putBoolean("isremoteconfigupdated", false)
                callback()

            }
            else->{
                val assetPackManager = first as AssetPackManager
                val cardDrawableListener = second as Array<AssetPackStateUpdateListener>
                Log.e(
                    "AssetDeliverStatus",
                    "Failed to fetch asset pack",
                    exception
                )
                assetPackManager.unregisterListener(cardDrawableListener[0])

            }
        }
    }
}
