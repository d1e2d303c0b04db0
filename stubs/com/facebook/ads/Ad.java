/*
 * Stand-in for the ad network's SDK (com.facebook.ads), which is not served by a package registry:
 * just the members this app calls. See README "Stand-ins".
 */
package com.facebook.ads;

/** An ad that reports to a listener. */
public interface Ad {
    void loadAd();

    boolean isAdLoaded();

    void destroy();
}
