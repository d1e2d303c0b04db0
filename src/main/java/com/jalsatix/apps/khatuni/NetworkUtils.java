/*
 * Reports whether the active network is connected. It returns false when the connectivity service
 * or the active network info is unavailable.
 */
package com.jalsatix.apps.khatuni;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService
                (Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and that case counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
                  // There are no active networks.
            return false;
        } else
            return ni.isConnected();
    }
}
