/*
 * Stand-in for the ad SDK's internals (com.appnext), which no package registry serves: just the
 * members OperationService calls. See README "Stand-ins".
 */
package com.appnext.base.b;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's preference store: one instance over a SharedPreferences file. */
public class i {
    private static final i instance = new i();
    private SharedPreferences preferences;

    public static i cG() {
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
