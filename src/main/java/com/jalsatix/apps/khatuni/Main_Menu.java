/*
 * Runs the app's home menu: a grid of cards that open the sections, native ads in three slots, a
 * like and rate prompt driven by a launch count, and a dialog that follows connectivity
 * broadcasts. A card tap disables the cards, checks the network, and then either starts its screen
 * at once or hands it to openWithAd. openWithAd can first show a full-screen front ad, and the
 * chosen intent then waits in pendingIntent and frontPending until closeButton, cancel or back
 * closes the ad. Back presses step from a one-time feature notice to an exit ad and then to
 * VillageLandExit, and AppStateHolder's second flag decides whether the exit ad is fetched.
 * onResume re-enables the cards and registers the network receiver that onPause unregisters, so
 * the two calls must stay paired.
 */
package com.jalsatix.apps.khatuni;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.jalsatix.apps.khatuni.Converter.HomeActivity;
import com.jalsatix.apps.khatuni.News.NewsApp;
import com.jalsatix.apps.khatuni.ui.BaseActivity;
import com.jalsatix.apps.khatuni.ui.FeedbackSentListener;
import com.jalsatix.apps.khatuni.ui.NoInternetDialog;
import com.jalsatix.apps.khatuni.loan.LoanMenuActivity;
import com.jalsatix.apps.khatuni.village.VillageApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class Main_Menu extends BaseActivity implements View.OnClickListener, NoInternetDialog.DataListener {
    /**
     * Each showRateDialog call rebinds these faces and the radios below to the views of the dialog
     * it builds, so onClick always acts on the newest rate dialog.
     */
    ImageView faceIcon1, faceIcon2, faceIcon3, faceIcon4, faceIcon5;
    /**
     * appRatePrefs is the "AppRate" file and holds only the launch counter. defaultPrefs holds
     * "show", "rate1" and "is_fb_ad_seen". ratePrefs is filled only when "rate" is absent, and
     * then it is only read for logging.
     */
    SharedPreferences appRatePrefs, ratePrefs, defaultPrefs;
    /**
     * cardGame is left out of disableCards and enableCards, and its tap skips the network check,
     * so it stays usable while the other cards are blocked.
     */
    CardView cardKhasara, cardHome, cardNews, cardLoan, cardFaq, cardVillage, cardGame;
    WebView webView;
    TextView sendText;
    LinearLayout sendButtonLayout;
    /**
     * A radio counts toward selectedRadioCount only through onClick, which flips its checked state
     * and adjusts the count in the same step.
     */
    RadioButton ratingRadio1, ratingRadio2, ratingRadio3, ratingRadio4, ratingRadio5;
    /**
     * Read from "rate1" with a default of true. Together with startFlag, it must be true for the
     * like dialog to appear.
     */
    boolean rateEnabled;
    ImageView closeButton;
    private SharedPreferences.Editor appRateEditor, showEditor;
    /**
     * backPressCount only ever goes from 0 to 1, so the feature notice comes up on the first back
     * press of this instance only. counter and showCount hold the stored values after onCreate has
     * updated them. selectedRadioCount is the number of checked rating radios.
     */
    int backPressCount = 0, counter, showCount, selectedRadioCount = 0;
    /**
     * Every card tap that opens a section assigns it first. closeButton, cancel, onBackPressed and
     * the front-ad error path read it later, so it always refers to the section tapped last.
     */
    Intent pendingIntent;
    ProgressDialog progressDialog;
    LinearLayout progressLayout;
    /**
     * frontPending is true while a front ad stands between a card tap and its screen. noClicked
     * and rateClicked let the like and rate dialogs act on a single button tap, and nothing in
     * this class clears them. startFlag defaults to true. showLoading is only read and cleared, in
     * onResume.
     */
    boolean emojiSelected = false, frontPending, startFlag = true, progressShowing, noClicked, rateClicked, showLoading;
    /**
     * Every screen is started for result with request code 201. onActivityResult reacts only to
     * result code 202.
     */
    private int exitRequestCode = 201, backResultCode = 202;
    /**
     * adView points at whichever ad layout was inflated last. nativeAdContainer is the full-screen
     * panel that replaces the menu while a front or exit ad is shown.
     */
    private LinearLayout adView, nativeAdContainer;
    /**
     * homeAd fills native_ad_container inside the menu. exitAd is fetched on back presses.
     * khasaraFrontAd is the front ad that openWithAd may show before a section opens.
     */
    private NativeAd homeAd;
    private NativeAd exitAd;
    private NativeAd khasaraFrontAd;
    View appNameView;
    public View rootView;
    private NativeAdLayout homeAdLayout;
    private NativeAdLayout frontAdLayout;
    /**
     * Its second flag is cleared on each card tap and in onCreate. It is set once an exit ad has
     * been on screen for 2 s or has failed to load, and onBackPressed reads it to decide whether
     * to skip the exit ad.
     */
    AppStateHolder appState;
    Dialog internetLostDialog;
    NoInternetDialog noInternetDialog;

    /**
     * Blocks repeat taps while a section opens. The cards come back only through enableCards in
     * onResume, so a tap that fails the network check leaves them disabled until the activity
     * resumes again.
     */
    private void disableCards() {
        cardKhasara.setClickable(false);
        cardHome.setClickable(false);
        cardNews.setClickable(false);
        cardLoan.setClickable(false);
        cardFaq.setClickable(false);
        cardVillage.setClickable(false);

        cardKhasara.setEnabled(false);
        cardHome.setEnabled(false);
        cardNews.setEnabled(false);
        cardLoan.setEnabled(false);
        cardFaq.setEnabled(false);
        cardVillage.setEnabled(false);
    }

    /**
     * Undoes disableCards for the same six cards. onResume calls it on every return to the menu.
     */
    private void enableCards() {
        cardKhasara.setClickable(true);
        cardHome.setClickable(true);
        cardNews.setClickable(true);
        cardLoan.setClickable(true);
        cardFaq.setClickable(true);
        cardVillage.setClickable(true);

        cardKhasara.setEnabled(true);
        cardHome.setEnabled(true);
        cardNews.setEnabled(true);
        cardLoan.setEnabled(true);
        cardFaq.setEnabled(true);
        cardVillage.setEnabled(true);
    }

    /**
     * Clears progressShowing so that onStop no longer treats a load as pending. onResume calls
     * this every time, which closes any spinner left from before the pause.
     */
    private void hideProgress() {
        progressShowing = false;
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature request has to come before setContentView, because the window rejects
        // feature changes once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_menu);
        nativeAdContainer = findViewById(R.id.nativeAdLayout);
        appState = AppStateHolder.getInstance();
        rootView = findViewById(R.id.rootLayout);
        appNameView = findViewById(R.id.app_name);
        rootView.setVisibility(View.VISIBLE);
        appNameView.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        closeButton = findViewById(R.id.closeBtn);
        appRatePrefs = getSharedPreferences("AppRate", MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Only an explicit "start" extra can turn startFlag off. With no extras, the like prompt
        // stays allowed.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            startFlag = b.getBoolean("start");
        }
        // The SDK is initialized before any NativeAd is built. exitAd and khasaraFrontAd are only
        // constructed here; their listeners and loads come later, in onBackPressed and openWithAd.
        AudienceNetworkAds.initialize(this);
        exitAd = new NativeAd(this, getString(R.string.R3_exit_native));
        khasaraFrontAd = new NativeAd(this, getString(R.string.V2_native_khasara_front));
        // Closing the ad panel depends on what it held. If a front ad was pending, the waiting
        // section starts with the "front" extra. Otherwise the panel held the exit ad, so the flow
        // moves on to the exit screen.
        closeButton.setOnClickListener(view -> {
            nativeAdContainer.setVisibility(View.GONE);
            if (frontPending) {
                frontPending = false;
                pendingIntent.putExtra("front", true);
                startActivityForResult(pendingIntent, exitRequestCode);
            } else {
                startActivityForResult(new Intent(Main_Menu.this, VillageLandExit.class), exitRequestCode);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });
        // The home ad load starts before the cards are looked up. Its load callback hides
        // progressLayout, which is assigned further down in this method.
        loadHomeAd();
        cardKhasara = findViewById(R.id.bu1);
        cardHome = findViewById(R.id.bu2);
        cardNews = findViewById(R.id.bu3);
        cardLoan = findViewById(R.id.bu4);
        cardFaq = findViewById(R.id.bu5);
        cardVillage = findViewById(R.id.bu6);
        cardGame = findViewById(R.id.bu10);
        // The pulsing animation on the Khasara card runs until a network-checked tap on Khasara,
        // Home, News or Loan clears it. onResume restarts it.
        Animation anime = AnimationUtils.loadAnimation(this, R.anim.alpha_whapp);
        cardKhasara.startAnimation(anime);
        // Khasara and Village open directly with startActivity, with no ad and not for result, so
        // their screens never reach onActivityResult.
        cardKhasara.setOnClickListener(view -> {
            disableCards();
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                cardKhasara.clearAnimation();
                appState.setFlagTwo(false);
                pendingIntent = new Intent(Main_Menu.this, Khasara.class);
                startActivity(pendingIntent);
            }
        });
        // Home, News, Loan and Faq go through openWithAd, which may show a front ad and start the
        // screen for result with code 201.
        cardHome.setOnClickListener(view -> {
            disableCards();
            cardHome.startAnimation(AnimationUtils.loadAnimation(this, R.anim.btn_clicked));
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                cardKhasara.clearAnimation();
                appState.setFlagTwo(false);
                pendingIntent = new Intent(Main_Menu.this, HomeActivity.class);
                openWithAd(pendingIntent);
            }
        });
        cardNews.setOnClickListener(view -> {
            disableCards();
            cardNews.startAnimation(AnimationUtils.loadAnimation(this, R.anim.btn_clicked));
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                cardKhasara.clearAnimation();
                appState.setFlagTwo(false);
                pendingIntent = new Intent(Main_Menu.this, NewsApp.class);
                openWithAd(pendingIntent);
            }
        });
        cardLoan.setOnClickListener(view -> {
            disableCards();
            cardLoan.startAnimation(AnimationUtils.loadAnimation(this, R.anim.btn_clicked));
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                cardKhasara.clearAnimation();
                appState.setFlagTwo(false);
                pendingIntent = new Intent(Main_Menu.this, LoanMenuActivity.class);
                openWithAd(pendingIntent);
            }
        });
        cardFaq.setOnClickListener(view -> {
            disableCards();
            cardFaq.startAnimation(AnimationUtils.loadAnimation(this, R.anim.btn_clicked));
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                appState.setFlagTwo(false);
                pendingIntent = new Intent(Main_Menu.this, FaqActivity.class);
                openWithAd(pendingIntent);
            }
        });
        cardVillage.setOnClickListener(view -> {
            disableCards();
            cardVillage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.btn_clicked));
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                appState.setFlagTwo(false);
                pendingIntent = new Intent(Main_Menu.this, VillageApp.class);
                startActivity(pendingIntent);
            }
        });
        // The game screen opens with the "start2" extra set to false and without blocking the
        // other cards.
        cardGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Menu.this, GameZop.class);
                intent.putExtra("start2", false);
                startActivity(intent);
            }
        });
        progressLayout = findViewById(R.id.nativeProgress);
        // Each onCreate adds one to the stored counter. On the first launch the counter becomes 1
        // and no prompt appears. On the second it becomes 2, and with rate1 and startFlag both
        // true the like dialog shows. A counter of 3 skips the dialog, and 4 shows it again.
        counter = appRatePrefs.getInt("counter", 0);
        counter++;
        showCount = defaultPrefs.getInt("show", 0);
        appRateEditor = appRatePrefs.edit();
        appRateEditor.putInt("counter", counter);
        appRateEditor.apply();
        Log.e("_______app$show", String.valueOf(counter) + "  " + String.valueOf(showCount));
        defaultPrefs.edit().apply();
        // This branch only logs: whether "rate" is present changes nothing that follows.
        if (defaultPrefs.contains("rate")) {
            Log.e("__________Rated_", "contain");
        } else {
            Log.e("__________Rated_", "Not contain");
            ratePrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            boolean testingValue = ratePrefs.getBoolean("rate", true);
            Log.e("testing_____", String.valueOf(testingValue));
        }
        rateEnabled = defaultPrefs.getBoolean("rate1", true);
        Log.e("__________Rated_", String.valueOf(rateEnabled));
        // From the second launch on, "show" grows by one per onCreate. onStop removes it when the
        // app goes to the background, so it starts from 0 again after that.
        if (counter >= 2) {
            showCount = showCount + 1;
            showEditor = defaultPrefs.edit();
            showEditor.putInt("show", showCount);
            showEditor.apply();
            Log.e("___________", String.valueOf(counter) + "  " + String.valueOf(showCount));
            Log.e("start", String.valueOf(startFlag));
            // The like dialog needs three things at once: rate1 unset or true, startFlag true, and
            // an even counter.
            if ((rateEnabled == true) && (startFlag == true))
                if (counter % 2 == 0) {
                    showLikeAppDialog();
                }
        }
        // Starting with the flag cleared means the first exit attempt from a fresh menu fetches an
        // exit ad.
        appState.setFlagTwo(false);
        loadWebView();
    }

    /**
     * Each call destroys the previous home ad and starts a new load. That lets the network
     * receiver call it on every reconnection, and only the newest ad object can render.
     */
    private void loadHomeAd() {
        if (homeAd != null) {
            homeAd.destroy();
        }
        homeAd = new NativeAd(
                this,
                getResources().getString(R.string.fb_native_home_screen));
        homeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FB1", "Native ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FB1", "Native ad is loaded and ready to be displayed!");

                // homeAd is reassigned on every reload, so a callback from a replaced ad is
                // ignored.
                if (homeAd == null || homeAd != ad) {
                    return;
                }
                renderHomeAd(homeAd);
                // The placeholder spinner goes away only on a successful load. On an error it
                // stays visible.
                progressLayout.setVisibility(View.GONE);

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB1", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FB1", "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("FB1", "Native ad finished downloading all assets.");
            }
        });
        homeAd.loadAd();
    }

    /**
     * Does nothing while offline or when no dialog is held. Otherwise it posts the dismissal to
     * rootView's queue and clears the field inside that posted task.
     */
    private void dismissNoInternetDialog() {
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            if (noInternetDialog != null) {
                Log.d("isVisibleDialog", "asdasd");
                rootView.post(() -> {
                    noInternetDialog.dismiss();
                    noInternetDialog = null;
                });

            }
        }
    }

    /**
     * A lost-connection broadcast builds and shows a non-cancellable dialog, unless the one in the
     * field is still showing.
     */
    private void showInternetLostDialog() {
        // A broadcast that arrives while the previous dialog is still showing does not stack a
        // second one.
        if (internetLostDialog != null && internetLostDialog.isShowing()) {
            return;
        }
        internetLostDialog = new Dialog(this);
        internetLostDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps can't close it. It goes away through its buttons'
        // animation listeners, or when networkReceiver sees the network again.
        internetLostDialog.setCancelable(false);
        internetLostDialog.setContentView(R.layout.internet_connection_lost_popup);
        internetLostDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Both buttons share one Animation. Each tap sets the listener right after starting it, so
        // whichever button was tapped last decides what happens when the animation ends.
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        Button retryBtn = internetLostDialog.findViewById(R.id.retryButton);
        Button exitBtn = internetLostDialog.findViewById(R.id.exitBtn);
        retryBtn.setOnClickListener(view -> {
            retryBtn.startAnimation(anime);
            anime.setAnimationListener(new MainMenuWifiAnimationListener(Main_Menu.this));
        });
        exitBtn.setOnClickListener(view -> {
            exitBtn.startAnimation(anime);
            anime.setAnimationListener(new MainMenuExitAnimationListener(Main_Menu.this));
        });
        internetLostDialog.show();
    }

    /**
     * Both buttons share the noClicked guard, so the first tap wins. The yes path continues
     * through MenuDismissListener, and the no path through DialogDismissListener.
     */
    private void showLikeAppDialog() {
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.like_app_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button noBtn = dialog.findViewById(R.id.noBtn);
        noBtn.setOnClickListener(view -> {
            if (!noClicked) {
                noClicked = true;
                noBtn.startAnimation(anime);
                anime.setAnimationListener(new DialogDismissListener(Main_Menu.this, dialog));
            }
        });
        Button yesBtn = dialog.findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(view -> {
            if (!noClicked) {
                noClicked = true;
                yesBtn.startAnimation(anime);
                anime.setAnimationListener(new MenuDismissListener(Main_Menu.this, dialog));
            }
        });
        dialog.show();
    }

    /**
     * The three actions (no, five stars, send) share the rateClicked guard and one Animation, so
     * the dialog acts on a single one of them per activity instance.
     */
    final void showRateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rateus_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        Button noBtn = dialog.findViewById(R.id.noBtn);
        noBtn.setOnClickListener(view -> {
            if (!rateClicked) {
                rateClicked = true;
                noBtn.startAnimation(anime);
                anime.setAnimationListener(new MainMenuDismissAnimationListener(Main_Menu.this, dialog));
            }
        });
        Button yesBtn = dialog.findViewById(R.id.fiveStarBtn);
        yesBtn.setOnClickListener(view -> {
            if (!rateClicked) {
                rateClicked = true;
                yesBtn.startAnimation(anime);
                anime.setAnimationListener(new MainMenuRateAnimationListener(Main_Menu.this, dialog));
            }
        });
        // These fields are overwritten with this dialog's views. onClick dereferences them, so it
        // must not run before this method has been called once.
        ratingRadio1 = dialog.findViewById(R.id.Radio1);
        ratingRadio2 = dialog.findViewById(R.id.Radio2);
        ratingRadio3 = dialog.findViewById(R.id.Radio3);
        ratingRadio4 = dialog.findViewById(R.id.Radio4);
        ratingRadio5 = dialog.findViewById(R.id.Radio5);
        faceIcon1 = dialog.findViewById(R.id.i1);
        faceIcon2 = dialog.findViewById(R.id.i2);
        faceIcon3 = dialog.findViewById(R.id.i3);
        faceIcon4 = dialog.findViewById(R.id.i4);
        faceIcon5 = dialog.findViewById(R.id.i5);
        sendButtonLayout = dialog.findViewById(R.id.sendLayout);
        sendText = dialog.findViewById(R.id.sendText);
        // Send leads to FeedbackSentListener. Its enabled state and grey or coloured look are
        // managed by onClick, not set here.
        sendButtonLayout.setOnClickListener(view -> {
            if (!rateClicked) {
                rateClicked = true;
                sendButtonLayout.startAnimation(anime);
                anime.setAnimationListener(new FeedbackSentListener(Main_Menu.this, dialog));
            }
        });
        // The radios themselves are not clickable, so a tap on a radio or its row toggles it once.
        for (int id : new int[]{R.id.R1, R.id.R2, R.id.R3, R.id.R4, R.id.R5, R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5}) {
            dialog.findViewById(id).setOnClickListener(this);
        }
        dialog.show();
    }

    /**
     * The like dialog's yes ends here, after MenuDismissListener has closed it.
     */
    void onDialogDismissed() {
        showRateDialog();
    }

    /**
     * Each call replaces the ad view in native_ad_container with a newly inflated one.
     */
    private void renderHomeAd(NativeAd nativeAd) {
        // Unregistering first detaches the ad from any view it was bound to in an earlier render.
        nativeAd.unregisterView();
        homeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater
                .inflate(R.layout.fb_native_ad_main_screen_layout, homeAdLayout, false);
        // The menu is scrolled to the top at once, then again 50 ms later, after the newly added
        // ad view has had time to be laid out. This way the screen still ends at the top if the ad
        // changed the content height.
        ScrollView b=findViewById(R.id.rootLayout);
        homeAdLayout.removeAllViews();
        homeAdLayout.addView(adView);
        b.smoothScrollTo(0,0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                b.smoothScrollTo(0,0);
            }
        }, 50);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // Create the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, homeAdLayout);
        try {
            adChoicesContainer.removeAllViews();
        } catch (Exception e) {
            // Do nothing
        }
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The spinner is not cancellable. progressShowing is true until hideProgress, or until onStop
     * clears it.
     */
    void showProgress(String title, String body) {
        progressShowing = true;
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage(body);
        progressDialog.show();
    }

    /**
     * Adds a freshly inflated layout to front_native_ad without emptying it first. The back and
     * error paths are what clear that container.
     */
    private void renderFrontAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        frontAdLayout = findViewById(R.id.front_native_ad);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater
                .inflate(R.layout.custom_fb_ad, frontAdLayout, false);
        frontAdLayout.addView(adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container2);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, frontAdLayout);
        try {
            adChoicesContainer.removeAllViews();
        } catch (Exception e) {
            //Do nothing
        }
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
        // Two seconds after the exit ad is rendered, the flag is set, so a back press after that
        // point skips the exit ad and goes straight to the exit screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                appState.setFlagTwo(true);

            }
        }, 2000);
    }

    /**
     * Shows the front ad only while the "is_fb_ad_seen" preference is unset, and this method sets
     * it at once. After that, every call starts the screen directly with the slide animation.
     */
    private void openWithAd(Intent intent) {
        // exitAd is rebuilt as a new, unloaded ad here. onBackPressed builds it again before it
        // loads.
        AudienceNetworkAds.initialize(this);
        exitAd = new NativeAd(this, getString(R.string.R3_exit_native));
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isAppOpenedFirstTime = pref.getBoolean("is_fb_ad_seen", false);
        Log.e("app_seen", String.valueOf(isAppOpenedFirstTime));
        // The preference is saved before the ad loads, so even an interrupted load does not lead
        // to a second front ad.
        if (!isAppOpenedFirstTime) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putBoolean("is_fb_ad_seen", true);
            Log.d("applied", "true");
            editor.apply();
            showProgress("", getResources().getString(R.string.ad_loading));
            khasaraFrontAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                    // A click shows the panel and closes the loading spinner, in case the click
                    // arrives before the normal loaded path has hidden it.
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    hideProgress();
                    Log.d("FB1", "Native ad clicked!");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The menu is hidden and the panel shown before the ad identity check. A
                    // callback from a stale ad therefore still switches the screen but renders
                    // nothing.
                    rootView.setVisibility(View.GONE);
                    appNameView.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.VISIBLE);

                    if (khasaraFrontAd == null || khasaraFrontAd != ad) {
                        return;
                    }
                    renderFrontAdSimple(khasaraFrontAd);
                    // From here on, closing the panel starts pendingIntent with the "front" extra
                    // instead of opening the exit screen.
                    frontPending = true;
                    Log.d("FB1", "Native ad is loaded and ready to be displayed2!");
                    hideProgress();
                    // Scrolling up is posted so it runs after the visibility changes have been
                    // applied.
                    ScrollView b=findViewById(R.id.rootLayout);
                    b.post(new Runnable() {
                        @Override
                        public void run() {
                            b.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // On a failed load, the spinner and panel are cleared and the section opens
                    // for result with no slide animation. The flag is written again with commit,
                    // so it is stored synchronously.
                    hideProgress();
                    nativeAdContainer.setVisibility(View.GONE);
                    try {
                        frontAdLayout.removeAllViews();
                    } catch (Exception e) {
                        //do nothing
                    }
                    startActivityForResult(pendingIntent, exitRequestCode);
                    Log.e("FB1", "Native_ad_failed: " + adError.getErrorMessage());
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean("is_fb_ad_seen", true);
                    editor.commit();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    hideProgress();
                    Log.d("FB1", "Native ad impression logged!");
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e("FB1", "Native ad finished downloading all assets.");
                }
            });

            // A front ad that is already loaded is shown after a fixed 2 s delay. Otherwise a new
            // load starts, and any exception it throws is only logged.
            if (!khasaraFrontAd.isAdLoaded()) {
                try {
                    khasaraFrontAd.loadAd();
                } catch (Exception e) {
                    Log.e("err", e.getMessage() + pref.getBoolean("is_fb_ad_seen", false));
                }
            } else {
                new Handler().postDelayed(() -> {
                    hideProgress();
                    rootView.setVisibility(View.GONE);
                    appNameView.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    renderFrontAdSimple(khasaraFrontAd);
                    frontPending = true;
                }, 2000);
            }
        } else {
            // Once the preference is set, this is the only path taken.
            startActivityForResult(intent, exitRequestCode);
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    /**
     * Does the same work as renderFrontAd, but without the 2 s flag timer and without the try
     * around clearing ad_choices_container2.
     */
    private void renderFrontAdSimple(NativeAd nativeAd) {
        nativeAd.unregisterView();
        frontAdLayout = findViewById(R.id.front_native_ad);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater
                .inflate(R.layout.custom_fb_ad, frontAdLayout, false);
        frontAdLayout.addView(adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container2);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, frontAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Checks the single top running task. It returns true when that task's top activity belongs to
     * another package, and false for an empty list. Pressing home brings up the launcher, which
     * counts as background.
     */
    public boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
        return !runningTaskInfo.isEmpty() && !runningTaskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LocaleHelper.applyStoredLocale before anything in the
        // activity reads resources.
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }


    /**
     * Takes a View so it can serve as a click handler. It repeats the closeButton steps: the
     * pending section with "front", or else the exit screen.
     */
    public void cancel(View view) {
        nativeAdContainer.setVisibility(View.GONE);
        if (frontPending) {
            frontPending = false;
            pendingIntent.putExtra("front", true);
            startActivityForResult(pendingIntent, exitRequestCode);
        } else {
            startActivityForResult(new Intent(this, VillageLandExit.class), exitRequestCode);
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }



    @Override
    public void onDataReady() {
        // Only logs. The retry action of NoInternetDialog leads to nothing else here.
        Log.e("retry", "clicked");
    }

    /**
     * A returning screen asks for the menu to reappear through result code 202 (backResultCode);
     * the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == backResultCode) {
            rootView.setVisibility(View.VISIBLE);
            appNameView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * There are three stages. If the ad panel is visible, back closes it and moves on. If not, the
     * first press shows a feature notice. Later presses show the exit ad when the second flag is
     * clear, and otherwise go straight to VillageLandExit.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        // Closing the panel empties front_native_ad. A pending front ad resumes its section and
        // returns early. An exit ad falls through to the VillageLandExit launch at the end of this
        // method.
        if (nativeAdContainer.getVisibility() == View.VISIBLE) {
            nativeAdContainer.setVisibility(View.GONE);
            try {
                frontAdLayout.removeAllViews();
            } catch (Exception e) {
                //do nothing
            }
            if (frontPending) {
                frontPending = false;
                pendingIntent.putExtra("front", true);
                startActivityForResult(pendingIntent, exitRequestCode);
                return;
            } else {
                intent = new Intent(this, VillageLandExit.class);
            }

        } else if (backPressCount == 0) {
            backPressCount++;
            AlertDialog.Builder builder = new AlertDialog.Builder(Main_Menu.this);
            builder.setMessage(getString(R.string.app_feature));
            builder.setPositiveButton("OK", (dialog, which) -> {
                cardLoan.startAnimation(AnimationUtils.loadAnimation(Main_Menu.this, R.anim.alpha));
                cardHome.startAnimation(AnimationUtils.loadAnimation(Main_Menu.this, R.anim.alpha));
            });
            // A failure to show the notice is caught and printed, and the method still returns.
            try {
                AlertDialog alert = builder.create();
                alert.show();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return;

        } else {
            cardHome.clearAnimation();
            cardLoan.clearAnimation();
            Log.e("helperSingletonClass", String.valueOf(appState.getFlagTwo()));

            // With the flag clear, a new exit ad is built and loaded behind the spinner. When the
            // load succeeds it replaces the menu, and renderFrontAd sets the flag 2 s later, so
            // the next back press after closing the panel reaches the exit screen.
            if (!appState.getFlagTwo()) {
                Log.d("insideAdComing", "insideAdComing");

                showProgress("", getResources().getString(R.string.ad_loading));
                exitAd = new NativeAd(this, getString(R.string.R3_exit_native));
                if (exitAd != null) {
                    exitAd.setAdListener(new NativeAdListener() {
                        @Override
                        public void onAdClicked(Ad ad) {
                            nativeAdContainer.setVisibility(View.VISIBLE);
                            hideProgress();
                            Log.d("FB1", "Native ad clicked!");
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The spinner is hidden on load, even before the identity check that
                            // ignores a stale ad.
                            hideProgress();
                            if (progressLayout != null) {
                                progressLayout.setVisibility(View.GONE);
                            }
                            rootView.setVisibility(View.GONE);
                            appNameView.setVisibility(View.GONE);
                            nativeAdContainer.setVisibility(View.VISIBLE);
                            if (exitAd == null || exitAd != ad) {
                                return;
                            }
                            renderFrontAd(exitAd);
                            Log.d("FB1", "Native ad is loaded and ready to be displayed!");

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A failed exit ad sets the flag so that later presses skip the fetch,
                            // then opens VillageLandExit with the slide animation.
                            appState.setFlagTwo(true);
                            hideProgress();
                            nativeAdContainer.setVisibility(View.GONE);
                            try {
                                frontAdLayout.removeAllViews();
                            } catch (Exception e) {
                                //do nothing
                            }
                            startActivityForResult(new Intent(Main_Menu.this, VillageLandExit.class), exitRequestCode);
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            Log.e("FB1", "Native_ad_failed_to_load: " + adError.getErrorMessage());
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            hideProgress();
                            Log.d("FB1", "Native ad impression logged!");
                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            hideProgress();
                            Log.e("FB1", "Native ad finished downloading all assets.");
                        }
                    });
                    // The 2 s delayed render is for an exit ad that is already loaded. A fresh ad
                    // waits for onAdLoaded instead.
                    if (!exitAd.isAdLoaded()) {
                        exitAd.loadAd();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();

                                rootView.setVisibility(View.GONE);
                                appNameView.setVisibility(View.GONE);
                                nativeAdContainer.setVisibility(View.VISIBLE);
                                renderFrontAd(exitAd);

                            }
                        }, 2000);

                    }
                } else {
                    Log.e("fromelse", "here");
                    Intent intent2 = new Intent(Main_Menu.this, VillageLandExit.class);
                    startActivityForResult(intent2, exitRequestCode);

                }

            } else {
                // With the flag set, the exit screen opens without fetching an ad. The intent asks
                // for no activity animation while the slide transition is still requested.
                Log.d("insideAdComing", "insideAdNotComing");
                Intent intent2 = new Intent(Main_Menu.this, VillageLandExit.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent2, exitRequestCode);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
            return;
        }
        // Reached only from the panel branch when no front ad was pending. Here intent is the
        // VillageLandExit intent.
        startActivityForResult(intent, exitRequestCode);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Override
    public void onClick(View view) {
        // Each row id and its radio id share a case, so tapping either one toggles the same radio
        // once. The face ids select a face.
        switch (view.getId()) {
            case R.id.R1:
            case R.id.Radio1:
                if (ratingRadio1.isChecked()) {
                    ratingRadio1.setChecked(false);
                    selectedRadioCount = selectedRadioCount - 1;
                } else {
                    ratingRadio1.setChecked(true);
                    selectedRadioCount = selectedRadioCount + 1;
                }
                // Send is enabled while at least one radio is checked or a face has been chosen.
                // For example, checking R1 gives a count of 1 and Send lights up; unchecking it
                // returns the count to 0 and greys Send again, but only if no face was picked.
                // emojiSelected is never set back to false here.
                if (selectedRadioCount <= 0 && emojiSelected == false) {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(false);
                    sendButtonLayout.setEnabled(false);
                } else {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(true);
                    sendButtonLayout.setEnabled(true);
                }
                break;
            case R.id.R2:
            case R.id.Radio2:
                if (ratingRadio2.isChecked()) {
                    ratingRadio2.setChecked(false);
                    selectedRadioCount = selectedRadioCount - 1;
                } else {
                    ratingRadio2.setChecked(true);
                    selectedRadioCount = selectedRadioCount + 1;
                }
                if (selectedRadioCount <= 0 && emojiSelected == false) {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(false);
                    sendButtonLayout.setEnabled(false);
                } else {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(true);
                    sendButtonLayout.setEnabled(true);
                }
                break;
            case R.id.R3:
            case R.id.Radio3:
                if (ratingRadio3.isChecked()) {
                    ratingRadio3.setChecked(false);
                    selectedRadioCount = selectedRadioCount - 1;
                } else {
                    ratingRadio3.setChecked(true);
                    selectedRadioCount = selectedRadioCount + 1;
                }
                if (selectedRadioCount <= 0 && emojiSelected == false) {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(false);
                    sendButtonLayout.setEnabled(false);
                } else {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(true);
                    sendButtonLayout.setEnabled(true);
                }
                break;
            case R.id.R4:
            case R.id.Radio4:
                if (ratingRadio4.isChecked()) {
                    ratingRadio4.setChecked(false);
                    selectedRadioCount = selectedRadioCount - 1;
                } else {
                    ratingRadio4.setChecked(true);
                    selectedRadioCount = selectedRadioCount + 1;
                }
                if (selectedRadioCount <= 0 && emojiSelected == false) {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(false);
                    sendButtonLayout.setEnabled(false);
                } else {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(true);
                    sendButtonLayout.setEnabled(true);
                }
                break;
            case R.id.R5:
            case R.id.Radio5:
                if (ratingRadio5.isChecked()) {
                    ratingRadio5.setChecked(false);
                    selectedRadioCount = selectedRadioCount - 1;
                } else {
                    ratingRadio5.setChecked(true);
                    selectedRadioCount = selectedRadioCount + 1;
                }
                if (selectedRadioCount <= 0 && emojiSelected == false) {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(false);
                    sendButtonLayout.setEnabled(false);
                } else {
                    sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    sendText.setTextColor(getResources().getColor(R.color.white));
                    sendButtonLayout.setClickable(true);
                    sendButtonLayout.setEnabled(true);
                }
                break;
            // Picking a face enables Send and shows that face in colour while the other four turn
            // grey. Tapping another face swaps the highlight.
            case R.id.i1:
                emojiSelected = true;
                sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                sendText.setTextColor(getResources().getColor(R.color.white));
                sendButtonLayout.setClickable(true);
                sendButtonLayout.setEnabled(true);
                faceIcon1.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_sangry_colored));
                faceIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                faceIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                faceIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                faceIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i2:
                emojiSelected = true;
                sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                sendText.setTextColor(getResources().getColor(R.color.white));
                sendButtonLayout.setClickable(true);
                sendButtonLayout.setEnabled(true);
                faceIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                faceIcon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_sad_colored));
                faceIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                faceIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                faceIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i3:
                emojiSelected = true;
                sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                sendText.setTextColor(getResources().getColor(R.color.white));
                sendButtonLayout.setClickable(true);
                sendButtonLayout.setEnabled(true);
                faceIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                faceIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                faceIcon3.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_nothappy_colored));
                faceIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                faceIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i4:
                emojiSelected = true;
                sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                sendText.setTextColor(getResources().getColor(R.color.white));
                sendButtonLayout.setClickable(true);
                sendButtonLayout.setEnabled(true);
                faceIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                faceIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                faceIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                faceIcon4.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_happy_colored));
                faceIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i5:
                emojiSelected = true;
                sendButtonLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                sendText.setTextColor(getResources().getColor(R.color.white));
                sendButtonLayout.setClickable(true);
                sendButtonLayout.setEnabled(true);
                faceIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                faceIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                faceIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                faceIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                faceIcon5.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_veryhappy_colored));
                break;
        }
    }

    /**
     * The ad objects are destroyed before the activity goes away, so the SDK drops its reference
     * to this context.
     */
    @Override
    protected void onDestroy() {
        if (homeAd != null) {
            homeAd.destroy();
        }
        if (exitAd != null) {
            exitAd.destroy();
        }
        if (khasaraFrontAd != null) {
            khasaraFrontAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Unregistering a receiver that was never
        // registered throws, so the two calls must stay matched.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        // The soft keyboard is kept hidden whenever the menu returns.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Log.d("onPauseCalled", "");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered here for connectivity changes and removed again in onPause.
        registerReceiver(networkReceiver, intentFilter);
        super.onResume();
        Log.d("onPauseCalled", String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_fb_ad_seen", false)));
        // The cards come back here, which is the only place they are re-enabled after a tap, and
        // the Khasara card starts pulsing again.
        enableCards();
        Animation anime = AnimationUtils.loadAnimation(this, R.anim.alpha_whapp);
        cardKhasara.startAnimation(anime);
        Log.d("internetConnection", String.valueOf(!NetworkUtils.isNetworkConnected(getApplicationContext())));
        // Returning while online closes the no-internet dialog if one is held.
        dismissNoInternetDialog();
        AppStateHolder appState = AppStateHolder.getInstance();
        // The first flag is a one-shot request to show the menu again. It is cleared as soon as it
        // has been honoured.
        if (appState.getFlagOne()) {
            appState.setFlagOne(false);
            rootView.setVisibility(View.VISIBLE);
            appNameView.setVisibility(View.VISIBLE);
        }
        // Any spinner is closed first. It is reopened only if showLoading was set, and showLoading
        // is then cleared.
        hideProgress();
        if (showLoading) {
            showLoading = false;
            showProgress("", getResources().getString(R.string.ad_loading));
        }
    }

    @Override
    protected void onStop() {
        Log.e("adisview ___", String.valueOf(progressShowing));
        // A pending load marker is cleared when the activity stops. The exitAd check inside the
        // try block only logs.
        if (progressShowing) {
            progressShowing = false;
            Log.d("applied2", "true");
            Log.e("adisview2 ___", String.valueOf(progressShowing));
            try {
                if (!exitAd.isAdLoaded()) {
                    Log.e("onstopError", "nothappen");
                }
            } catch (Exception e) {
                Log.e("onstopError", "happen");
            }
        }
        // When another app's activity is on top, "show" is removed, so the next onCreate counts it
        // from 0 again.
        boolean isAppInBackground = isAppInBackground(Main_Menu.this);
        if (isAppInBackground) {
            Toast.makeText(this, "go to back ground", Toast.LENGTH_SHORT).show();
            showEditor = defaultPrefs.edit();
            showEditor.remove("show");
            showEditor.apply();
            Log.e("cleaned ___", String.valueOf(defaultPrefs.getInt("show", 5)));
        }
        super.onStop();
    }

    /**
     * The web view is configured and started loading, then hidden with GONE. The plain
     * WebViewClient keeps link navigation inside the view.
     */
    public void loadWebView() {
        webView = findViewById(R.id.webView123);
        webView.loadUrl("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setVisibility(View.GONE);
    }

    /**
     * Offline broadcasts show the lost-connection dialog. Online broadcasts dismiss it and reload
     * the home ad whenever the field is set, and because the field is not cleared afterwards,
     * every later online broadcast repeats that reload.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("app", "context");
            if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                showInternetLostDialog();
            } else {
                if (internetLostDialog != null) {
                    internetLostDialog.dismiss();
                    loadHomeAd();
                }
            }
        }
    };
}
