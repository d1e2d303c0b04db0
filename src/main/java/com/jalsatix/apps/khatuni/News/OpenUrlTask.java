/*
 * Timer task that fires on the timer's background thread and posts to the activity's UI thread,
 * where an ACTION_VIEW intent opens the given URL in whichever app handles it.
 */
package com.jalsatix.apps.khatuni.News;

import android.content.Intent;
import android.net.Uri;

import java.util.TimerTask;

class OpenUrlTask extends TimerTask {
    final NewsDetail newsDetail;
    final String url;
    OpenUrlTask(NewsDetail newsDetail, String url) {
        this.newsDetail = newsDetail;
        this.url = url;
    }
    public void run() {
        newsDetail.runOnUiThread(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            newsDetail.startActivity(intent);
        });
    }
}
