/*
 * Dismisses the given dialog when an animation ends, so the dialog stays up while its closing
 * animation plays; the start and repeat callbacks do nothing.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.view.animation.Animation;

class DialogDismissListener implements Animation.AnimationListener {
	final Dialog dialog;

	DialogDismissListener(Main_Menu menu, Dialog dialog) {
		this.dialog = dialog;
	}

	public void onAnimationEnd(Animation animation) {
		dialog.dismiss();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
