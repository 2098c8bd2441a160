package com.drabelix.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNowListener implements DialogInterface.OnClickListener {
    public final UpdateInApp app;
    public final AppUpdateInfo info;

    public UpdateNowListener(UpdateInApp updateInApp, AppUpdateInfo appUpdateInfo) {
        this.app = updateInApp;
        this.info = appUpdateInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UpdateInApp updateInApp = this.app;
        Intrinsics.checkNotNullParameter(updateInApp, "this$0");
        AppUpdateInfo appUpdateInfo = this.info;
        Intrinsics.checkNotNullParameter(appUpdateInfo, "$appUpdateInfo");
        dialogInterface.dismiss();
        try {
            Log.d("updateFun", "checkForAppUpdate: 2");
            AppUpdateManager manager = updateInApp.appUpdateManager;
            Activity activity = updateInApp.activity;
            int requestCode = updateInApp.requestCode;
            if (activity != null) {
                manager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, requestCode);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
