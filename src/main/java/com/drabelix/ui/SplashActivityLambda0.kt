package com.drabelix.ui

import android.util.Log
import com.google.android.ump.FormError

class SplashActivityLambda0(private val activity: SplashActivity) {
    fun onConsentInfoUpdateFailure(formError: FormError) {
        val s1 = String.format(
            "%s: %s",
            formError.zza,
            formError.zzb
        )
        Log.e("TAG", "ConsentInfoUpdate = $s1")
        if (activity.consentInformation?.canRequestAds() == true) { // Initialize Google Mobile Ads SDK.
            activity.initializeImaSdk()
        } else {
            activity.initializeImaSdk()
        }
    }
}
