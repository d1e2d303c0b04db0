/*
 * Handles each queued intent on the IntentService worker thread by one of two paths. Intents whose
 * extras carry the detected-activities marker are unpacked as Google Play activity-recognition
 * results, and their probable activities are sent on as a local broadcast. Any other intent goes
 * through setup calls on the application context and a gate that can stop processing. It then
 * parses the config_data_obj extra into an operation object and applies an interval throttle keyed
 * on that object's key. Finally it hands the object, action and extras to
 * com.appnext.base.operations.c_2.bG().a, with any Throwable on this path passed to g_2.c.
 */
package com.appnext.base.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.appnext.base.a.b.c_2;
import com.appnext.base.b.d_2;
import com.appnext.base.b.e_2;
import com.appnext.base.b.i;
import com.appnext.base.b.k;
import com.appnext.core.g_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public class OperationService extends IntentService {
    private static final String TAG = OperationService.class.getSimpleName();

    /**
     * IntentService needs a no-argument constructor, and the name given to super names its worker
     * thread.
     */
    public OperationService() {
        super(OperationService.class.getName());
    }

    /**
     * Matches only when the extra stored under the marker key holds that same marker string as its
     * value; a null intent, missing extras or any other value yields false.
     */
    private static boolean isDetectedActivitiesIntent(Intent intent) {
        if (intent == null)
            return false;

        Bundle b = intent.getExtras();
        if (b == null)
            return false;

        String detectedActivities = b.getString("com.appnext.sdk.DETECTED_ACTIVITIES");
        return ((detectedActivities != null) && detectedActivities.equals("com.appnext.sdk.DETECTED_ACTIVITIES"));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(isDetectedActivitiesIntent(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            if (result != null) {
                ArrayList<DetectedActivity> activities = (ArrayList<DetectedActivity>) result.getProbableActivities();
                if (activities != null) {
                    Intent broadcastIntent = new Intent("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");
                    broadcastIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA", activities);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                }
            }
            // Return even when no result was extracted, so marker intents never reach the
            // operation path below.
            return;
        }

        try {
            // These setup calls run on every non-marker intent before the k.p gate and before any
            // i.cG() read or write later in this method.
            i.cG().init(getApplicationContext());
            d_2.init(getApplicationContext());
            com.appnext.base.a.a.a_2.g(getApplicationContext());

            // When k.p is true for the context, lat is stored as true and nothing is dispatched.
            if (k.p(getApplicationContext())) {
                i.cG().putBoolean("lat", true);
                return;
            }

            Bundle extras = null;
            String action = null;
            String data = null;
            c_2 workerObject = null;
            if (intent != null) {
                data = intent.getStringExtra("config_data_obj");
                action = intent.getStringExtra("action");
                extras = intent.getExtras();
                // e_2.cz() runs before e_2.av parses the data string; a null intent leaves
                // workerObject null and the method returns.
                e_2.cz();
                workerObject = e_2.av(data);
            }
            if(workerObject == null) {
                return;
            }

            String mode = workerObject.bf();
            // The throttle applies only when bf() is non-null and not monitoring in any case, and
            // bh() is interval. A key with no stored _lastupdate reads as 0, so it always passes;
            // with a stored value of 10000 and a current time of 13500 the gap is 3500 and the
            // intent is dropped.
            if (mode != null && !mode.equalsIgnoreCase("monitoring") && "interval".equalsIgnoreCase(workerObject.bh())) {
                // Skip interval operations that ran less than 4 seconds ago
                if ((System.currentTimeMillis() - i.cG().getLong((workerObject.getKey() + "_lastupdate"), 0)) < 4000) {
                    return;
                }
            }
            // An action extra, when present, replaces the object's key as the first argument.
            com.appnext.base.operations.c_2.bG().a((action == null ? workerObject.getKey() : action), workerObject, extras);
        } catch (Throwable t) {
            // The Throwable is passed to g_2.c and not rethrown, so a failure in setup or dispatch
            // ends only this intent.
            g_2.c(t);
        }
    }
}
