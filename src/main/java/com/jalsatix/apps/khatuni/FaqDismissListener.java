/*
 * When an animation ends, clears the three share flags on FaqActivity, stores isFirstShare as true
 * in its preferences and then dismisses its share dialog.
 */
package com.jalsatix.apps.khatuni;

import android.content.SharedPreferences;
import android.view.animation.Animation;

class FaqDismissListener implements Animation.AnimationListener {
	final FaqActivity activity;

	FaqDismissListener(FaqActivity faqActivity) {
		this.activity = faqActivity;
	}

	public void onAnimationEnd(Animation animation) {
		activity.shareSelected = false;
		activity.shareClicked = false;
		activity.shareShown = false;
		SharedPreferences.Editor edit = activity.preferences.edit();
		edit.putBoolean("isFirstShare", true);
		// apply writes to disk in the background, so the dismiss that follows does not wait on
		// storage.
		edit.apply();
		activity.shareDialog.dismiss();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
