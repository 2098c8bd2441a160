/*
 * Reports a native ad load for one slot of the create-own-card list back to the fragment. On
 * failure the slot's UnifiedAd is emptied; on success it takes the fragment's top or bottom native
 * ad. In both cases that slot's requesting flag in the fragment is cleared. After a successful
 * load the adapter redraws the slot's row.
 */
package com.drabelix.ui.fragment

import android.util.Log
import com.drabelix.modals.UnifiedAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

// The create-own-card tab's native ad slots: classId 1 the top slot (row 2), 2 the middle slot (row 10).
class CreateOwnCardsNativeAdListener(
    private val unifiedAd: UnifiedAd,
    private val fragment: CreateOwnCardsCategoriesFragment,
    private val classId: Int
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("NativeEnquiry", "Own Catagory : slot $classId failed: ${loadAdError.message}")
        // Marking the slot unloaded and dropping its ad keeps a failed slot from showing an
        // earlier ad.
        unifiedAd.isAdLoaded = false
        unifiedAd.nativeAd = null
        when (classId) {
            1 -> fragment.istopNativeRequesting = false
            else -> fragment.isbottomNativeRequesting = false
        }
    }

    override fun onAdLoaded() {
        when (classId) {
            1 -> {
                fragment.istopNativeRequesting = false
                // The ad object stays a fragment field; the slot's UnifiedAd only points to it.
                unifiedAd.nativeAd = fragment.topNativeAd
            }
            else -> {
                fragment.isbottomNativeRequesting = false
                unifiedAd.nativeAd = fragment.bottomNativeAd
            }
        }
        unifiedAd.isAdLoaded = true
        // Only the slot's row is rebound: position 2 for classId 1, position 10 otherwise. With no
        // adapter yet, nothing is redrawn.
        fragment.cardListAdapter?.notifyItemChanged(if (classId == 1) 2 else 10)
    }
}
