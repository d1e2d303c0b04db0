/*
 * Stand-in for the ad SDK's internals (com.appnext), which no package registry serves: just the
 * members OperationService calls. See README "Stand-ins".
 */
package com.appnext.base.b;

import android.content.Context;

/** Whether the user limits ad tracking: false unless adTrackingLimited is set. */
public class k {
    public static volatile boolean adTrackingLimited;

    public static boolean p(Context context) {
        return adTrackingLimited;
    }
}
