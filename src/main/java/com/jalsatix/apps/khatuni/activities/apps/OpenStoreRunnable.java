package com.jalsatix.apps.khatuni.activities.apps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.R;

final class OpenStoreRunnable implements Runnable {
    final LaunchStoreTask task;

    OpenStoreRunnable(LaunchStoreTask launchStoreTask) {
        this.task = launchStoreTask;
    }

    @Override
    public final void run() {
        // Runs on the UI thread. Which app opens the link depends on the link's own scheme; with
        // none, the progress is hidden and the no-store toast shown, as in the rate listeners.
        try {
            this.task.handler.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.task.details.getLink())));
        } catch (ActivityNotFoundException e) {
            AppsActivity activity = this.task.handler.activity;
            activity.hideProgress();
            Toast.makeText(activity, activity.getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
        }
    }
}
