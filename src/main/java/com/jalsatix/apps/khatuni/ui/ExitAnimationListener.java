package com.jalsatix.apps.khatuni.ui;

import android.os.Build;
import android.view.animation.Animation;

/**
 * Closes the dialog's activity and every activity below it in the same task once the animation
 * ends.
 */
class ExitAnimationListener implements Animation.AnimationListener {

    final NoInternetDialog dialog;

    ExitAnimationListener(NoInternetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // finishAffinity exists only from API 16. Below that, the animation end does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.dialog.getActivity().finishAffinity();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
