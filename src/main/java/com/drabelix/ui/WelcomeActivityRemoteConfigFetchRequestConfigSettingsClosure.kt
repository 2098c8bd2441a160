/*
 * Adjusts the Remote Config settings builder used by WelcomeActivity's fetch request.
 */
package com.drabelix.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object WelcomeActivityRemoteConfigFetchRequestConfigSettingsClosure : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // A zero interval lets every fetch go to the server rather than reuse cached values.
        builder.setMinimumFetchIntervalInSeconds(0L)
    }
}
