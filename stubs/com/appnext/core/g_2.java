/*
 * Stand-in for the ad SDK's internals (com.appnext), which no package registry serves: just the
 * members OperationService calls. See README "Stand-ins".
 */
package com.appnext.core;

import android.util.Log;

/** Error reporting: the stand-in logs. */
public class g_2 {
    public static void c(Throwable t) {
        Log.e("appnext", "operation failed", t);
    }
}
