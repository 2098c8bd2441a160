/*
 * Runs when the consent form is dismissed or is not required. It records in a private preferences
 * file whether ads may be requested and logs any form error. It then either initializes the ads
 * SDK or enables the Get Started button.
 */
package com.drabelix.ui

import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class SplashActivityLambda1(private val activity: SplashActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        val sharedPreferences = activity
            .getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // Stores false when consentInformation is null, since the ?. call then yields null rather
        // than true.
        edit.putBoolean("consent_applied__", activity.consentInformation?.canRequestAds() == true)
        edit.apply()
        if (formError != null) {
            val error = String.format(
                "%s: %s",
                formError.errorCode,
                formError.message
            )
            Log.e("TAG", "ConsentLoadAndShowError = $error")
        }
        // The same check as the failure path in SplashActivityLambda0, so both consent outcomes
        // end in one of the two activity calls.
        if (activity.consentInformation?.canRequestAds() == true) { // Initialize Google Mobile Ads SDK.
            activity.initializeMobileAdsSdk()
        } else {
            activity.updateStartedState(true)
        }
    }
}
