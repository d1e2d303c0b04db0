package com.jalsatix.apps.khatuni.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.R;

/**
 * Ends a rate dialog's Send once its click animation ends: closes the dialog and thanks the user.
 * Nothing is sent anywhere.
 */
public class FeedbackSentListener implements Animation.AnimationListener {

    final Context context;
    final Dialog dialog;

    public FeedbackSentListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
        Toast.makeText(context, context.getResources().getString(R.string.thankyou_for_feedback), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
