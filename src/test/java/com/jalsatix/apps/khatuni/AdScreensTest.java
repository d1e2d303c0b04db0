/*
 * Opens the two ad screens under Robolectric. The native ad screen must fill its title and its
 * ad-choices container once loading settles, and the other screen must still be open after setup.
 */
package com.jalsatix.apps.khatuni;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalsatix.apps.khatuni.TestSupport.idle;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Test
    public void nativeAdScreenShowsTheLoadedAd() {
        FBNativeAds ads = Robolectric.buildActivity(FBNativeAds.class).setup().get();
        // The ad fills in only after queued work runs, so the views are read after idling.
        idle(100);
        TextView title = ads.findViewById(R.id.native_ad_container).findViewById(R.id.native_ad_title);
        assertFalse(title.getText().toString().isEmpty());
        assertEquals(1, ((android.view.ViewGroup) ads.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void adActivityOpens() {
        FaceBookAdActivity ad = Robolectric.buildActivity(FaceBookAdActivity.class).setup().get();
        assertFalse(ad.isFinishing());
    }
}
