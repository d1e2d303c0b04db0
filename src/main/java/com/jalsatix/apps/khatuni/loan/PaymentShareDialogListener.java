/*
 * When a share dialog's animation ends, clears the activity's three dialog flags and stores
 * isFirstShare as true in its shared preferences. It then dismisses the dialog handed to the
 * constructor rather than the activity's shareDialog field.
 */
package com.jalsatix.apps.khatuni.loan;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.animation.Animation;

class PaymentShareDialogListener implements Animation.AnimationListener {
    final PaymentCalculateActivity activity;
    final Dialog dialog;

    PaymentShareDialogListener(PaymentCalculateActivity context, Dialog dialog) {
        activity = context;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.isShareShown = false;
        activity.isForwardShown = false;
        activity.isRateShown = false;
        // The preference is written before the dismiss, so the flag is recorded by the time the
        // dialog disappears; apply() makes it visible in memory at once.
        SharedPreferences.Editor editor = activity.sharedPreferences.edit();
        editor.putBoolean("isFirstShare", true);
        editor.apply();
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
