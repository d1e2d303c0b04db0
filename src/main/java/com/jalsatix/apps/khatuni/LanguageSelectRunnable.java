/*
 * Applies the language picked in the splash screen's radio group, a short delay after the check
 * changes. It finds the child whose id equals checkedId and compares its label with the localized
 * english and hindi strings. It then updates the stored locale through LocaleHelper, restarts
 * through SplashScreen.restartApp and records languageSelected in preferences.
 */
package com.jalsatix.apps.khatuni;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class LanguageSelectRunnable implements Runnable {
    final SplashScreen screen;
    final RadioGroup group;
    final int checkedId;
    final SharedPreferences prefs;

    LanguageSelectRunnable(SplashScreen screen, RadioGroup group, int checkedId, SharedPreferences prefs) {
        this.screen = screen;
        this.group = group;
        this.checkedId = checkedId;
        this.prefs = prefs;
    }

    public void run() {
        screen.progressBar.setVisibility(View.VISIBLE);
        int count = this.group.getChildCount();
        // Starts as "english"; only the Hindi branch changes it to "hi", and the value is only
        // passed on to restartApp.
        String lang = "english";
        RadioButton selected;
        for (int ii = 0; ii < count; ii++) {
            selected = (RadioButton) this.group.getChildAt(ii);
            if (selected.getId() == this.checkedId) {
                // Buttons are matched by label text rather than position, so the labels must equal
                // these resource strings exactly.
                if (selected.getText().toString().equals(screen.getResources().getString(R.string.english))) {
                    Log.d("comingEnglish", "comingEnglish");
                    LocaleHelper.updateLocale(screen, "en");
                    screen.restartApp(lang);
                } else if (selected.getText().toString().equals(screen.getResources().getString(R.string.hindi))) {
                    lang = "hi";
                    LocaleHelper.updateLocale(screen, lang);
                    Log.d("comingEnglish", "comingHindi");
                    screen.restartApp(lang);
                }
                // The flag is written for any checked button, even one matching neither label.
                // apply updates the in-memory preferences at once, so the restarted SplashScreen
                // reads true and skips the dialog.
                SharedPreferences.Editor edit = this.prefs.edit();
                edit.putBoolean("languageSelected", true);
                edit.apply();
            }
        }
    }
}
