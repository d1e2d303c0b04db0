/*
 * Dismisses a dialog when its closing animation ends and then calls Main_Menu.onDialogDismissed,
 * so the menu reacts only after the dialog is gone.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.view.animation.Animation;

class MenuDismissListener implements Animation.AnimationListener {
	final Main_Menu menu;
	final Dialog dialog;

	MenuDismissListener(Main_Menu menu, Dialog dialog) {
		this.menu = menu;
		this.dialog = dialog;
	}

	public void onAnimationEnd(Animation animation) {
		dialog.dismiss();
		menu.onDialogDismissed();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
