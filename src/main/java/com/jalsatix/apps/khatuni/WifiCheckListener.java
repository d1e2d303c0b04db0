/*
 * At the end of an animation on Detail1's no-internet dialog, dismisses the dialog at once if a
 * network is connected. Otherwise it opens the Wi-Fi settings screen and dismisses the dialog 300
 * ms later.
 */
package com.jalsatix.apps.khatuni;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.animation.Animation;

class WifiCheckListener implements Animation.AnimationListener {
	final Detail1 detail;

	WifiCheckListener(Detail1 detail) {
		this.detail = detail;
	}

	public void onAnimationEnd(Animation animation) {
		if (!NetworkUtils.isNetworkConnected(detail.getApplicationContext())) {
			detail.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
			// Posting the dismiss 300 ms later lets the settings screen start first, and the
			// return keeps the immediate dismiss below from also running.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					detail.noInternetDialog.dismiss();
				}
			}, 300);
			return;
		}
		detail.noInternetDialog.dismiss();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
