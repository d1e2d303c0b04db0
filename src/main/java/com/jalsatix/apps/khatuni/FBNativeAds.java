/*
 * Full-screen activity that requests a Facebook Audience Network native ad as soon as it is
 * created. When that request loads, it inflates a custom ad layout into the native ad container
 * and registers it for interaction. onCreate initializes the SDK, hides the status bar, starts
 * loadAd, and only then reads an id extra into adVariant. The listener built in loadAd calls
 * populateAd only for the ad instance currently held in nativeAd. The back key does nothing, and
 * attachBaseContext picks the language string passed to LocaleHelper before any resources are
 * loaded.
 */
package com.jalsatix.apps.khatuni;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import java.util.Locale;

public class FBNativeAds extends AppCompatActivity{

    /**
     * Replaced on each loadAd call and compared by identity in onAdLoaded to decide whether a
     * loaded ad is shown.
     */
    private NativeAd nativeAd;
    private NativeAdLayout adContainer;
    private LinearLayout adView;
    Button cancelButton;
    /**
     * Read from the id extra; 0, which is also what getInt returns when the extra is absent, and 2
     * are both turned into 1.
     */
    int adVariant;
    /**
     * Starts true for every new instance, so the branch guarded by it runs on each onCreate of a
     * fresh activity.
     */
    boolean firstLaunch = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbnative_ads);

        // The SDK is initialized before loadAd creates and requests the NativeAd.
        AudienceNetworkAds.initialize(this);

        // With the window flag below, it hides the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        // The ad request starts before the extras are read, so adVariant has no effect on which ad
        // is requested.
        loadAd();
        if (bundle != null) {
            if (firstLaunch) {
                firstLaunch = false;
                adVariant = bundle.getInt("id");
                Log.e("id_", String.valueOf(adVariant));
            }
        }
        // For example, an id of 2 or a missing extra both leave adVariant at 1, while 3 stays 3.
        if (adVariant == 0)
            adVariant = 1;
        if (adVariant == 2)
            adVariant = 1;
        cancelButton = findViewById(R.id.cancel);
        // The cancel button stays hidden; nothing in this class makes it visible again.
        cancelButton.setVisibility(View.GONE);
    }

    private void populateAd(NativeAd nativeAd) {
        // Clears any earlier view registration for this ad before new views are bound to it.
        nativeAd.unregisterView();

        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // With attachToRoot false the inflated layout itself is returned and then added
        // explicitly; each call appends another copy to the container.
        adView = (LinearLayout) inflater.inflate(R.layout.custom_fb_ad, adContainer, false);
        adContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        // Emptied first so repeated calls leave a single AdChoices view at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the call-to-action button is passed as clickable; the media and icon views are
        // registered separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    private void loadAd() {
        nativeAd = new NativeAd(this, getString(R.string.fb_native_home_screen));
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures are only logged, so the container stays empty with no retry.
                Log.e("error",adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad that is currently held
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                populateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        nativeAd.setAdListener(nativeAdListener);

        // Request an ad
        nativeAd.loadAd();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Defaults to en; only when the default locale's display language is exactly हिन्दी is
        // that display name itself passed on instead of a code.
        String language="en";
        if(Locale.getDefault().getDisplayLanguage().equals("हिन्दी")) {
            language= Locale.getDefault().getDisplayLanguage();
        }
        Log.e("outlangiagestate",language);
        // Wrapping the base context here, before onCreate, lets the chosen language apply to every
        // resource this activity loads.
        super.attachBaseContext(LocaleHelper.applyLanguage(base,language) );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("destroy","called");
    }
}
