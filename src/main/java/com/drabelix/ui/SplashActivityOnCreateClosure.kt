/*
 * Runs as a suspend block that starts a consent check: it builds request parameters marking the
 * user as not under the age of consent, stores the platform's consent information on the activity,
 * then asks it to update.
 */
package com.drabelix.ui

import android.util.Log
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope

class SplashActivityOnCreateClosure(private val activity: SplashActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("TAG_1", "tag - addTestDeviceHashedId ${activity.deviceId}")
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        activity.consentInformation =
            UserMessagingPlatform.getConsentInformation(activity)
        activity.consentInformation?.apply {
            // Success and failure are each handed to a new SplashActivityLambda0 bound to the
            // activity.
            requestConsentInfoUpdate(
                activity,
                params,
                SplashActivityLambda0(activity),
                SplashActivityLambda0(activity)
            )
        }
    }
}
