package com.drabelix.ui

import android.util.Log
import com.google.android.ump.FormError

class WelcomeActivityLambda0(val activity: WelcomeActivity) {
    fun onConsentInfoUpdateFailure(formError: FormError?) {
        Log.e("TAG", "ConsentInfoUpdate = " + String.format("%s: %s", formError!!.zza, formError.zzb))
        if (activity.consentInformation != null && activity.consentInformation!!.canRequestAds()) {
            activity.initializeImaSdk()

        } else {
            activity.initializeImaSdk()
        }

    }

}
