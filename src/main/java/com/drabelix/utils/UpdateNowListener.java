package com.drabelix.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.zzg;
import com.google.android.play.core.appupdate.zzx;

import kotlin.TuplesKt;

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
        TuplesKt.checkNotNullParameter(updateInApp, "this$0");
        AppUpdateInfo appUpdateInfo = this.info;
        TuplesKt.checkNotNullParameter(appUpdateInfo, "$appUpdateInfo");
        dialogInterface.dismiss();
        try {
            Log.d("updateFun", "checkForAppUpdate: 2");
            zzg manager = updateInApp.appUpdateManager;
            Activity activity = updateInApp.activity;
            int requestCode = updateInApp.requestCode;
            manager.getClass();
            zzx defaultOptions = zzx.defaultOptions();
            if (activity != null && appUpdateInfo.zza(defaultOptions) != null && !appUpdateInfo.zzp) {
                appUpdateInfo.zzp = true;
                activity.startIntentSenderForResult(appUpdateInfo.zza(defaultOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
