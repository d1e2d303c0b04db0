/*
 * When the share dialog's animation ends, clears the activity's three dialog flags, dismisses its
 * shareDialog field and then calls afterDialogClosed, so the follow-up step runs only once the
 * dialog is closed.
 */
package com.jalsatix.apps.khatuni.loan;

import android.view.animation.Animation;

class PaymentNextAnimListener implements Animation.AnimationListener {
    final PaymentCalculateActivity activity;

    PaymentNextAnimListener(PaymentCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.isShareShown = false;
        activity.isForwardShown = false;
        activity.isRateShown = false;

        // The dismiss comes first so afterDialogClosed never runs while this dialog is still on
        // screen.
        activity.shareDialog.dismiss();
        activity.afterDialogClosed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
