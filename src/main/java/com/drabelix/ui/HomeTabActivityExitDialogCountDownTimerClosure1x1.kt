/*
 * Counts down three seconds for the exit dialog, showing the whole seconds left, then hides the
 * timer and shows the exit layout.
 */
package com.drabelix.ui

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class HomeTabActivityExitDialogCountDownTimerClosure1x1(private val txtTimer: TextView, private val layoutExit: ConstraintLayout) :
    CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val secondsRemaining = millisUntilFinished / 1000
        // Division truncates, so 2999 ms shows as "02".
        txtTimer.text =
            "0$secondsRemaining"
    }

    override fun onFinish() {
        txtTimer.visibility =
            View.GONE
        layoutExit.visibility =
            View.VISIBLE
        Log.d("exitDialogHandler", "appExitWithAd: ")
    }

}
