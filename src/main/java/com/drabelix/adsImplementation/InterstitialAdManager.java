/*
 * Loads and shows an AdMob interstitial on every second call, using process-wide static state.
 * While a load runs, frameLayout is made visible. The ad unit id is read from shared preferences,
 * and once an ad loads it gets full-screen callbacks and is shown on the main thread 700 ms later.
 * The caller's callbacks report the outcome: onAdFailed whenever no ad will be shown (skipped
 * turn, empty unit id, load or show failure, or a loaded ad still pending), onAdShow when the ad
 * appears, and onAdDismiss when it is closed. The static mInterstitialAd is set when an ad loads
 * and cleared once it shows or fails to show; while it is set, new calls do not load.
 */
package com.drabelix.adsImplementation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.drabelix.utils.MySharedPreferencesManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialAdManager {
    /**
     * Non-null only between onAdLoaded and the ad showing or failing to show; a call that finds it
     * set skips straight to onAdFailed.
     */
    public static InterstitialAd mInterstitialAd = null;
    /**
     * Alternates between 0 and 1: a call that sees 0 sets it to 1 and skips, and a call that sees
     * 1 resets it to 0 and loads. From 0, the first call skips, the second loads and the third
     * skips.
     */
    public static int loadAndShowCounter = 0;
    public static InterstitialAdManager instance = null;
    public static boolean showInterstitialAd = false;

    /**
     * Creates the instance on the first call and returns it afterwards; the state lives in static
     * fields, so every instance shares it.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /**
     * onAdFailed is invoked without a null check on the skip, empty-id and pending-ad paths, so it
     * must be non-null; onAdDismiss and onAdShow may be null.
     */
    public final void interAdLoadedNew(final Activity activity, final FrameLayout frameLayout, final Function0<Unit> onAdDismiss, final Function0<Unit> onAdFailed, final Function0<Unit> onAdShow) {
        if (mInterstitialAd == null) {
            int counter = loadAndShowCounter;
            // Only every second call loads and shows an ad
            if (counter == 1) {
                loadAndShowCounter = 0;
                // Every failure path below hides frameLayout again before reporting.
                frameLayout.setVisibility(View.VISIBLE);
                String adUnit = MySharedPreferencesManager.getInstance(activity).getString("param_interstitial_ad");
                // An empty ad unit id ends the call through onAdFailed without sending any
                // request.
                if (adUnit.length() == 0) {
                    mInterstitialAd = null;
                    frameLayout.setVisibility(View.GONE);
                    onAdFailed.invoke();
                } else {
                    // The load is asynchronous, so this method returns right after logging and
                    // every result arrives through the callback.
                    InterstitialAd.load(activity, adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Setting the counter to 1 makes the next call retry a load at once
                            // instead of skipping a turn.
                            loadAndShowCounter = 1;
                            mInterstitialAd = null;
                            frameLayout.setVisibility(View.GONE);
                            if (onAdFailed != null) {
                                onAdFailed.invoke();
                            }
                        }

                        @Override
                        public final void onAdLoaded(InterstitialAd interstitialAd) {
                            Log.e("TAG-INTL", "Admob Interstitial Loaded");
                            mInterstitialAd = interstitialAd;
                            InterstitialAd loadedAd = mInterstitialAd;
                            if (loadedAd == null) {
                                if (onAdFailed != null) {
                                    onAdFailed.invoke();
                                }
                                frameLayout.setVisibility(View.GONE);
                                return;
                            }
                            // The content callback is attached before show is scheduled, so each
                            // show outcome reaches the caller.
                            loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    if (onAdDismiss != null) {
                                        onAdDismiss.invoke();
                                    }
                                    Log.e("TAG-INTL", "Admob Interstitial was dismissed.");
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Clearing the field lets a later call load a fresh ad.
                                    InterstitialAdManager.mInterstitialAd = null;
                                    frameLayout.setVisibility(View.GONE);
                                    if (onAdFailed != null) {
                                        onAdFailed.invoke();
                                    }
                                    Log.e("TAG-INTL", "Admob Interstitial failed to show.");
                                }

                                @Override
                                public final void onAdShowedFullScreenContent() {
                                    if (onAdShow != null) {
                                        onAdShow.invoke();
                                    }
                                    // Clearing the field once the ad is visible means each loaded
                                    // ad is shown at most once, and the next eligible call loads
                                    // anew.
                                    InterstitialAdManager.mInterstitialAd = null;
                                    Log.e("TAG-INTL", "Admob Interstitial was shown.");
                                }
                            });

                            // Waits 700 ms on the main looper and then reads the static field
                            // again, so an ad cleared in the meantime is not shown.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    InterstitialAd adToShow = InterstitialAdManager.mInterstitialAd;
                                    if (adToShow != null) {
                                        adToShow.show(activity);
                                    }
                                }
                            }, 700L);
                        }
                    });
                    Log.e("TAG-INTL", "Admob Interstitial Loading");
                }
            } else {
                // The counter was 0 here, so it becomes 1 and the next call loads.
                loadAndShowCounter = counter + 1;
                frameLayout.setVisibility(View.GONE);
                onAdFailed.invoke();
            }
        } else {
            // an ad is still waiting to be shown: go on without one
            onAdFailed.invoke();
        }
    }
}
