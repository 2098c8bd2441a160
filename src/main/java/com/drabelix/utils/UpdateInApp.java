package com.drabelix.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.view.ActionBarPolicy;
import androidx.appcompat.widget.TooltipPopup;

import com.google.android.gms.common.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.android.play.core.appupdate.internal.zzx;
import com.google.android.play.core.appupdate.zzg;
import com.google.android.play.core.appupdate.zzm;
import com.google.android.play.core.appupdate.zzr;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.zza;
import com.google.android.play.core.listener.StateUpdatedListener;
import com.drabelix.ui.HomeTabActivity;

import kotlin.ResultKt;
import kotlin.TuplesKt;

import kotlinx.coroutines.internal.Symbol;

public final class UpdateInApp {
    public static boolean isUpdateCheckLater;
    public final Activity activity;
    public final zzg appUpdateManager;
    public final StateUpdatedListener installStateUpdatedListener;
    public final int requestCode;

    public UpdateInApp(HomeTabActivity homeTabActivity) {
        TuplesKt.checkNotNullParameter(homeTabActivity, "activity");
        this.activity = homeTabActivity;
        this.requestCode = 9001;
        Context applicationContext = homeTabActivity.getApplicationContext();
        TooltipPopup updateComponent;
        // The update component is created once and shared
        synchronized (ResultKt.class) {
            if (ResultKt.zza == null) {
                Context appContext = applicationContext.getApplicationContext();
                ActionBarPolicy policy = new ActionBarPolicy(appContext != null ? appContext : applicationContext, 15, 0);
                ResultKt.zza = new TooltipPopup(policy);
            }
            updateComponent = ResultKt.zza;
        }
        zzg manager = (zzg) ((zzaf) updateComponent.mTmpAppPos).zza();
        TuplesKt.checkNotNullExpressionValue(manager, "create(activity.applicationContext)");
        this.appUpdateManager = manager;
        this.installStateUpdatedListener = new StateUpdatedListener() {
            @Override
            public final void onStateUpdate(Object obj) {
                zza installState = (zza) obj;
                UpdateInApp updateInApp = UpdateInApp.this;
                TuplesKt.checkNotNullParameter(updateInApp, "this$0");
                TuplesKt.checkNotNullParameter(installState, "installState");
                if (installState.zza == 11) {
                    zzg manager = updateInApp.appUpdateManager;
                    String packageName = manager.zzc.getPackageName();
                    zzr updateService = manager.zza;
                    zzx connection = updateService.zza;
                    if (connection == null) {
                        Object[] objArr = {-9};
                        zzr.zzb.getClass();
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", Symbol.zzf(zzr.zzb.symbol, "onError(%d)", objArr));
                        }
                        zzd.forException(new InstallException(-9, 0));
                        return;
                    }
                    Object[] objArr2 = {packageName};
                    zzr.zzb.zzd("completeUpdate(%s)", objArr2);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    zzm completeUpdateTask = new zzm(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                    connection.zzc().post(new zzm(connection, taskCompletionSource, taskCompletionSource, completeUpdateTask, 2));
                }
            }
        };
    }
}
