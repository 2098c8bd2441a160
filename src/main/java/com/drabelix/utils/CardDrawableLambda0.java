/*
 * Decides, from an asset pack state query, whether to fetch the pack or load card images from it.
 * The fields carry the request into Common: the folder, the image list, the thumbnail listener and
 * the AssetPackManager. A failed query, or a pack that is missing or not COMPLETED, goes to
 * Common.fetchAssetPack. An installed pack goes straight to Common.loadAssets.
 */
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
    public final Context context;
    public final String folderName;
    public final List<String> imageUrls;
    public final CardDrawable.OnThumbnailsLoadedListener listener;
    public final AssetPackManager assetPackManager;

    public CardDrawableLambda0(Context context, String folderName, List<String> imageUrls, CardDrawable.OnThumbnailsLoadedListener listener, AssetPackManager assetPackManager) {
        this.context = context;
        this.folderName = folderName;
        this.imageUrls = imageUrls;
        this.listener = listener;
        this.assetPackManager = assetPackManager;
    }

    @Override
    public final void onFailure(Exception exception) {
        // A failed state query is treated like a missing pack, so the fetch is still tried.
        Log.e("AssetDeliverStatus", "Failed to get asset pack state", exception);
        Common.fetchAssetPack(context, folderName, imageUrls, listener, assetPackManager);
    }

    @Override
    public final void onSuccess(Object packStates) {
        // packStates() maps pack names to states, and a name absent from the result gives null
        // here.
        AssetPackState packState = ((AssetPackStates) packStates).packStates().get("on_demand_asset_pack");
        // Every status but COMPLETED, downloading or failed alike, takes the fetch path.
        if (packState == null || packState.status() != AssetPackStatus.COMPLETED) {
            Common.fetchAssetPack(context, folderName, imageUrls, listener, assetPackManager);
            return;
        }
        Log.d("AssetDeliverStatus", "Asset pack already installed");
        try {
            Common.loadAssets(context, folderName, imageUrls, listener, assetPackManager);
        } catch (OutOfMemoryError e) {
            Log.d("OutOfMemoryError", "OutOfMemoryExeption: ");
            listener.onThumbnailInProgress();
        }
    }
}
