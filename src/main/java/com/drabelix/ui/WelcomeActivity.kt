/*
 * Runs the start screen. It binds its views, requests an on-demand asset pack, derives an
 * uppercase MD5 hex device id from ANDROID_ID, launches a lifecycle-scoped coroutine, resets the
 * remote-config flag, and shows the loading animation until the Get Started button is revealed.
 * The consent listeners call either initializeMobileAdsSdk or updateStartedState(true). The SDK
 * setup then fetches remote config, or, when offline, hides the ad views and posts a delayed
 * runnable. showInterstitial and startMainActivity end the screen by opening AllowPermission or
 * HomeTabActivity and finishing this activity.
 */
package com.drabelix.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.AllowPermission
import com.airbnb.lottie.LottieAnimationView
import com.events.invitation.stylishcardmaker.free.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.drabelix.utils.AssetPackFetchLogger
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import com.drabelix.utils.UpdateInAppLambda1
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class WelcomeActivity : AppCompatActivity() {

    val TAG = "TAG-SplashActivity"
    /**
     * The consent listeners treat null like consent that forbids ads, and fall back to showing the
     * Get Started button.
     */
    var consentInformation: ConsentInformation? = null
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    var retryCounter = 0
    var mInterstitialAd: InterstitialAd? = null
    var txtLoading: LottieAnimationView? = null
    var adContainerView: FrameLayout? = null
    var txtAdv: TextView? = null
    var loadingAdLay: FrameLayout? = null
    /**
     * Guards initializeMobileAdsSdk so its setup runs at most once per activity instance, even if
     * more than one consent path calls it.
     */
    var isAdsSdkCalled = false
    /**
     * Uppercase MD5 hex of ANDROID_ID, filled in onCreate; it stays empty if MD5 is unavailable.
     */
    var deviceId = ""
    var btnGetStarted: LinearLayout? = null
    /**
     * Main-looper handler for the delayed offline runnable; onDestroy removes everything posted to
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_welcome_updated)

        adContainerView = findViewById(R.id.ad_view_container)
        txtAdv = findViewById(R.id.txt_advr)
        txtLoading = findViewById(R.id.txt_loading)
        btnGetStarted = findViewById(R.id.btn_getstarted)
        loadingAdLay = findViewById(R.id.loading_lay)
        // Request the on-demand asset pack
        val assetTask = AssetPackManagerFactory.getInstance(this)
            .fetch(listOf("on_demand_asset_pack"))
        // Both outcomes are only logged, on the main thread; the fetch result does not gate the
        // rest of onCreate.
        assetTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AssetPackFetchLogger(26))
        assetTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, AssetPackFetchLogger(27))
        val androidId = Settings.Secure.getString(this.contentResolver,
            Settings.Secure.ANDROID_ID)
        try {

            val digest = MessageDigest.getInstance("MD5")
            digest.update(androidId.toByteArray())
            val messageDigest = digest.digest()

            val hexString = StringBuilder()
            for (messageDigestByte in messageDigest) {
                // Masking with 0xFF maps the signed byte to 0..255, so byte -1 gives "ff" rather
                // than a negative value; byte 10 gives "a", which the loop pads to "0a", keeping
                // each byte two characters and the digest 32 characters.
                var h = Integer.toHexString(0xFF and messageDigestByte.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            deviceId = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            Log.e("TAG", e.message!!)
        }
        // Runs after the try, so on the failure path the empty id stays empty.
        deviceId = deviceId.uppercase(Locale.ROOT)
        lifecycleScope.launch(block = WelcomeActivityOnCreateClosure(this))

        // Reset on every start, so a value left from an earlier session is not read as current.
        MySharedPreferencesManager.getInstance(this)
            .putBoolean("isremoteconfigupdated", false)

        // Start in the loading state: button hidden, animation visible.
        updateStartedState(false)

        btnGetStarted!!.setOnClickListener(GetStartedOrBackClickListener(this, 12))
    }

    public override fun onDestroy() {
        // Hiding the loading layout and dropping pending callbacks keeps the 3000 ms runnable
        // posted in initializeMobileAdsSdk from running after the activity is gone.
        if (loadingAdLay != null) loadingAdLay!!.visibility = View.GONE
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun startMainActivity() {
        // A missing is_first_time defaults to true, so a fresh install goes to AllowPermission;
        // both branches finish this activity so Back does not return to the start screen.
        if (MySharedPreferencesManager.getInstance(this).preferences
                .getBoolean("is_first_time", true)
        ) {
            startActivity(Intent(this, AllowPermission::class.java))
            finish()
        } else {
            startActivity(Intent(this, HomeTabActivity::class.java))
            finish()
        }

    }

    internal fun showInterstitial() {
        mInterstitialAd?.let {
            // The callback is set before show so it receives the ad's full-screen events; with no
            // loaded ad, the screen moves straight on through startMainActivity.
            it.fullScreenContentCallback = WelcomeActivityShowInterstitialClosure1x1(this)
            it.show(this)
        } ?: run {
            Log.e("TAG", "showInterstitial - null ad")
            startMainActivity()
        }
    }

    /**
     * Toggles between the loading animation and the Get Started button; the views are non-null
     * only after onCreate has bound them.
     */
    fun updateStartedState(isStarted: Boolean) {
        if (isStarted) {
            btnGetStarted!!.visibility = View.VISIBLE
            txtLoading!!.clearAnimation()
            txtLoading!!.visibility = View.GONE
        } else {
            btnGetStarted!!.visibility = View.GONE
            txtLoading!!.visibility = View.VISIBLE
        }
    }

    fun initializeMobileAdsSdk() {
        if (!isAdsSdkCalled) {
            isAdsSdkCalled = true
            Log.e("TAG", " in initializeMobileAdsSdk consent done")
            MobileAds.initialize(this@WelcomeActivity) {

                // An empty builder, so the default request configuration is applied.
                val requestConfiguration = RequestConfiguration.Builder()

                MobileAds.setRequestConfiguration(requestConfiguration.build())
                // Remote config is fetched only when the network is reachable; the success and
                // failure listeners both run on the main thread and receive the same banner
                // loader.
                if (Common.isNetworkAvailable(this@WelcomeActivity)) {
                    val bannerLoader = StartScreenBannerLoader(this@WelcomeActivity, 4)

                    FirebaseApp.initializeApp(this@WelcomeActivity)

                    mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

                    val configSettings = remoteConfigSettings(
                        WelcomeActivityRemoteConfigFetchRequestConfigSettingsClosure
                    )
                    mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
                    val task = mFirebaseRemoteConfig!!.fetchAndActivate()
                    val onConfigFetched = RemoteConfigFetchedListener(this@WelcomeActivity, 3, bannerLoader)
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateInAppLambda1(1, onConfigFetched))
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD,
                        WelcomeActivityLambda3(this@WelcomeActivity, 0, bannerLoader))


                } else {
                    // Offline path: hide the ad area and its label, then run the fallback runnable
                    // after 3000 ms.
                    adContainerView?.visibility = View.GONE
                    txtAdv?.visibility = View.GONE
                    handler
                        .postDelayed(
                            GetStartedOrBannerRunnable(this@WelcomeActivity, 21),
                            3000
                        )
                }
            }
        }
    }

}
