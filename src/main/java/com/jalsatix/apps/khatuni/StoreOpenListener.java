/*
 * When a Detail1 dialog's animation ends, shows the like-app dialog if isRatedInDetails is set and
 * otherwise finishes Detail1, then dismisses the dialog.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.Toast;

class StoreOpenListener implements Animation.AnimationListener {
	final Detail1 detail;
	final Dialog dialog;

	StoreOpenListener(Detail1 detail, Dialog dialog) {
		this.detail = detail;
		this.dialog = dialog;
	}

	public void onAnimationEnd(Animation animation) {
		try {
			if (detail.isRatedInDetails) {
				detail.showLikeAppDialog();
			}else {
				detail.finish();
			}
			dialog.dismiss();

		}
		catch (Exception e) {
			// Any exception from the steps above shows a no-app-store toast and finishes Detail1.
			Toast.makeText(detail, detail.getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
			detail.finish();
		}

	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
