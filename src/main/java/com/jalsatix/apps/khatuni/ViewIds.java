package com.jalsatix.apps.khatuni;

/**
 * View ids that AppsActivity looks up through its view cache.
 */
public final class ViewIds {
    public static final int rvData = R.id.rvData;

    private ViewIds() {
    }
}
