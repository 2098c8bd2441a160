package com.drabelix.ui

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkerWrapper

class HomeTabActivityExitDialogCountDownTimerClosure1x1(private val builder: WorkerWrapper.Builder) :
    CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val secondsRemaining = millisUntilFinished / 1000
        (builder.mWorkSpec as TextView).text =
            "0$secondsRemaining"
    }

    override fun onFinish() {
        (builder.mWorkSpec as TextView).visibility =
            View.GONE
        (builder.mForegroundProcessor as ConstraintLayout).visibility =
            View.VISIBLE
        Log.d("exitDialogHandler", "appExitWithAd: ")
    }

}
