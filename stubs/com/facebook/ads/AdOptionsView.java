/*
 * Stand-in for the ad network's SDK (com.facebook.ads), which is not served by a package registry:
 * just the members this app calls. See README "Stand-ins".
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The "AdChoices" mark placed beside an ad. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
