/*
 * When the share animation ends, clears the activity's three dialog flags and saves isFirstShare
 * as true in its shared preferences. It then dismisses the activity's own shareDialog field rather
 * than a dialog passed in, so that field must be set first.
 */
package com.jalsatix.apps.khatuni.loan;

import android.content.SharedPreferences;
import android.view.animation.Animation;

class PercentageShareAnimListener implements Animation.AnimationListener {
    final PercentageActivity activity;

    PercentageShareAnimListener(PercentageActivity context) {
        activity = context;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.isShareShown = false;
        activity.isForwardShown = false;
        activity.isRateShown = false;
        // apply() writes to disk in the background, but other reads of these preferences see the
        // new value immediately.
        SharedPreferences.Editor editor = activity.sharedPreferences.edit();
        editor.putBoolean("isFirstShare", true);
        editor.apply();
        activity.shareDialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
