/*
 * Keeps one lazily created instance that wraps the app's default shared preferences and offers
 * boolean and string reads and writes on it.
 */
package com.drabelix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class MySharedPreferencesManager {
    public static MySharedPreferencesManager instance;
    public SharedPreferences preferences;

    /**
     * The first call fixes the preferences from its context, and later calls return that same
     * instance and ignore their argument.
     */
    public static MySharedPreferencesManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new MySharedPreferencesManager();
        instance.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return instance;
    }

    public final boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return this.preferences.getBoolean(key, false);
    }

    public final String getString(String key) {
        return this.preferences.getString(key, "");
    }

    public final void putBoolean(String key, boolean value) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public final void putString(String key, String value) {
        // Any exception raised while editing is caught here, so the caller gets no sign that the
        // write failed.
        try {
            this.preferences.edit().putString(key, value).apply();
        } catch (Exception unused) {
        }
    }
}
