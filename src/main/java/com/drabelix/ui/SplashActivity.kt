/*
 * Runs the launch screen: onCreate shows a loading animation, stores the uppercase MD5 hex of the
 * device's ANDROID_ID in deviceId, starts a lifecycle coroutine and clears the
 * isremoteconfigupdated preference. initializeMobileAdsSdk is called by the consent listeners and
 * runs its body at most once. After the ads SDK initializes, it fetches Firebase Remote Config
 * when the network is up; otherwise it hides the ad views and schedules a runnable three seconds
 * later. updateStartedState swaps the animation for the Get Started button, and startMainActivity
 * picks the next screen from the is_first_time preference.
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
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.drabelix.adsImplementation.InterstitialAdManager
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")

class SplashActivity : AppCompatActivity() {
    /**
     * Hidden, together with txtAdv, when initializeMobileAdsSdk finds no network.
     */
    @JvmField var adContainerView: FrameLayout? = null
    val TAG = "TAG-SplashActivity"
    var mInterstitialAd: InterstitialAd? = null
    var btnGetStarted: LinearLayout? = null
    var txtLoading: LottieAnimationView? = null
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Guard set on the first call to initializeMobileAdsSdk, so later calls from either consent
     * callback do nothing.
     */
    var isAdsSdkCalled = false


    /**
     * Read by the consent listeners; while it is null, canRequestAds counts as false and only the
     * Get Started button is enabled.
     */
    var consentInformation: ConsentInformation? = null
    @JvmField var txtAdv: TextView? = null
    /**
     * Holds 32 uppercase hex characters, or is empty when MD5 is unavailable.
     */
    var deviceId: String = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_splash_screen_updated)

        adContainerView = findViewById(R.id.ad_view_container)

        txtAdv = findViewById(R.id.txt_advr)

        txtLoading = findViewById(R.id.txt_loading)
        btnGetStarted = findViewById(R.id.btn_getstarted)
        loadingAdLay = findViewById(R.id.loading_lay)


        val androidId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val md5: String = try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")

            digest.update(androidId.toByteArray())
            val messageDigest: ByteArray = digest.digest()
            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 gives "ff" and
                // byte 10 gives "a", which the loop pads to "0a".
                var h = StringBuilder(Integer.toHexString(0xFF and aMessageDigest.toInt()))
                while (h.length < 2) h.insert(0, "0")
                hexString.append(h)


            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            Log.e("TAG", e.message!!)
            ""
        }

        // Locale.ROOT keeps the uppercasing of hex letters the same whatever the device language
        // is.
        deviceId = md5.uppercase(Locale.ROOT)
        lifecycleScope.launch(block = SplashActivityOnCreateClosure(this@SplashActivity))
        // Reset on every launch; the remote config failure path also writes false.
        MySharedPreferencesManager.getInstance(this).putBoolean("isremoteconfigupdated", false)

        // Starts in the loading state, with the button hidden until a consent or ads path enables
        // it.
        updateStartedState(false)
        btnGetStarted!!.setOnClickListener(GetStartedOrBackClickListener(this, 12))

    }


    override fun onDestroy() {
        if (loadingAdLay != null) {
            loadingAdLay!!.visibility = View.GONE
        }
        // Drops the delayed runnable from the offline path, so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()


    }



    var loadingAdLay: FrameLayout? = null
    private val handler = Handler(Looper.getMainLooper())

    fun initializeMobileAdsSdk() {
        if (!isAdsSdkCalled) {
            isAdsSdkCalled = true

            Log.e("TAG", " in initializeMobileAdsSdk consent done")
            // This callback runs only after the ads SDK finishes initializing, so everything below
            // is deferred until then.
            MobileAds.initialize(this) {
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder()
                        .build()
                )
                // Online: fetch remote config first; offline: skip ads and show the start button later
                if (Common.isNetworkAvailable(this))
                {
                    val bannerLoader = StartScreenBannerLoader(this, 5)
                    FirebaseApp.initializeApp(this)
                    mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    val configSettings: FirebaseRemoteConfigSettings =
                        remoteConfigSettings(SplashActivityRemoteConfigFetchRequestConfigSettingsClosure)
                    // The settings are applied asynchronously and are requested before
                    // fetchAndActivate is started.
                    mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
                    val fetchTask = mFirebaseRemoteConfig!!.fetchAndActivate()

                    val onConfigFetched = RemoteConfigFetchedListener(this, 3, bannerLoader)
                    // Both listeners run on the main thread, so the handlers they call can touch
                    // views.
                    fetchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onConfigFetched)
                    fetchTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                        Log.e("FirebaseConfig", "Request Failed")
                        MySharedPreferencesManager.getInstance(this)
                            .putBoolean("isremoteconfigupdated", false)
                        // On failure the banner loader is invoked directly, and the preference
                        // stays false.
                        bannerLoader()
                    }

                } else {

                    // Offline branch: the ad views are hidden, and the next step is posted to the
                    // main-thread handler after 3000 ms.
                    InterstitialAdManager.showInterstitialAd = true

                    adContainerView?.visibility = View.GONE
                    txtAdv?.visibility = View.GONE

                    handler.postDelayed(GetStartedOrBannerRunnable(this, 24), 3000)


                }
            }
        }
    }

    /**
     * true shows the button and hides the animation; false does the reverse, and is the state
     * onCreate sets.
     */
    fun updateStartedState(isEnabled: Boolean) {
        if (isEnabled) {
            btnGetStarted!!.visibility = View.VISIBLE
            txtLoading!!.clearAnimation()
            txtLoading!!.visibility = View.GONE
        } else {
            btnGetStarted!!.visibility = View.GONE
            txtLoading!!.visibility = View.VISIBLE
        }
    }

    /**
     * is_first_time defaults to true when it is absent, so a fresh install opens AllowPermission.
     * Either branch calls finish so the splash screen leaves the back stack.
     */
    fun startMainActivity() {
        if (MySharedPreferencesManager.getInstance(this)
                .preferences.getBoolean("is_first_time", true)
        ) {
            startActivity(Intent(this, AllowPermission::class.java))
            finish()
        } else {
            startActivity(Intent(this, HomeTabActivity::class.java))
            finish()
        }
    }

}
