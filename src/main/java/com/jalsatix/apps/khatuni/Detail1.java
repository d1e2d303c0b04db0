/*
 * Shows one state's land-record screen and opens that state's site through OpenUrlRunnable 200 ms
 * after the button is tapped, so the click animation can play first. While the screen is in front,
 * it listens for connectivity broadcasts and keeps at most one no-internet dialog up, dismissing
 * it once the network is back. The back key either finishes or shows the like-app dialog. That
 * dialog's buttons hand control to listener classes, which receive this activity and the dialog.
 * showLikeAppDialog is package-visible, so code outside this class can reach it.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.data.AppConfig;
import com.jalsatix.apps.khatuni.ui.BaseActivity;

/**
 * The land-record page of the state Khasara passes as "id" (its index in the full list). Back asks
 * for a rating while "rateInDetails" holds and the rating was not declined in this screen.
 */
public class Detail1 extends BaseActivity {
    /**
     * Starts false and is only read in this class. Back keeps showing the rating dialog until code
     * outside this class sets it.
     */
    boolean ratingDismissed;
    /**
     * Read once in onCreate with a default of true, so a missing "rateInDetails" key means back
     * asks for a rating.
     */
    boolean isRatedInDetails;
    /**
     * ratingPrefs is the private file named "rating"; defaultPrefs is the app's default
     * preferences, which hold "rateInDetails".
     */
    SharedPreferences ratingPrefs, defaultPrefs;
    /**
     * Kept in a field so a later broadcast can dismiss it, and so showNoInternetDialog can tell
     * whether one is already showing.
     */
    Dialog noInternetDialog;
    /**
     * Index into the parallel AppConfig state tables; names, imageIds and urls are all read with
     * it.
     */
    int position;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail1);
        // Without an "id" extra, the index falls back to the state last tapped in Khasara. An
        // index outside the tables throws on the first lookup below.
        position = getIntent().getIntExtra("id", AppConfig.selectedPosition);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        ratingPrefs = getSharedPreferences("rating", Context.MODE_PRIVATE);
        isRatedInDetails = defaultPrefs.getBoolean("rateInDetails", true);
        ((TextView) findViewById(R.id.stateName)).setText(AppConfig.names[position]);
        ((ImageView) findViewById(R.id.stateImage)).setImageResource(AppConfig.imageIds[position]);
        Button openButton = findViewById(R.id.openRecords);
        openButton.setOnClickListener(view -> {
            openButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.btn_clicked));
            // The no-argument Handler binds to the looper of the thread running this click, the
            // main thread, so the runnable also runs there.
            new Handler().postDelayed(new OpenUrlRunnable(this, AppConfig.urls[position]), 200);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered in onResume and unregistered in onPause, so it only runs
        // while the screen is in front. The two calls must stay paired, because unregistering a
        // receiver that is not registered throws.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every connectivity broadcast checks the network again: a loss shows the dialog, and
            // a return dismisses any dialog kept in the field.
            if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                showNoInternetDialog();
            } else if (noInternetDialog != null) {
                noInternetDialog.dismiss();
            }
        }
    };

    private void showNoInternetDialog() {
        // Several loss broadcasts in a row would otherwise stack copies of the dialog on top of
        // each other.
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            return;
        }
        noInternetDialog = popup(R.layout.internet_connection_lost_popup);
        // Both buttons share one animation, and each click replaces its listener, so the button
        // tapped last decides what runs when the animation ends. The listener is set after
        // startAnimation; it still fires, because the end comes on a later frame.
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        Button retryBtn = noInternetDialog.findViewById(R.id.retryButton);
        Button exitBtn = noInternetDialog.findViewById(R.id.exitBtn);
        retryBtn.setOnClickListener(view -> {
            retryBtn.startAnimation(anime);
            anime.setAnimationListener(new WifiCheckListener(Detail1.this));
        });
        exitBtn.setOnClickListener(view -> {
            exitBtn.startAnimation(anime);
            anime.setAnimationListener(new ExitListener(Detail1.this));
        });
        noInternetDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once only after the rating was dismissed, or when "rateInDetails" is
        // false.
        if (isRatedInDetails && !ratingDismissed) {
            showRatingDialog();
        } else {
            finish();
        }
    }

    /**
     * Asks whether the user likes the app: no ends in RatingDismissListener, yes in
     * StoreOpenListener.
     */
    private void showRatingDialog() {
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        // A new dialog is built on every back press and is held only in this local, which the
        // listeners receive.
        final Dialog dialog = popup(R.layout.like_app_popup);
        Button noBtn = dialog.findViewById(R.id.noBtn);
        noBtn.setOnClickListener(view -> {
            noBtn.startAnimation(anime);
            anime.setAnimationListener(new RatingDismissListener(Detail1.this, dialog));
        });
        Button yesBtn = dialog.findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(view -> {
            yesBtn.startAnimation(anime);
            anime.setAnimationListener(new StoreOpenListener(Detail1.this, dialog));
        });
        dialog.show();
    }

    /**
     * The rate dialog: five stars opens this app's store page, no finishes.
     */
    void showLikeAppDialog() {
        final Dialog dialog = popup(R.layout.rateus_popup);
        // Either button dismisses the dialog first. No then finishes the activity, while five
        // stars leaves the activity running.
        dialog.findViewById(R.id.noBtn).setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.findViewById(R.id.fiveStarBtn).setOnClickListener(view -> {
            dialog.dismiss();
            try {
                // The market: link needs an app that can handle it; if startActivity throws, for
                // example with no store installed, a toast is shown instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.no_app_store), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }
}
