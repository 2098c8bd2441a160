package com.drabelix.ui.fragment

import com.drabelix.utils.AppCountDownTimer

// Counts down before the templates tab's second native ad may be requested.
class TemplatesCategoryFragmentSetUpCountDownForNativeAdClosure(private val fragment: TemplatesCategoryFragment) :
    AppCountDownTimer(10000L, 1000L) {
    override fun onTimerFinish() {
        fragment.isTimerEnd = true
    }
}
