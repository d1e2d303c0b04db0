/*
 * Stand-in for the ad SDK's internals (com.appnext), which no package registry serves: just the
 * members OperationService calls. See README "Stand-ins".
 */
package com.appnext.base.b;

import com.appnext.base.a.b.c_2;

import org.json.JSONException;
import org.json.JSONObject;

/** Decodes a worker's configuration JSON. */
public class e_2 {
    private static final e_2 instance = new e_2();

    public static e_2 cz() {
        return instance;
    }

    /** {"key":…, "mode":…, "type":…} as a c_2; null for absent or bad data or a missing key. */
    public static c_2 av(String data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(data);
            return new c_2(json.getString("key"), json.optString("mode", null), json.optString("type", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
