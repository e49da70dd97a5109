package com.belnorex.pirate.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store over SharedPreferences, one shared instance. The context is read only
 * when the instance is first created, so later callers may pass a context that is not attached.
 */
public class SSSP {
    private static SSSP instance;
    private final SharedPreferences preferences;

    private SSSP(Context context) {
        preferences = context.getSharedPreferences("pirate_settings", Context.MODE_PRIVATE);
    }

    public static synchronized SSSP getInstance(Context context) {
        if (instance == null) {
            instance = new SSSP(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
