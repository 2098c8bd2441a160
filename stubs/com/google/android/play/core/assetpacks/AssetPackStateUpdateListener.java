// Stand-in for Play Asset Delivery (not served): packs come from the local folder named by the system
// property "assetpacks.dir" (holding on_demand_asset_pack/...) and are installed into the app's files.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface AssetPackStateUpdateListener extends StateUpdatedListener<AssetPackState> {
}
