/*
 * Copies fetched Firebase Remote Config values into the app's preferences and then runs next. It
 * can be registered as a Task success listener or called as a Kotlin function. Both routes end in
 * invoke, and no classId changes what it does.
 */
package com.drabelix.ui

import android.app.Activity
import android.util.Log
import com.drabelix.utils.MySharedPreferencesManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// classId 3: remote config fetched: keep its values in the preferences that the app reads, then go on with next.
class RemoteConfigFetchedListener(
    private val activity: Activity,
    private val classId: Int,
    private val next: () -> Unit
) : OnSuccessListener<Any?>, (Any?) -> Unit {
    override fun onSuccess(result: Any?) = invoke(result)

    override fun invoke(result: Any?) {
        when (classId) {
            else -> {
                val config = FirebaseRemoteConfig.getInstance()
                val preferences = MySharedPreferencesManager.getInstance(activity)
                // Each value is stored under the same key it has in the config, so the ad loaders
                // read the config's own names, such as "param_banner_ad".
                for (key in listOf("param_banner_ad", "param_interstitial_ad", "native_id_functions", "param_native_home_plus_second")) {
                    preferences.putString(key, config.getString(key))
                }
                // The enable flags are kept as booleans, read with getBoolean from the same
                // config.
                for (key in listOf(
                    "param_native_home_enable", "param_native_second_screen_enable", "param_native_functions_enable",
                    "param_banner_own_invitation_enable", "param_interstitial_favorites_enable"
                )) {
                    preferences.putBoolean(key, config.getBoolean(key))
                }
                // The flag is written only after every value above, so anything that checks it
                // finds them stored.
                preferences.putBoolean("isremoteconfigupdated", true)
                Log.d("FirebaseConfig", "Remote config updated: $result")
                // next runs last, so the step it starts reads the new values.
                next()
            }
        }
    }
}
