/*
 * Timer task that runs on the Timer's background thread and hands an OpenStoreRunnable to the
 * activity's UI thread, where the link is opened.
 */
package com.jalsatix.apps.khatuni.activities.apps;

import com.jalsatix.apps.khatuni.activities.apps.model.AppDetails;

import java.util.TimerTask;

public final class LaunchStoreTask extends TimerTask {
    final AppClickHandler handler;
    final AppDetails details;

    LaunchStoreTask(AppClickHandler appClickHandler, AppDetails appDetails) {
        this.handler = appClickHandler;
        this.details = appDetails;
    }

    @Override
    public void run() {
        // Switches to the UI thread, because startActivity, hideProgress and the toast must run
        // there.
        this.handler.activity.runOnUiThread(new OpenStoreRunnable(this));
    }
}
