/*
 * Drives OperationService.onHandleIntent directly and checks where each kind of intent goes. An
 * intent carrying an activity-recognition result is rebroadcast locally and runs no worker. An
 * intent whose config_data_obj extra holds worker JSON records a name in the ran list, which is
 * the action extra if present and the key otherwise. A repeated interval worker, limited ad
 * tracking, and unparseable or missing input are the cases that record nothing.
 */
package com.appnext.base.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appnext.base.b.k;
import com.appnext.base.operations.c_2;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jalsatix.apps.khatuni.TestSupport.idle;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OperationServiceTest {
    private OperationService service;
    private List<String> ran;

    @Before
    public void setUp() {
        service = Robolectric.setupService(OperationService.class);
        // ran comes from a static accessor and outlives each test, so it is emptied here;
        // otherwise names from earlier tests would break the list comparisons.
        ran = c_2.bG().ran();
        ran.clear();
    }

    @After
    public void tearDown() {
        // adTrackingLimited is a static field that one test sets; resetting it keeps later tests
        // from starting with dispatch blocked.
        k.adTrackingLimited = false;
    }

    /**
     * Key, mode and type are pasted in unescaped, so they must not contain quotes or backslashes;
     * worker("cdm", "monitoring", "once") gives {"key":"cdm","mode":"monitoring","type":"once"}.
     */
    private static Intent worker(String key, String mode, String type) {
        return new Intent().putExtra("config_data_obj",
                "{\"key\":\"" + key + "\",\"mode\":\"" + mode + "\",\"type\":\"" + type + "\"}");
    }

    @Test
    public void activityResultIsBroadcastLocally() {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION"));
        List<DetectedActivity> activities = new ArrayList<>(Arrays.asList(
                new DetectedActivity(DetectedActivity.WALKING, 80), new DetectedActivity(DetectedActivity.STILL, 20)));
        Intent intent = new Intent()
                .putExtra("com.appnext.sdk.DETECTED_ACTIVITIES", "com.appnext.sdk.DETECTED_ACTIVITIES")
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                        new ActivityRecognitionResult(activities, 1000L, 500L));
        service.onHandleIntent(intent);
        // Local broadcasts are delivered through a main-thread handler, so the receiver sees
        // nothing until the queued work runs.
        idle(10);
        assertEquals(1, received.size());
        ArrayList<DetectedActivity> sent = received.get(0).getParcelableArrayListExtra("com.appnext.sdk.ACTIVITIES_EXTRA");
        assertEquals(activities, sent);
        assertTrue(ran.isEmpty());
    }

    @Test
    public void workerIsDispatchedUnderItsKeyOrUnderAction() {
        service.onHandleIntent(worker("cdm", "monitoring", "once"));
        // This is the same config, but with an action extra the recorded name is upload rather
        // than cdm.
        service.onHandleIntent(worker("cdm", "monitoring", "once").putExtra("action", "upload"));
        assertEquals(Arrays.asList("cdm", "upload"), ran);
    }

    @Test
    public void intervalWorkerWithinFourSecondsIsSkippedButMonitoringIsNot() {
        service.onHandleIntent(worker("loc", "collect", "interval"));
        service.onHandleIntent(worker("loc", "collect", "interval"));
        assertEquals(Arrays.asList("loc"), ran);
        // Two identical collect/interval calls in a row record loc only once, while the monitoring
        // mode is recorded even straight after them.
        service.onHandleIntent(worker("loc", "monitoring", "interval"));
        assertEquals(Arrays.asList("loc", "loc"), ran);
    }

    @Test
    public void limitedAdTrackingRunsNothingAndStoresLat() {
        k.adTrackingLimited = true;
        service.onHandleIntent(worker("cdm", "monitoring", "once"));
        assertTrue(ran.isEmpty());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("appnext_base", Context.MODE_PRIVATE)
                .getBoolean("lat", false));
    }

    @Test
    public void badConfigAndNullIntentDispatchNothing() {
        service.onHandleIntent(new Intent().putExtra("config_data_obj", "not json"));
        service.onHandleIntent(new Intent());
        // A non-JSON config, an intent without the extra and a null intent must each return
        // without throwing.
        service.onHandleIntent(null);
        assertTrue(ran.isEmpty());
    }
}
