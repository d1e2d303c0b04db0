/*
 * Stand-in for the ad network's SDK (com.facebook.ads), which is not served by a package registry:
 * just the members this app calls. See README "Stand-ins".
 */
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network Error");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
