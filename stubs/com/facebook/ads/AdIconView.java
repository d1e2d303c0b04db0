/*
 * Stand-in for the ad network's SDK (com.facebook.ads), which is not served by a package registry:
 * just the members this app calls. See README "Stand-ins".
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Where the advertiser's icon shows; the stand-in shows none. */
public class AdIconView extends ImageView {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
