// Stand-in for Firebase Remote Config (its server can't be had): fetchAndActivate() reads key=value pairs
// from the local properties file named by the system property "remoteconfig.file" and succeeds; with none
// set or readable it fails, as offline. Absent values read back as "" and false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remoteconfig.file");
        if (file == null) return Tasks.forException(new IOException("remote config unreachable"));
        Properties fetched = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key, "false").trim());
    }
}
