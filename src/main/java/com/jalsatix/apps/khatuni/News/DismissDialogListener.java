/*
 * Dismisses the given dialog once a button's click animation has ended, so the popup closes only
 * after the animation plays; start and repeat events are ignored.
 */
package com.jalsatix.apps.khatuni.News;

import android.app.Dialog;
import android.view.animation.Animation;

class DismissDialogListener implements Animation.AnimationListener {
    final Dialog dialog;
    DismissDialogListener(NewsDetail newsDetail, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
