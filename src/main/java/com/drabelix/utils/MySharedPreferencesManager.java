package com.drabelix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class MySharedPreferencesManager {
    public static MySharedPreferencesManager instance;
    public SharedPreferences preferences;

    public static MySharedPreferencesManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        MySharedPreferencesManager mySharedPreferencesManager = new MySharedPreferencesManager();
        mySharedPreferencesManager.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        instance = mySharedPreferencesManager;
        return mySharedPreferencesManager;
    }

    public final boolean getBoolean(String str) {
        return this.preferences.getBoolean(str, false);
    }

    public final String getString(String str) {
        return this.preferences.getString(str, "");
    }

    public final void putBoolean(String str, boolean z) {
        this.preferences.edit().putBoolean(str, z).apply();
    }

    public final void putString(String str, String str2) {
        try {
            this.preferences.edit().putString(str, str2).apply();
        } catch (Exception unused) {
        }
    }
}
