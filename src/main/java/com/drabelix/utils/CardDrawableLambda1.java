/*
 * Listens for Play Asset Delivery state updates and acts only on the pack named
 * on_demand_asset_pack; updates for other packs are logged and dropped. While that pack downloads,
 * each update tells the thumbnail listener that loading is under way. On completion it hands the
 * context, pack name, item list, listener and manager to Common.loadAssets and then stops
 * listening. Failure and cancellation also stop listening, but without calling the listener. Every
 * other state only logs and keeps the listener registered for the next update.
 */
package com.drabelix.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStatus;

import java.util.List;

public final class CardDrawableLambda1 implements AssetPackStateUpdateListener {
    /**
     * A one-slot holder whose first element is what each final status unregisters. It must hold
     * the listener that was registered with the manager, or that listener stays registered.
     */
    public final CardDrawableLambda1[] lambdas;
    public final CardDrawable.OnThumbnailsLoadedListener listener;

    public final Context context;
    public final AssetPackManager manager;
    /**
     * Only passed on to Common.loadAssets; the name test in onStateUpdate compares against a fixed
     * string, not this field.
     */
    public final String assetPackName;
    public final List items;

    public CardDrawableLambda1(CardDrawable.OnThumbnailsLoadedListener onThumbnailsLoadedListener, Context context, String str, List list, AssetPackManager assetPackManager, CardDrawableLambda1[] assetPackStateListenerArr) {
        this.listener = onThumbnailsLoadedListener;
        this.context = context;
        this.assetPackName = str;
        this.items = list;
        this.manager = assetPackManager;
        this.lambdas = assetPackStateListenerArr;
    }

    @Override
    public final void onStateUpdate(AssetPackState state) {
        // Calling equals on the literal means a null pack name goes to the else branch instead of
        // throwing.
        if ("on_demand_asset_pack".equals(state.name())) {
            int i = state.status();
            Log.d("AssetDeliverStatus", "Asset pack status: " + i);
            CardDrawable.OnThumbnailsLoadedListener onThumbnailsLoadedListener = this.listener;
            AssetPackManager assetPackManager = this.manager;
            CardDrawableLambda1[] assetPackStateListenerArr = this.lambdas;
            switch (i) {
                case AssetPackStatus.PENDING:
                    Log.d("AssetDeliverStatus", "Asset pack is pending");
                    return;
                case AssetPackStatus.DOWNLOADING:
                    Log.d("AssetDeliverStatus", "Asset pack is downloading: " + state.bytesDownloaded() + "/" + state.totalBytesToDownload());
                    // Runs once per downloading update, so a single download may call it many
                    // times.
                    onThumbnailsLoadedListener.onThumbnailInProgress();
                    return;
                case AssetPackStatus.TRANSFERRING:
                    Log.d("AssetDeliverStatus", "Asset pack is transferring");
                    return;
                case AssetPackStatus.COMPLETED:
                    Log.d("AssetDeliverStatus", "Asset pack download completed");
                    Common.loadAssets(this.context, this.assetPackName, this.items, onThumbnailsLoadedListener, assetPackManager);
                    // Unregistering comes after loading, so if Common.loadAssets throws, this
                    // listener stays registered.
                    assetPackManager.unregisterListener(assetPackStateListenerArr[0]);
                    return;
                case AssetPackStatus.FAILED:
                    Log.e("AssetDeliverStatus", "Asset pack download failed");
                    assetPackManager.unregisterListener(assetPackStateListenerArr[0]);
                    return;
                case AssetPackStatus.CANCELED:
                    Log.d("AssetDeliverStatus", "Asset pack download canceled");
                    assetPackManager.unregisterListener(assetPackStateListenerArr[0]);
                    return;
                case AssetPackStatus.WAITING_FOR_WIFI:
                    Log.d("AssetDeliverStatus", "Asset pack download waiting for WiFi");
                    return;
                case AssetPackStatus.NOT_INSTALLED:
                    Log.d("AssetDeliverStatus", "Asset pack not installed");
                    return;
                default:
                    Log.d("AssetDeliverStatus", "Unknown asset pack status: " + i);
                    return;
            }
        } else {
            Log.d("AssetDeliverStatus", "Name Not Equal");
        }
    }
}
