/*
 * Handles the end of the rating dialog's closing animation on Detail1. It marks the rating as
 * dismissed, counts declined prompts in ratingPrefs and dismisses the dialog. It then shows a
 * thank-you toast.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.Toast;

class RatingDismissListener implements Animation.AnimationListener {
	final Detail1 detail;
	final Dialog dialog;

	RatingDismissListener(Detail1 detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}

	public void onAnimationEnd(Animation animation) {
		try {
			detail.ratingDismissed = true;
			// A missing count reads as 0, so the first dismissal stores 1 and the second stores 2.
			int count = detail.ratingPrefs.getInt("noRatedCount", 0) + 1;
			SharedPreferences.Editor edit = detail.ratingPrefs.edit();
			edit.putInt("noRatedCount", count);
			edit.apply();
			Log.e("noRatedCount",String.valueOf(count) );
			// From the second dismissal on, rateInDetails is set false in the default preferences.
			if (count > 1) {
				SharedPreferences.Editor editor = detail.defaultPrefs.edit();
				editor.putBoolean("rateInDetails", false);
				editor.apply();
			}
			dialog.dismiss();
		}catch (Exception e){
			e.printStackTrace();
		}

		// The toast is outside the try, so it still shows when a step above throws.
		Toast.makeText(detail,detail.getResources().getString(R.string.thankyou_for_feedback), Toast.LENGTH_SHORT).show();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
