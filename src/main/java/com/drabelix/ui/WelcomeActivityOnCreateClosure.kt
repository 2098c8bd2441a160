package com.drabelix.ui

import android.util.Log

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import kotlinx.coroutines.CoroutineScope

class WelcomeActivityOnCreateClosure(private val weAct: WelcomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("TAG_1", "tag - addTestDeviceHashedId " + weAct.deviceId)
        // Create ConsentRequestParameters
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        weAct.consentInformation = UserMessagingPlatform.getConsentInformation(weAct)
        weAct.consentInformation?.requestConsentInfoUpdate(
            weAct,
            params,
            WelcomeActivityLambda0(weAct),
            WelcomeActivityLambda0(weAct)
        )
    }
}
