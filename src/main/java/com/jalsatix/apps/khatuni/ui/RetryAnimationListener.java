/*
 * Runs the retry action for NoInternetDialog once the click animation ends, so the outcome follows
 * the animation rather than the tap. It checks connectivity through NetworkUtils. It then either
 * opens Wi-Fi settings or closes the dialog and notifies its DataListener.
 */
package com.jalsatix.apps.khatuni.ui;

import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.Animation;

import com.jalsatix.apps.khatuni.NetworkUtils;

class RetryAnimationListener implements Animation.AnimationListener {

    final NoInternetDialog dialog;

    RetryAnimationListener(NoInternetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This log only reports the dialog's visibility and does not change the control flow.
        Log.d("isvIsibleDialog", String.valueOf(this.dialog.isVisible()));
        // Without a connection, the Wi-Fi settings screen is opened and dismiss is not called;
        // otherwise dismiss runs before the listener is notified.
        if (!NetworkUtils.isNetworkConnected(this.dialog.getActivity().getApplicationContext())) {
            this.dialog.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } else {
            this.dialog.dismiss();
            // The listener is optional; when none is set, a successful retry only dismisses the
            // dialog.
            if (this.dialog.listener != null) {
                Log.d("dataIsComing", "dataIsComing");
                this.dialog.listener.onDataReady();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
