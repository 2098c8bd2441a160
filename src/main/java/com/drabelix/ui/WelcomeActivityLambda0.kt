/*
 * Handles the result of a consent-info update: on success it loads and shows the consent form if
 * one is required, with WelcomeActivityLambda1 handling its dismissal; on failure it logs the
 * error and either starts the ads SDK or reveals the Get Started button.
 */
package com.drabelix.ui

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class WelcomeActivityLambda0(val activity: WelcomeActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, WelcomeActivityLambda1(activity))
    }

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        Log.e("TAG", "ConsentInfoUpdate = " + String.format("%s: %s", formError!!.errorCode, formError.message))
        // Ads start only when consent allows them; otherwise the user can still proceed.
        if (activity.consentInformation != null && activity.consentInformation!!.canRequestAds()) {
            activity.initializeMobileAdsSdk()

        } else {
            activity.updateStartedState(true)
        }

    }

}
