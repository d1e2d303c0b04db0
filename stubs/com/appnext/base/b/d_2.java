/*
 * Stand-in for the ad SDK's internals (com.appnext), which no package registry serves: just the
 * members OperationService calls. See README "Stand-ins".
 */
package com.appnext.base.b;

import android.content.Context;

/** Start-up call; the stand-in keeps the application context. */
public class d_2 {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
