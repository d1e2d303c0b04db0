package com.jalsatix.apps.khatuni.loan;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.R;

class PercentageRateDialogListener implements Animation.AnimationListener {
    final PercentageActivity activity;
    final Dialog dialog;

    PercentageRateDialogListener(PercentageActivity context, Dialog dialog) {
        activity = context;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reset all three flags together so no share, forward or rate dialog is treated as open
        // afterwards.
        activity.isShareShown = false;
        activity.isForwardShown = false;
        activity.isRateShown = false;

        dialog.dismiss();

        activity.showMessage("", activity.getResources().getString(R.string.we_are_leading_you_to_palystore));
        try {
            SharedPreferences.Editor editor = activity.sharedPreferences.edit();
            editor.putBoolean("rateInShare", true);
            editor.apply();
            // apply() updates the in-memory preferences at once, so this read sees true even
            // before the disk write completes.
            Log.e("____rated", String.valueOf(activity.sharedPreferences.getBoolean("rateInShare", true)));
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
