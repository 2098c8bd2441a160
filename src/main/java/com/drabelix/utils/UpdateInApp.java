package com.drabelix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.drabelix.ui.HomeTabActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInApp {
    public static boolean isUpdateCheckLater;
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateUpdatedListener;
    public final int requestCode;

    public UpdateInApp(HomeTabActivity homeTabActivity) {
        Intrinsics.checkNotNullParameter(homeTabActivity, "activity");
        this.activity = homeTabActivity;
        this.requestCode = 9001;
        AppUpdateManager manager = AppUpdateManagerFactory.create(homeTabActivity.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(manager, "create(activity.applicationContext)");
        this.appUpdateManager = manager;
        this.installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public final void onStateUpdate(InstallState installState) {
                UpdateInApp updateInApp = UpdateInApp.this;
                Intrinsics.checkNotNullParameter(updateInApp, "this$0");
                Intrinsics.checkNotNullParameter(installState, "installState");
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    updateInApp.appUpdateManager.completeUpdate();
                }
            }
        };
    }

    // Asks the store for an update; when one is available, offers it unless the user chose "Later".
    public final void checkForAppUpdate() {
        appUpdateManager.registerListener(installStateUpdatedListener);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(appUpdateInfo -> {
            Log.d("updateFun", "checkForAppUpdate: " + appUpdateInfo.updateAvailability());
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !isUpdateCheckLater
                    && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setTitle("Update available")
                        .setMessage("A new version of the app is available.")
                        .setPositiveButton("Update now", new UpdateNowListener(this, appUpdateInfo))
                        .setNegativeButton("Later", new UpdateLaterListener())
                        .show();
            }
        });
        UpdateCheckListener checkListener = new UpdateCheckListener();
        task.addOnCompleteListener(checkListener);
        task.addOnFailureListener(checkListener);
    }
}
