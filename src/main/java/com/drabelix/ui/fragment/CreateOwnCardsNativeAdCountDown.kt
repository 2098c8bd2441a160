package com.drabelix.ui.fragment

import com.drabelix.utils.AppCountDownTimer

// Counts down before the create-own-card tab's second native ad may be requested.
class CreateOwnCardsNativeAdCountDown(private val fragment: CreateOwnCardsCategoriesFragment) :
    AppCountDownTimer(10000L, 1000L) {
    /**
     * Only the end counts. 10 s after start, with 1 s ticks, the fragment's flag turns true.
     */
    override fun onTimerFinish() {
        fragment.isTimerEnd = true
    }
}
