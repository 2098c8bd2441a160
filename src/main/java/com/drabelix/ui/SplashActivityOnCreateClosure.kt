package com.drabelix.ui

import android.util.Log
import com.google.android.gms.internal.consent_sdk.zzag
import com.google.android.gms.internal.consent_sdk.zzdq
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.CoroutineScope

class SplashActivityOnCreateClosure(private val activity: SplashActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("TAG_1", "tag - addTestDeviceHashedId ${activity.deviceId}")
        val params = ConsentRequestParameters()
        params.zza = false
        params.zzb = null
        params.zzc = null
        activity.consentInformation =
            (zzag.zza(activity).zzl as zzdq).zza() as zzj
        activity.consentInformation?.apply {
            requestConsentInfoUpdate(
                activity,
                params,
                SplashActivityLambda0(activity),
                SplashActivityLambda0(activity)
            )
        }
    }
}
