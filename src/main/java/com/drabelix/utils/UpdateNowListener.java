/*
 * Starts a flexible Play update flow when the user taps the dialog's update button. It uses the
 * update info captured at check time and the manager, activity and request code of its owning
 * UpdateInApp.
 */
package com.drabelix.utils;

import android.content.DialogInterface;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

public final class UpdateNowListener implements DialogInterface.OnClickListener {
    public final UpdateInApp app;
    public final AppUpdateInfo info;

    public UpdateNowListener(UpdateInApp updateInApp, AppUpdateInfo appUpdateInfo) {
        this.app = updateInApp;
        this.info = appUpdateInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed first, so it is gone before the store's update screen opens.
        dialogInterface.dismiss();
        try {
            Log.d("updateFun", "checkForAppUpdate: 2");
            if (app.activity != null) {
                app.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, app.activity, app.requestCode);
            }
        } catch (IntentSender.SendIntentException e) {
            // If the flow's intent cannot be sent, only the stack trace is printed and no update
            // starts.
            e.printStackTrace();
        }
    }
}
