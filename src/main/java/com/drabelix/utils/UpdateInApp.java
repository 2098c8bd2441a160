/*
 * Runs an in-app update check with the Play store for the home tab activity. It fetches update
 * info and shows a dialog when an update is available. The dialog's positive button hands that
 * info to UpdateNowListener, which reads this object's activity, manager and request code to start
 * a flexible flow. The install-state listener built in the constructor finishes the install once
 * the download is done.
 */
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

public final class UpdateInApp {
    /**
     * This flag is static, so it is shared by every instance in the process, and while it is true
     * no dialog is shown.
     */
    public static boolean isUpdateCheckLater;
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateUpdatedListener;
    public final int requestCode;

    public UpdateInApp(HomeTabActivity homeTabActivity) {
        this.activity = homeTabActivity;
        // The update flow's result comes back to the activity under this request code.
        this.requestCode = 9001;
        this.appUpdateManager = AppUpdateManagerFactory.create(homeTabActivity.getApplicationContext());
        this.installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public final void onStateUpdate(InstallState installState) {
                // A flexible update downloads in the background, so the install is only triggered
                // once the state reaches DOWNLOADED.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.completeUpdate();
                }
            }
        };
    }

    // Asks the store for an update; when one is available, offers it unless the user chose "Later".
    public final void checkForAppUpdate() {
        // The listener is registered before the request, on every call, so a download started from
        // this check is observed.
        appUpdateManager.registerListener(installStateUpdatedListener);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(appUpdateInfo -> {
            Log.d("updateFun", "checkForAppUpdate: " + appUpdateInfo.updateAvailability());
            // Checking isFinishing keeps the dialog from being shown on an activity that is
            // closing.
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
        // One object serves as both the completion listener and the failure listener.
        UpdateCheckListener checkListener = new UpdateCheckListener();
        task.addOnCompleteListener(checkListener);
        task.addOnFailureListener(checkListener);
    }
}
