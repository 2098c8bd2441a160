package com

import android.app.Activity
import android.view.View
import com.drabelix.ui.SplashActivity
import com.drabelix.ui.SplashActivityInitInterstitialAdmobClosure
import com.drabelix.ui.WelcomeActivity
import com.drabelix.ui.WelcomeActivityInitInterstitialAdmobClosure
import com.drabelix.utils.MySharedPreferencesManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

// classId 12: "Get started" on a start screen (its interstitial first, when an ad unit is set); 9: back arrow.
class AllowPermissionLambda0(private val activity: Activity, private val classId: Int) : View.OnClickListener {
    constructor(classId: Int, activity: Activity) : this(activity, classId)

    override fun onClick(view: View) {
        when (classId) {
            12 -> {
                val adUnit = MySharedPreferencesManager.getInstance(activity).getString("param_interstitial_ad")
                when {
                    activity is WelcomeActivity && adUnit.isNotEmpty() -> InterstitialAd.load(
                        activity, adUnit, AdRequest.Builder().build(), WelcomeActivityInitInterstitialAdmobClosure(activity)
                    )
                    activity is WelcomeActivity -> activity.startMainActivity()
                    adUnit.isNotEmpty() -> InterstitialAd.load(
                        activity, adUnit, AdRequest.Builder().build(), SplashActivityInitInterstitialAdmobClosure(activity, 0)
                    )
                    else -> (activity as SplashActivity).startMainActivity()
                }
            }
            else -> activity.finish()
        }
    }
}
