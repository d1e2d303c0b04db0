/*
 * When an animation ends, checks connectivity. With a network it closes NewsDetail's
 * connection-lost dialog at once. Without one it opens the system Wi-Fi settings and closes that
 * dialog 300 ms later.
 */
package com.jalsatix.apps.khatuni.News;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.animation.Animation;

import com.jalsatix.apps.khatuni.NetworkUtils;

class WifiCheckListener implements Animation.AnimationListener {
    final NewsDetail newsDetail;

    /**
     * Reads the dialog through the outer listener when it runs, not when it is posted.
     */
    class DismissDialogRunnable implements Runnable {
        @Override
        public void run() {
            WifiCheckListener.this.newsDetail.connectionLostDialog.dismiss();
        }
    }

    WifiCheckListener(NewsDetail newsDetail) {
        this.newsDetail = newsDetail;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (NetworkUtils.isNetworkConnected(this.newsDetail.getApplicationContext())) {
            this.newsDetail.connectionLostDialog.dismiss();
        } else {
            this.newsDetail.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            // The new Handler binds to the looper of the thread running onAnimationEnd, so the
            // dismiss runs on that thread after 300 ms.
            new Handler().postDelayed(new DismissDialogRunnable(), 300);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
