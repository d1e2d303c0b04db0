/*
 * When run, logs a URL and opens it from a Detail1 screen with an ACTION_VIEW intent, letting the
 * system pick the app that handles it.
 */
package com.jalsatix.apps.khatuni;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

class OpenUrlRunnable implements Runnable {
    final Detail1 detail;
    final String url;

    OpenUrlRunnable(Detail1 detail, String str) {
        this.detail = detail;
        this.url = str;
    }

    public void run() {
        Log.e("result=", url);
        detail.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
