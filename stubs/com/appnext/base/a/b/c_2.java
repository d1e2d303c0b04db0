/*
 * Stand-in for the ad SDK's internals (com.appnext), which no package registry serves: just the
 * members OperationService calls. See README "Stand-ins".
 */
package com.appnext.base.a.b;

/** A worker's configuration: its key, mode and type. */
public class c_2 {
    private final String key;
    private final String mode;
    private final String type;

    public c_2(String key, String mode, String type) {
        this.key = key;
        this.mode = mode;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    /** The mode, e.g. "monitoring". */
    public String bf() {
        return mode;
    }

    /** The type, e.g. "interval". */
    public String bh() {
        return type;
    }
}
