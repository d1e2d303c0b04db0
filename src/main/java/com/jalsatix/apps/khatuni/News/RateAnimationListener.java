/*
 * When the rate animation ends, shows a progress message and records in NewsDetail's preferences
 * that rating was offered. It then opens this app's store page through a market URI and cancels
 * the dialog that played the animation.
 */
package com.jalsatix.apps.khatuni.News;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.R;

class RateAnimationListener implements Animation.AnimationListener {
    final NewsDetail newsDetail;
    final Dialog dialog;

    RateAnimationListener(NewsDetail newsDetail, Dialog dialog) {
        this.newsDetail = newsDetail;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.newsDetail.showProgress("", this.newsDetail.getResources().getString(R.string.we_are_leading_you_to_palystore));
        try {
            // The flag is written before the store launch, so it is stored even when no store app
            // can take the intent; apply() saves in the background.
            SharedPreferences.Editor editor = this.newsDetail.preferences.edit();
            editor.putBoolean("rateInShare", true);
            editor.apply();
            this.newsDetail.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.newsDetail.getPackageName())));
        } catch (Exception e) {
            // Any exception, including having no handler for the market scheme, ends here with a
            // short toast.
            Toast.makeText(this.newsDetail, this.newsDetail.getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths; cancel also fires the dialog's cancel listener, if one is set,
        // before dismissing it.
        this.dialog.cancel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
