package com.drabelix.utils;

import android.content.Context;
import android.util.Log;

import androidx.work.NetworkType$EnumUnboxingLocalUtility;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.bn;
import com.google.android.play.core.assetpacks.l;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.List;

public final class AssetPackStateListener implements StateUpdatedListener {
    public final AssetPackStateListener[] lambdas;
    public final OnThumbnailsLoadedListener listener;

    public final Context context;
    public final AssetPackManager manager;
    public final String assetPackName;
    public final List items;

    public AssetPackStateListener(OnThumbnailsLoadedListener onThumbnailsLoadedListener, Context context, String str, List list, AssetPackManager assetPackManager, AssetPackStateListener[] assetPackStateListenerArr) {
        this.listener = onThumbnailsLoadedListener;
        this.context = context;
        this.assetPackName = str;
        this.items = list;
        this.manager = assetPackManager;
        this.lambdas = assetPackStateListenerArr;
    }

    @Override
    public final void onStateUpdate(Object obj) {
        bn state = (bn) obj;
        if ("on_demand_asset_pack".equals(state.a)) {
            int i = state.b;
            Log.d("AssetDeliverStatus", "Asset pack status: " + i);
            OnThumbnailsLoadedListener onThumbnailsLoadedListener = this.listener;
            AssetPackManager assetPackManager = this.manager;
            AssetPackStateListener[] assetPackStateListenerArr = this.lambdas;
            switch (i) {
                case 1:
                    Log.d("AssetDeliverStatus", "Asset pack is pending");
                    return;
                case 2:
                    Log.d("AssetDeliverStatus", "Asset pack is downloading: " + state.d + "/" + state.e);
                    onThumbnailsLoadedListener.onThumbnailInProgress();
                    return;
                case 3:
                    Log.d("AssetDeliverStatus", "Asset pack is transferring");
                    return;
                case 4:
                    Log.d("AssetDeliverStatus", "Asset pack download completed");
                    Common.loadAssets(this.context, this.assetPackName, this.items, onThumbnailsLoadedListener, assetPackManager);
                    ((l) assetPackManager).unregisterListener(assetPackStateListenerArr[0]);
                    return;
                case 5:
                    Log.e("AssetDeliverStatus", "Asset pack download failed");
                    ((l) assetPackManager).unregisterListener(assetPackStateListenerArr[0]);
                    return;
                case 6:
                    Log.d("AssetDeliverStatus", "Asset pack download canceled");
                    ((l) assetPackManager).unregisterListener(assetPackStateListenerArr[0]);
                    return;
                case 7:
                    Log.d("AssetDeliverStatus", "Asset pack download waiting for WiFi");
                    return;
                case 8:
                    Log.d("AssetDeliverStatus", "Asset pack not installed");
                    return;
                default:
                    NetworkType$EnumUnboxingLocalUtility.m_4("Unknown asset pack status: ", i, "AssetDeliverStatus");
                    return;
            }
        } else {
            Log.d("AssetDeliverStatus", "Name Not Equal");
        }
    }
}
