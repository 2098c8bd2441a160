/*
 * Runs when the consent form is dismissed or could not be shown: it records whether ads may be
 * requested, logs any form error, then starts the ads SDK or reveals the Get Started button.
 */
package com.drabelix.ui

import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class WelcomeActivityLambda1(val activity: WelcomeActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(loadAndShowError: FormError?) {
        val sharedPref = activity
            .getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Stores false when consentInformation is null, since the null-safe call yields null and
        // null == true is false.
        editor.putBoolean("consent_applied__", activity.consentInformation?.canRequestAds() == true)
        editor.apply()

        // Consent gathering failed.
        if (loadAndShowError != null) Log.e(
            "TAG",
            "ConsentLoadAndShowError = " + loadAndShowError.errorCode + ": " + loadAndShowError.message
        )
        // Same decision as the update-failure path, so both routes end in either ads setup or the
        // Get Started button.
        if (activity.consentInformation != null && activity.consentInformation!!.canRequestAds()) activity.initializeMobileAdsSdk()
        else activity.updateStartedState(true)
    }
}
