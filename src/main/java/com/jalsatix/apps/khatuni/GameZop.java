/*
 * Loads the games site in a WebView with JavaScript, DOM storage and wide-viewport layout turned
 * on. The back key acts differently depending on which screen opened this one.
 */
package com.jalsatix.apps.khatuni;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsatix.apps.khatuni.ui.BaseActivity;

/**
 * The games page, the one Main_Menu.loadWebView preloads. Opened by the splash (no "start2"
 * extra), back leads on to Main_Menu; opened by the menu's game card ("start2" false), back only
 * finishes.
 */
public class GameZop extends BaseActivity {
    WebView webView;
    boolean fromSplash;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zop);
        // A missing extra defaults to true, so only an explicit false counts as an opening from
        // the menu.
        fromSplash = getIntent().getBooleanExtra("start2", true);
        webView = findViewById(R.id.gameWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
    }

    @Override
    public void onBackPressed() {
        // On the splash path, Main_Menu is started with "start" true before this screen finishes;
        // on every path, back ends in finish.
        if (fromSplash) {
            Intent intent = new Intent(GameZop.this, Main_Menu.class);
            intent.putExtra("start", true);
            startActivity(intent);
        }
        finish();
    }
}
