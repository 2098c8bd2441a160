/*
 * Handles the result of a consent information update for SplashActivity. On success it loads and,
 * if required, shows the consent form, with SplashActivityLambda1 handling the dismissal.
 */
package com.drabelix.ui

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class SplashActivityLambda0(private val activity: SplashActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, SplashActivityLambda1(activity))
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val error = String.format(
            "%s: %s",
            formError.errorCode,
            formError.message
        )
        Log.e("TAG", "ConsentInfoUpdate = $error")
        // Even after a failed update, ads start if consent already allows requests; otherwise only
        // the Get Started button is enabled.
        if (activity.consentInformation?.canRequestAds() == true) { // Initialize Google Mobile Ads SDK.
            activity.initializeMobileAdsSdk()
        } else {
            activity.updateStartedState(true)
        }
    }
}
