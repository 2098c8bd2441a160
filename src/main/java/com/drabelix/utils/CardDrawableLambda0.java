package com.drabelix.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.AssetPackStatus;

import java.util.List;

public final class CardDrawableLambda0 implements OnSuccessListener, OnFailureListener {
    public final Object value0;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    public CardDrawableLambda0(Object value0, Object value1, Object value2, Object value3, Object value4) {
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
        CardDrawable.OnThumbnailsLoadedListener onThumbnailsLoadedListener = (CardDrawable.OnThumbnailsLoadedListener) this.value3;
        AssetPackManager assetPackManager = (AssetPackManager) this.value4;
        Log.e("AssetDeliverStatus", "Failed to get asset pack state", exc);
        Common.fetchAssetPack(context, str, list, onThumbnailsLoadedListener, assetPackManager);
    }

    @Override
    public final void onSuccess(Object obj) {
        Context context = (Context) this.value0;
        String str = (String) this.value1;
        List list = (List) this.value2;
        CardDrawable.OnThumbnailsLoadedListener onThumbnailsLoadedListener = (CardDrawable.OnThumbnailsLoadedListener) this.value3;
        AssetPackManager assetPackManager = (AssetPackManager) this.value4;
        AssetPackState packState = ((AssetPackStates) obj).packStates().get("on_demand_asset_pack");
        if (packState == null || packState.status() != AssetPackStatus.COMPLETED) {
            Common.fetchAssetPack(context, str, list, onThumbnailsLoadedListener, assetPackManager);
            return;
        }
        Log.d("AssetDeliverStatus", "Asset pack already installed");
        try {
            Common.loadAssets(context, str, list, onThumbnailsLoadedListener, assetPackManager);
        } catch (OutOfMemoryError e) {
            Log.d("OutOfMemoryError", "OutOfMemoryExeption: ");
            onThumbnailsLoadedListener.onThumbnailInProgress();
        }
    }
}
