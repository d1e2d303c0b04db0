/*
 * Entry screen that first settles the app language, then shows a full-screen native ad before
 * moving on to GameZop. onCreate wires views and preferences, then starts a short timer. When the
 * timer ends it loads the ad if a language is stored or the system language is Hindi; otherwise it
 * opens a language dialog. Picking a language restarts this activity under the new locale. An ad
 * error, the close buttons, or back while the ad shows lead to GameZop. The progress dialog, ad
 * and layouts are fields set in onCreate, so the timer and ad callbacks rely on onCreate having
 * run.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsatix.apps.khatuni.ui.NoInternetDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class SplashScreen extends AppCompatActivity {
    private NativeAd nativeAd;
    RelativeLayout layout1;
    ProgressBar progressBar;
    LinearLayout layout2;
    /**
     * Read from preferences in onCreate and set true by the timer on a Hindi device; while false
     * the timer opens the language dialog instead of loading the ad.
     */
    boolean languageSelected;
    private NativeAdLayout frontAdLayout;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    NoInternetDialog noInternetDialog;
    ProgressDialog progressDialog;
    String logTag = "fb";
    /**
     * Default shared preferences holding languageSelected and the two is_fb_ad_seen flags.
     */
    SharedPreferences preferences;

    public SplashScreen() {
        // Built here so it exists before onCreate sets its listener.
        this.noInternetDialog = new NoInternetDialog();
    }

    /**
     * Builds the language dialog with one radio button per language, Hindi first. A check change
     * posts a LanguageSelectRunnable that applies the choice.
     */
    private Dialog createLanguageDialog() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SplashScreen.this);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.language_selection_pop_up);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        List<String> languageNames = new ArrayList<>();
        languageNames.add(getResources().getString(R.string.hindi));
        languageNames.add(getResources().getString(R.string.english));

        RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);

        for (int i = 0; i < languageNames.size(); i++) {
            final RadioButton radioButton = new RadioButton(SplashScreen.this);
            radioButton.setText(languageNames.get(i));
            radioButton.setTextSize(18.0f);
            radioGroup.addView(radioButton, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The runnable is posted 100 ms later rather than run inside the listener, so the
            // check change completes before the activity restarts.
            new Handler().postDelayed(new LanguageSelectRunnable(SplashScreen.this, group, checkedId, prefs), 100);
        });
        return dialog;
    }

    /**
     * Inflates the custom ad layout into front_native_ad and fills its text views from the loaded
     * ad. The media and icon views are handed to registerViewForInteraction separately, and only
     * the call-to-action button is listed as clickable.
     */
    private void showNativeAd(final NativeAd nativeAd) {
        // Clears views registered by an earlier call, since this can run both from onAdLoaded and
        // when the ad was already loaded.
        nativeAd.unregisterView();
        frontAdLayout = findViewById(R.id.front_native_ad);
        LayoutInflater inflater = LayoutInflater.from(SplashScreen.this);
        // attachToRoot is false because the view is added explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.custom_fb_ad_splash, frontAdLayout, false);
        frontAdLayout.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container3);
        AdOptionsView adOptionsView = new AdOptionsView(SplashScreen.this, nativeAd, frontAdLayout);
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Turns the shared progressDialog into a non-cancelable spinner and shows it only while the
     * activity is not finishing.
     */
    private void showProgress(String title, String message) {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        if (!isFinishing())
            progressDialog.show();
    }

    /**
     * Hides the inline progress bar, opens the loading dialog and sets the listener, then either
     * requests the ad or, if it is already loaded, shows it at once. The listener is set before
     * loadAd so the load's callbacks reach it.
     */
    private void loadNativeAd() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        showProgress("", getResources().getString(R.string.ad_loading));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                hideProgress();

                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
                Intent intent = new Intent(SplashScreen.this, GameZop.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.VISIBLE);
                // Renders only when the callback is for the ad this activity created.
                if (nativeAd != null && nativeAd == ad) {
                    showNativeAd(nativeAd);
                    Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                    hideProgress();

                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                nativeAdContainer.setVisibility(View.VISIBLE);

                hideProgress();

                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                hideProgress();

                Log.d(logTag, "Native ad impression logged!");
            }
        });

        // An ad that is already loaded, as when the timer runs a second time, is shown directly
        // instead of being requested again.
        if (!nativeAd.isAdLoaded()) {
            try {
                nativeAd.loadAd();

            } catch (Exception e) {

                // A load exception is logged together with the is_fb_ad_seen flag, and no screen
                // change follows.
                Log.e("err",e.getMessage()+preferences.getBoolean("is_fb_ad_seen", false));
            }
        } else {

            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.VISIBLE);
            hideProgress();

            showNativeAd(nativeAd);
        }

    }


    /**
     * Closes the loading dialog opened by showProgress.
     */
    private void hideProgress() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.dismiss();
    }

    /**
     * Waits 300 ms with a CountDownTimer whose 100 ms ticks are ignored, then chooses between the
     * language dialog and the ad.
     */
    private void startLanguageCheck() {
        CountDownTimer langCheckTimer = new CountDownTimer(300, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }


            @Override
            public void onFinish() {
                // Reads the device language, not this app's stored locale, so a Hindi device gets
                // Hindi stored as chosen and goes straight to the ad.
                if (Resources.getSystem().getConfiguration().locale.getLanguage().equals("hi")) {
                    languageSelected = true;
                    LocaleHelper.updateLocale(SplashScreen.this, "hi");
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putBoolean("languageSelected", true);
                    edit.apply();
                }
                if (!languageSelected) {
                    Dialog dialog = createLanguageDialog();
                    dialog.show();
                } else {
                    loadNativeAd();
                }

            }


        };
        langCheckTimer.start();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }


    /**
     * Starts a new SplashScreen and finishes every activity in the task, so the new instance is
     * created through attachBaseContext with the locale LocaleHelper just stored.
     */
    public void restartApp(String language) {
        Intent intent = new Intent(SplashScreen.this, SplashScreen.class);
        startActivity(intent);
        finishAffinity();
        Log.e("start1", "true");

    }

    /**
     * Layout click handler; like close, it leaves for GameZop and finishes this screen.
     */
    public void cancel2(View view) {
        Intent intent = new Intent(SplashScreen.this, GameZop.class);
        startActivity(intent);
        finish();

    }

    public void close(View view) {
        Intent intent = new Intent(SplashScreen.this, GameZop.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        // Back leads to GameZop only while the ad container is visible; otherwise it just closes
        // the splash screen.
        if (nativeAdContainer.getVisibility() == View.VISIBLE){
            Intent intent = new Intent(SplashScreen.this, GameZop.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, so it leads onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);
        Log.e("lang11", Resources.getSystem().getConfiguration().locale.getLanguage());
        layout1 = findViewById(R.id.layout1);
        layout2 = findViewById(R.id.layout2);
        progressDialog = new ProgressDialog(SplashScreen.this);
        nativeAdContainer = findViewById(R.id.nativeAdLayout);
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        progressBar=findViewById(R.id.progressBar);
        preferences = PreferenceManager.getDefaultSharedPreferences(SplashScreen.this);
        languageSelected = preferences.getBoolean("languageSelected", false);
        // Creating the ad with its placement id from resources does not load it; loadNativeAd does
        // that later.
        nativeAd = new NativeAd(this, getString(R.string.V2_native_khasara_splash_screen));
        // Both ad-seen flags are reset to false on every launch of this screen.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_fb_ad_seen", false);
        editor.putBoolean("is_fb_ad_seen2", false);
        editor.apply();

        // The language check runs now and again whenever noInternetDialog reports ready.
        noInternetDialog.setListener(new NoInternetDialog.DataListener() {
            @Override
            public void onDataReady() {
                startLanguageCheck();
            }
        });
        // When offline the no-internet dialog is shown, but the language check below still starts
        // at once.
        if (!NetworkUtils.isNetworkConnected(this)) {
            noInternetDialog.show(getSupportFragmentManager(), "noInternet");
        }
        startLanguageCheck();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
