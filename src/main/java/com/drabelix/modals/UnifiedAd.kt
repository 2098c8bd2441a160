/*
 * Pairs a nullable native ad with a mutable loaded flag, both starting unset.
 */
package com.drabelix.modals

import com.google.android.gms.ads.nativead.NativeAd

class UnifiedAd(
    var isAdLoaded: Boolean = false,
    var nativeAd: NativeAd? = null
)
