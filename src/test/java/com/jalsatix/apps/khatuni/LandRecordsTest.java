/*
 * Covers the state land-records path. This includes Khasara's searchable state grid, Detail1 for a
 * single state with its site button, rating prompts and connection-lost dialog, and AppsActivity's
 * promoted apps, which open a link after a progress dialog. The tests build activities with
 * Robolectric and read started intents through next.
 */
package com.jalsatix.apps.khatuni;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.jalsatix.apps.khatuni.activities.apps.AppsActivity;
import com.jalsatix.apps.khatuni.data.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.jalsatix.apps.khatuni.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandRecordsTest {

    private Detail1 detail(int id) {
        return Robolectric.buildActivity(Detail1.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void searchFiltersInAnyCaseAndATapOpensDetailWithTheFullListIndex() {
        Khasara khasara = Robolectric.buildActivity(Khasara.class).setup().get();
        GridView grid = khasara.findViewById(R.id.gridView);
        assertEquals(AppConfig.names.length, grid.getAdapter().getCount());
        ((EditText) khasara.findViewById(R.id.search_edittext)).setText("BENG");
        assertEquals(1, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(0);
        Intent intent = next(khasara);
        assertEquals(Detail1.class.getName(), intent.getComponent().getClassName());
        // Position 0 of the filtered grid maps back to the state's index in the full names array,
        // not to 0.
        assertEquals("West Bengal", AppConfig.names[intent.getIntExtra("id", -1)]);
    }

    @Test
    public void backFromTheStatesOpensThePromotedApps() {
        Khasara khasara = Robolectric.buildActivity(Khasara.class).setup().get();
        khasara.onBackPressed();
        assertEquals(AppsActivity.class.getName(), next(khasara).getComponent().getClassName());
    }

    @Test
    public void detailButtonOpensTheStateSite() {
        Detail1 detail = detail(2);
        detail.findViewById(R.id.openRecords).performClick();
        // The site opens only after queued work runs, so the test idles before taking the started
        // intent.
        idle(300);
        Intent intent = next(detail);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppConfig.urls[2], intent.getDataString());
    }

    @Test
    public void decliningTheRatingTwiceTurnsItOffAndBackThenFinishes() {
        // In each round, the first back shows the rating prompt instead of finishing, no closes
        // it, and a second back finishes. After two rounds, rateInDetails is false and back
        // finishes at once.
        for (int i = 0; i < 2; i++) {
            Detail1 detail = detail(0);
            detail.onBackPressed();
            assertFalse(detail.isFinishing());
            click(dialog().findViewById(R.id.noBtn));
            detail.onBackPressed();
            assertTrue(detail.isFinishing());
        }
        assertFalse(prefs().getBoolean("rateInDetails", true));
        Detail1 detail = detail(0);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void likingTheAppShowsTheRateDialogWhoseFiveStarsOpensTheStore() {
        Detail1 detail = detail(0);
        detail.onBackPressed();
        Dialog like = dialog();
        click(like.findViewById(R.id.yesBtn));
        assertFalse(like.isShowing());
        dialog().findViewById(R.id.fiveStarBtn).performClick();
        assertEquals("market://details?id=" + detail.getPackageName(), next(detail).getDataString());
    }

    @Test
    public void connectionLostDialogShowsOfflineAndRetryDismissesItOnceOnline() {
        Detail1 detail = detail(0);
        setOnline(false);
        Dialog lost = dialog();
        assertTrue(lost.isShowing());
        setOnline(false);
        // A second loss reuses the dialog already showing rather than stacking another.
        assertSame("one dialog for repeated losses", lost, dialog());
        setNetwork(true);
        click(lost.findViewById(R.id.retryButton));
        assertFalse(lost.isShowing());
        // Retry with the network back only dismisses the dialog; it starts no settings screen.
        assertNull(next(detail));
    }

    private AppsActivity tapFirstPromotedApp() {
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = apps.findViewById(R.id.rvData);
        // RecyclerView creates item views only during layout, so without measure and layout,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View first = list.getChildAt(0);
        first.findViewById(R.id.btnInstall).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return apps;
    }

    @Test
    public void tappingAPromotedAppShowsProgressThenOpensItsLink() throws InterruptedException {
        AppsActivity apps = tapFirstPromotedApp();
        Intent intent = null;
        // The link opens only after real time passes. Each round therefore sleeps 50 ms and runs
        // queued main-thread work, for at most 40 rounds (2 s), and stops at the first started
        // intent.
        for (int i = 0; i < 40 && intent == null; i++) {
            Thread.sleep(50);
            idle(0);
            intent = next(apps);
        }
        assertEquals(apps.getString(R.string.link_ad_1), intent.getDataString());
    }

    @Test
    public void aLinkThatNoAppOpensShowsTheNoStoreToastAndHidesTheProgress() throws InterruptedException {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // drives the no-store path.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        AppsActivity apps = tapFirstPromotedApp();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 40 && progress.isShowing(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        // This is the same 2 s poll, but this time it waits for the progress dialog to close.
        assertFalse(progress.isShowing());
        assertEquals(apps.getString(R.string.no_app_store), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromThePromotedAppsReturns202AndRestoresTheMenu() {
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        apps.onBackPressed();
        assertEquals(202, shadowOf(apps).getResultCode());
        // Back from the promoted apps sets flag one on the shared AppStateHolder, along with
        // result 202.
        assertTrue(AppStateHolder.getInstance().getFlagOne());
    }
}
