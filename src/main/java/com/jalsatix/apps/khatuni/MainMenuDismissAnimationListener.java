/*
 * Dismisses the dialog given at construction once the animation ends. The Main_Menu argument is
 * accepted but not kept, and the other callbacks do nothing.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.view.animation.Animation;

class MainMenuDismissAnimationListener implements Animation.AnimationListener {
    MainMenuDismissAnimationListener(Main_Menu menu, Dialog dialog) {
        this.dialog = dialog;
    }

    final Dialog dialog;

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
