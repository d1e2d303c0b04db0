/*
 * Dismisses the given dialog when the animation it listens to ends. The start and repeat callbacks
 * do nothing.
 */
package com.jalsatix.apps.khatuni.News;

import android.app.Dialog;
import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {
    final Dialog dialog;

    DismissAnimationListener(NewsDetail newsDetail, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once per animation run, after the last frame.
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
