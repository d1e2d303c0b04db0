/*
 * When an animation ends, asks NewsDetail to show its rate-us dialog and then dismisses the dialog
 * that played the animation. That dialog is dismissed even if showing the rate dialog fails.
 */
package com.jalsatix.apps.khatuni.News;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.R;

class StoreOpenListener implements Animation.AnimationListener {
    final NewsDetail newsDetail;
    final Dialog dialog;

    StoreOpenListener(NewsDetail newsDetail, Dialog dialog) {
        this.newsDetail = newsDetail;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            this.newsDetail.showRateUsDialog();
        } catch (Exception e) {
            Toast.makeText(this.newsDetail, this.newsDetail.getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
        }
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
