/*
 * When the share dialog's animation ends, clears the activity's three dialog flags, dismisses its
 * shareDialog field and then calls afterDialogClosed, so the next step starts only after the
 * dialog is gone.
 */
package com.jalsatix.apps.khatuni.loan;

import android.view.animation.Animation;

class PercentageNextAnimListener implements Animation.AnimationListener {
    final PercentageActivity activity;

    PercentageNextAnimListener(PercentageActivity context) {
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

        // The dismiss comes first so afterDialogClosed never runs with this dialog still showing.
        activity.shareDialog.dismiss();
        activity.afterDialogClosed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
