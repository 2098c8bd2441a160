/*
 * Wraps Android's CountDownTimer so that a countdown can be paused and later continued. Each tick
 * saves the time left, and each start builds a new timer from that saved figure.
 * setTimerPaused(true) cancels the running timer. resumeCountDownTimer restarts only after such a
 * pause and while time remains, so it does nothing on a timer that was never paused or has already
 * finished.
 */
package com.drabelix.utils;

import android.os.CountDownTimer;

// A countdown that can be paused and resumed; subclasses say what happens when it ends.
public abstract class AppCountDownTimer {
    private final long intervalMillis;
    private long remainingMillis;
    private CountDownTimer timer;
    private boolean timerPaused;

    public AppCountDownTimer(long millisInFuture, long intervalMillis) {
        this.remainingMillis = millisInFuture;
        this.intervalMillis = intervalMillis;
    }

    public abstract void onTimerFinish();

    public synchronized void startCountDownTimer() {
        stopCountDownTimer();
        timerPaused = false;
        timer = new CountDownTimer(remainingMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The time left is saved only at ticks. With 1000 ms ticks, a pause at 6.5 s left
                // resumes from about 7 s, so part of one interval is run again.
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                onTimerFinish();
            }
        };
        timer.start();
    }

    public synchronized void stopCountDownTimer() {
        if (timer != null) timer.cancel();
        timer = null;
    }

    public synchronized void resumeCountDownTimer() {
        if (timerPaused && remainingMillis > 0) startCountDownTimer();
    }

    public synchronized boolean isTimerPaused() {
        return timerPaused;
    }

    public synchronized void setTimerPaused(boolean paused) {
        timerPaused = paused;
        if (paused) stopCountDownTimer();
    }
}
