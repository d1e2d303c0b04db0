/*
 * Handles taps from the apps list by logging the item and showing the activity's progress spinner.
 * It then starts a new Timer that runs LaunchStoreTask after 700 ms to open the item's link.
 */
package com.jalsatix.apps.khatuni.activities.apps;

import android.util.Log;

import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.activities.apps.model.AppDetails;

import java.util.Timer;

public final class AppClickHandler implements AppClickListener {
    final AppsActivity activity;

    AppClickHandler(AppsActivity appsActivity) {
        this.activity = appsActivity;
    }

    @Override
    public void onAppClick(AppDetails appDetails) {
        Log.d("itemClicked", appDetails.toString());
        this.activity.showProgress("", this.activity.getResources().getString(R.string.we_are_leading_you_to_palystore));
        // Each tap creates its own Timer, whose task runs on that Timer's background thread rather
        // than the UI thread.
        new Timer().schedule(new LaunchStoreTask(this, appDetails), 700);
    }
}
