package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.Toast;

class MainMenuRateAnimationListener implements Animation.AnimationListener {
    MainMenuRateAnimationListener(Main_Menu menu, Dialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    final Main_Menu menu;
    final Dialog dialog;

    @Override
    public void onAnimationEnd(Animation animation) {
        menu.showProgress("", menu.getResources().getString(R.string.we_are_leading_you_to_palystore));
        try {
            SharedPreferences.Editor editor = menu.appRatePrefs.edit();
            editor.putBoolean("Rated", false);
            editor.apply();

            SharedPreferences.Editor eeditor = menu.ratePrefs.edit();
            eeditor.putBoolean("rate1", false);
            eeditor.apply();

            menu.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + menu.getPackageName())));
        } catch (Exception e) {
            Toast.makeText(menu, menu.getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
        }
        // cancel runs after the try/catch, so the dialog closes whether or not the store opened.
        dialog.cancel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
