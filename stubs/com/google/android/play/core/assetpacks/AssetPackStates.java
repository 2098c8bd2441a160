// Stand-in for Play Asset Delivery (not served): packs come from the local folder named by the system
// property "assetpacks.dir" (holding on_demand_asset_pack/...) and are installed into the app's files.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public class AssetPackStates {
    private final Map<String, AssetPackState> packStates;

    AssetPackStates(Map<String, AssetPackState> packStates) {
        this.packStates = packStates;
    }

    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
