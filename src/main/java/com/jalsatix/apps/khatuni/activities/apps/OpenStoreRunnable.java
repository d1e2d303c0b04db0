package com.jalsatix.apps.khatuni.activities.apps;

import android.content.Intent;
import android.net.Uri;

final class OpenStoreRunnable implements Runnable {
    final LaunchStoreTask task;

    OpenStoreRunnable(LaunchStoreTask launchStoreTask) {
        this.task = launchStoreTask;
    }

    @Override
    public final void run() {
        // Runs on the UI thread. Which app opens the link depends on the link's own scheme.
        this.task.handler.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.task.details.getLink())));
    }
}
