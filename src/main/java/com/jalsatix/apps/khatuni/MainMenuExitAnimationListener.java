/*
 * When the animation ends, calls finishAffinity on the Main_Menu activity, closing it and the
 * activities below it in its task that share its affinity. On API levels below 16 it does nothing.
 */
package com.jalsatix.apps.khatuni;

import android.os.Build;
import android.view.animation.Animation;

class MainMenuExitAnimationListener implements Animation.AnimationListener {
    MainMenuExitAnimationListener(Main_Menu menu) {
        this.menu = menu;
    }

    final Main_Menu menu;

    @Override
    public void onAnimationEnd(Animation animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            menu.finishAffinity();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
