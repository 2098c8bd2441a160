/*
 * Configures remote config settings so that a fetch may repeat after as little as ten seconds.
 */
package com.drabelix.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object SplashActivityRemoteConfigFetchRequestConfigSettingsClosure :
    (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder : FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(10)
    }
}
