/*
 * At the end of a dialog's animation, clears FaqActivity's three animating flags, stores
 * isFirstShare as true in the activity's preferences and dismisses the dialog passed in. That
 * dialog can differ from activity.dialog.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.animation.Animation;

class FaqFirstShareAnimationListener implements Animation.AnimationListener {
    FaqFirstShareAnimationListener(FaqActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    final Dialog dialog;
    final FaqActivity activity;

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.isDialogAnimating = false;
        activity.isShareAnimating = false;
        activity.isRateAnimating = false;
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putBoolean("isFirstShare", true);
        // apply writes to disk asynchronously, but readers of the same preferences see the new
        // value immediately.
        editor.apply();
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
