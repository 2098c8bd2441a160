/*
 * Suspend function object that, when run in a coroutine, asks the User Messaging Platform to
 * refresh consent status for the given `WelcomeActivity`.
 */
package com.drabelix.ui

import android.util.Log

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import kotlinx.coroutines.CoroutineScope

class WelcomeActivityOnCreateClosure(private val activity: WelcomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("TAG_1", "tag - addTestDeviceHashedId " + activity.deviceId)
        // Create ConsentRequestParameters
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Stored on the activity so later steps can read the consent state; both the success and
        // failure results go to `WelcomeActivityLambda0`.
        activity.consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        activity.consentInformation?.requestConsentInfoUpdate(
            activity,
            params,
            WelcomeActivityLambda0(activity),
            WelcomeActivityLambda0(activity)
        )
    }
}
