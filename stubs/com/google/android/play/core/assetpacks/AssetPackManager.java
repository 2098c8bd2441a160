// Stand-in for Play Asset Delivery (not served): packs come from the local folder named by the system
// property "assetpacks.dir" (holding on_demand_asset_pack/...) and are installed into the app's files.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface AssetPackManager {
    Task<AssetPackStates> fetch(List<String> packNames);

    Task<AssetPackStates> getPackStates(List<String> packNames);

    AssetPackLocation getPackLocation(String packName);

    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);
}
