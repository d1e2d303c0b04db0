/*
 * Once the animation ends, checks connectivity. When offline, it opens the system Wi-Fi settings
 * and dismisses Main_Menu's internetLostDialog 300 ms later; otherwise it dismisses that dialog at
 * once.
 */
package com.jalsatix.apps.khatuni;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.animation.Animation;

class MainMenuWifiAnimationListener implements Animation.AnimationListener {
    MainMenuWifiAnimationListener(Main_Menu menu) {
        this.menu = menu;
    }

    final Main_Menu menu;

    @Override
    public void onAnimationEnd(Animation animation) {
        if(!NetworkUtils.isNetworkConnected(menu.getApplicationContext())) {
            menu.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            // new Handler() binds to the current thread's looper, which is the main thread for
            // animation callbacks, so the delayed dismissal runs on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    menu.internetLostDialog.dismiss();
                }
            }, 300);
        }else{
            menu.internetLostDialog.dismiss();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
