/*
 * Stand-in for the ad network's SDK (com.facebook.ads), which is not served by a package registry:
 * just the members this app calls. See README "Stand-ins".
 */
package com.facebook.ads;

import android.content.Context;

/** SDK start-up; the stand-in only remembers that it was started. */
public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
