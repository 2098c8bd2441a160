package com.drabelix.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.bn;
import com.google.android.play.core.assetpacks.bo;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class AssetPackTaskCallbacks implements OnSuccessListener, OnFailureListener, Continuation {
    public final Object value0;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    public AssetPackTaskCallbacks(Object value0, Object value1, Object value2, Object value3, Object value4) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final void onFailure(Exception exc) {
        Context context = (Context) this.value0;
        String str = (String) this.value1;
        List list = (List) this.value2;
        OnThumbnailsLoadedListener onThumbnailsLoadedListener = (OnThumbnailsLoadedListener) this.value3;
        AssetPackManager assetPackManager = (AssetPackManager) this.value4;
        Log.e("AssetDeliverStatus", "Failed to get asset pack state", exc);
        Common.fetchAssetPack(context, str, list, onThumbnailsLoadedListener, assetPackManager);
    }

    @Override
    public final void onSuccess(Object obj) {
        Context context = (Context) this.value0;
        String str = (String) this.value1;
        List list = (List) this.value2;
        OnThumbnailsLoadedListener onThumbnailsLoadedListener = (OnThumbnailsLoadedListener) this.value3;
        AssetPackManager assetPackManager = (AssetPackManager) this.value4;
        bn packState = (bn) ((bo) obj).b.get("on_demand_asset_pack");
        if (packState == null || packState.b != 4) {
            Common.fetchAssetPack(context, str, list, onThumbnailsLoadedListener, assetPackManager);
            return;
        }
        Log.d("AssetDeliverStatus", "Asset pack already installed");
        try {
            Common.loadAssets(context, str, list, onThumbnailsLoadedListener, assetPackManager);
        } catch (OutOfMemoryError e) {
            Log.d("OutOfMemoryError", "OutOfMemoryExeption: ");
        }
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.$r8$lambda$2M_YxNX84RHSO_CvrLRaJfB_cIg((ConfigFetchHandler) this.value0, (Task) this.value1, (Task) this.value2, (Date) this.value3, (Map) this.value4, task);
    }
}
