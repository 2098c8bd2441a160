/*
 * Ad listener whose `classId` selects the target: 0 drives the splash banner on a
 * `WelcomeActivity`, and 1 handles a native ad whose `first` is a ConstraintLayout. Any other id
 * ignores every event, including the superclass calls. For the banner, a failure or an impression
 * both end with `updateStartedState(true)`, so startup continues whether or not the banner shows.
 */
package com.drabelix.ui

import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivityShowBannerSplashClosure1x1(private val first: Any, private val classId: Int) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when(classId){
            0->{
                super.onAdFailedToLoad(adError)
                val activity = first as WelcomeActivity
                // The container may be null, but `txtAdv` is dereferenced with `!!` and must be
                // set.
                if (activity.adContainerView!=null){
                    activity. adContainerView!!.visibility = View.GONE
                }
                activity.txtAdv!!.visibility = View.GONE
                // Code to be executed when an ad request fails.
                activity.updateStartedState(true)
                Log.e("TAG", "admobBannerFails to load " + adError.message)
            }
            1->{
                super.onAdFailedToLoad(adError)
                Log.e("TAG-Native", "-----Native aD Failed to load native ad: $adError")

            }
        }

    }

    override fun onAdImpression() {
        when(classId){
            0->{
                super.onAdImpression()
                Log.e("TAG", "admobBanner onAdImpression ")
                val activity = first as WelcomeActivity

                // The one-second delay lets the banner stay visible before startup moves on; using
                // `lifecycleScope` cancels the wait if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    activity.updateStartedState(true)
                }
            }
            1->{
                super.onAdImpression()
                Log.e("TAG-Native", "-----native ad onAdImpression")


            }
        }

    }
    override fun onAdLoaded() {
        when(classId){
            0->{
                super.onAdLoaded()
                val activity = first as WelcomeActivity
                // Hides the advertisement label once the banner has loaded; the started state is
                // left for the impression callback.
                activity.txtAdv!!.visibility = View.GONE
                Log.e("TAG", "admobBanner Shown ")
            }
            1->{
                super.onAdLoaded()
                // On load, the passed ConstraintLayout is hidden.
                val adChoice = first as ConstraintLayout
                adChoice.visibility = View.GONE
                Log.e("TAG-Native", "-----native ad onAdLoaded")
            }
        }
    }

    override fun onAdClicked() {
        when(classId){
            0->{
                super.onAdClicked()
            }
            // Only the native branch logs clicks; the banner branch just forwards to the
            // superclass.
            1->{
                super.onAdClicked()
                Log.e("TAG-Native", "-----native ad onAdClicked")

            }
        }



    }
}
