/*
 * Shares one AdMob native ad across the app through a static field.
 */
package com.drabelix.adsImplementation;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class AdmobNativeAd {
    /**
     * Null until some caller assigns a loaded ad.
     */
    public static NativeAd mNativeAd = null;
}
