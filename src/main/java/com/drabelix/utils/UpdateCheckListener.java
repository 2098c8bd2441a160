/*
 * Receives the update-info task's callbacks: on completion it only logs whether the task finished,
 * and on failure it does nothing.
 */
package com.drabelix.utils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class UpdateCheckListener implements OnCompleteListener, OnFailureListener {
    @Override
    public final void onComplete(Task task) {
        Log.d("updateFun", "checkForAppUpdate: com:  " + task.isComplete());
    }

    @Override
    public final void onFailure(Exception exception) {
    }
}
