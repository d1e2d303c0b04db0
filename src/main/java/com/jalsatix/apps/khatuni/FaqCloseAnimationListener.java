/*
 * When a FaqActivity dialog's closing animation ends, clears the activity's three animating flags,
 * dismisses the activity's dialog and then calls onDialogClosed. The start and repeat callbacks do
 * nothing.
 */
package com.jalsatix.apps.khatuni;

import android.view.animation.Animation;

class FaqCloseAnimationListener implements Animation.AnimationListener {
    FaqCloseAnimationListener(FaqActivity activity) {
        this.activity = activity;
    }

    final FaqActivity activity;

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.isDialogAnimating = false;
        activity.isShareAnimating = false;
        activity.isRateAnimating = false;
        activity.dialog.dismiss();
        activity.onDialogClosed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
