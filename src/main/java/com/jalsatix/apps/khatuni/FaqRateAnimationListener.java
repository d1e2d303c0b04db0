package com.jalsatix.apps.khatuni;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.app.Dialog;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.Toast;

class FaqRateAnimationListener implements Animation.AnimationListener {
    FaqRateAnimationListener(FaqActivity activity, Dialog dialog) {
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
        dialog.dismiss();
        activity.toast("", activity.getResources().getString(R.string.we_are_leading_you_to_palystore));
        try {
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putBoolean("rateInShare", true);
            editor.apply();
            // Reads back the value just written, so this logs true.
            Log.e("____rated", String.valueOf(activity.preferences.getBoolean("rateInShare", true)));
            // An exception from startActivity lands in the catch below, after the preference has
            // already been saved.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
