// Stand-in for Play Asset Delivery (not served): packs come from the local folder named by the system
// property "assetpacks.dir" (holding on_demand_asset_pack/...) and are installed into the app's files.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String assetsPath;

    AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public String assetsPath() {
        return assetsPath;
    }
}
