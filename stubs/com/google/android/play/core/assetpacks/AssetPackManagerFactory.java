// Stand-in for Play Asset Delivery (not served): packs come from the local folder named by the system
// property "assetpacks.dir" (holding on_demand_asset_pack/...) and are installed into the app's files.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Serves asset packs by copying folders from the local directory named by the system property
 * assetpacks.dir into the app's files/assetpacks, not by downloading through Google Play as the
 * library does. A pack counts as installed once its folder exists there, and fetch reports
 * progress to listeners held in one list shared by every instance.
 */
public final class AssetPackManagerFactory {
    public static AssetPackManager getInstance(Context context) {
        return new LocalAssetPackManager(context.getApplicationContext());
    }

    private static final class LocalAssetPackManager implements AssetPackManager {
        private static final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();
        private final File installDir;
        private final Handler main = new Handler(Looper.getMainLooper());

        LocalAssetPackManager(Context context) {
            installDir = new File(context.getFilesDir(), "assetpacks");
        }

        private File installed(String pack) {
            return new File(installDir, pack);
        }

        private AssetPackStates states(List<String> packNames) {
            Map<String, AssetPackState> map = new HashMap<>();
            for (String pack : packNames) {
                // Only COMPLETED or NOT_INSTALLED comes from here, judged by the folder existing,
                // always with zero byte counts.
                int status = installed(pack).isDirectory() ? AssetPackStatus.COMPLETED : AssetPackStatus.NOT_INSTALLED;
                map.put(pack, new AssetPackState(pack, status, 0, 0));
            }
            return new AssetPackStates(map);
        }

        @Override
        public Task<AssetPackStates> getPackStates(List<String> packNames) {
            return Tasks.forResult(states(packNames));
        }

        @Override
        public Task<AssetPackStates> fetch(List<String> packNames) {
            String source = System.getProperty("assetpacks.dir");
            TaskCompletionSource<AssetPackStates> result = new TaskCompletionSource<>();
            main.post(() -> {
                try {
                    for (String pack : packNames) {
                        if (installed(pack).isDirectory()) continue;
                        notifyListeners(new AssetPackState(pack, AssetPackStatus.DOWNLOADING, 0, 1));
                        if (source == null || !new File(source, pack).isDirectory()) {
                            notifyListeners(new AssetPackState(pack, AssetPackStatus.FAILED, 0, 1));
                            throw new IOException("asset pack " + pack + " can't be fetched");
                        }
                        copy(new File(source, pack).toPath(), installed(pack).toPath());
                        notifyListeners(new AssetPackState(pack, AssetPackStatus.COMPLETED, 1, 1));
                    }
                    result.setResult(states(packNames));
                } catch (IOException e) {
                    result.setException(e);
                }
            });
            return result.getTask();
        }

        private static void copy(Path from, Path to) throws IOException {
            Path partial = to.resolveSibling(to.getFileName() + ".part");
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path target = partial.resolve(from.relativize(file).toString());
                    if (Files.isDirectory(file)) Files.createDirectories(target);
                    else Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Files.move(partial, to);
        }

        private static void notifyListeners(AssetPackState state) {
            for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(state);
            }
        }

        @Override
        public AssetPackLocation getPackLocation(String packName) {
            File dir = installed(packName);
            return dir.isDirectory() ? new AssetPackLocation(dir.getAbsolutePath()) : null;
        }

        @Override
        public void registerListener(AssetPackStateUpdateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(AssetPackStateUpdateListener listener) {
            listeners.remove(listener);
        }
    }
}
