/*
 * Covers NewsApp's language-dependent grid and the NewsDetail page, including its screenshot
 * share, rating prompts, promo link and connection handling. A grid tap starts NewsDetail with the
 * item's id, and its WebView loads the URL for that id. Share asks for storage permission and
 * sends a screenshot for result. Once the share returns, the like and rate prompts follow.
 */
package com.jalsatix.apps.khatuni.News;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.data.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.jalsatix.apps.khatuni.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * These are the two permissions handed to onRequestPermissionsResult, as if the share had
     * asked for them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private String firstTitle() {
        NewsApp news = Robolectric.buildActivity(NewsApp.class).setup().get();
        GridView grid = news.findViewById(R.id.gridView);
        // A GridView under test has no laid-out children, so the first cell is built straight from
        // the adapter.
        return ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_text)).getText().toString();
    }

    private NewsDetail detail() {
        return Robolectric.buildActivity(NewsDetail.class, new Intent().putExtra("id", 1)).setup().get();
    }

    @Test
    public void titlesFollowTheStoredLanguage() {
        prefs().edit().putString("Locale.Helper.Selected.Language", "hi").commit();
        assertEquals(AppConfig.hindiNewsTitles[0], firstTitle());
        prefs().edit().putString("Locale.Helper.Selected.Language", "en").commit();
        assertEquals(AppConfig.englishNewsTitles[0], firstTitle());
    }

    @Test
    public void aTapOpensTheItemsPage() {
        NewsApp news = Robolectric.buildActivity(NewsApp.class).setup().get();
        // Position 2 must reach NewsDetail as an index whose WebView then loads newsUrls[2].
        shadowOf((GridView) news.findViewById(R.id.gridView)).performItemClick(2);
        Intent intent = next(news);
        assertEquals(NewsDetail.class.getName(), intent.getComponent().getClassName());
        NewsDetail detail = Robolectric.buildActivity(NewsDetail.class, intent).setup().get();
        assertEquals(AppConfig.newsUrls[2], shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void shareSendsTheScreenshotThenLikeRateAndFiveStarOpensTheStore() {
        NewsDetail detail = detail();
        detail.findViewById(R.id.share).performClick();
        // Delivers the answer to the storage request, with code 38 and both permissions granted,
        // which lets the share go ahead.
        detail.onRequestPermissionsResult(38, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult share = shadowOf(detail).getNextStartedActivityForResult();
        // The share is started for result with code 300, and returning with that code is what
        // brings up the like prompt below.
        assertEquals(300, share.requestCode);
        assertEquals(Intent.ACTION_SEND, share.intent.getAction());
        assertNotNull(share.intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.intent.getStringExtra(Intent.EXTRA_TEXT).contains(detail.getString(R.string.khat_share)));
        // Returning from the share with result code 0 shows the like prompt.
        detail.onActivityResult(300, 0, null);
        Dialog like = dialog();
        click(like.findViewById(R.id.yesBtn));
        click(dialog().findViewById(R.id.fiveStarBtn));
        assertTrue(prefs().getBoolean("rateInShare", false));
        assertEquals("market://details?id=" + detail.getPackageName(), next(detail).getDataString());
        // The rate dialog is opened directly to check the feedback path: choosing reason R3
        // enables Send, which thanks the user and closes the dialog.
        detail.showRateUsDialog();
        Dialog rate = dialog();
        rate.findViewById(R.id.R3).performClick();
        click(rate.findViewById(R.id.sendLayout));
        assertEquals(detail.getString(R.string.thankyou_for_feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());
    }

    @Test
    public void deniedStorageShowsOopsAndAllowsAnotherTap() {
        NewsDetail detail = detail();
        detail.findViewById(R.id.share).performClick();
        // A result array with one denied entry produces the oops toast and resets shareInProgress,
        // so the share button works again.
        detail.onRequestPermissionsResult(38, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(detail.getString(R.string.oops), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.shareInProgress);
    }

    @Test
    public void promoOpensItsStoreLinkAfter700ms() throws InterruptedException {
        NewsDetail detail = detail();
        detail.findViewById(R.id.install_app).performClick();
        Intent intent = null;
        // The promo link opens only after real time passes, so the loop sleeps 50 ms and runs
        // queued main-thread work, for up to 40 rounds (2 s).
        for (int i = 0; i < 40 && intent == null; i++) {
            Thread.sleep(50);
            idle(0);
            intent = next(detail);
        }
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void rateMenuItemWithoutAStoreShowsTheNoStoreToast() {
        // With checkActivities on, nothing resolves the market intent, so startActivity throws and
        // the no-store toast shows; the item still counts as handled.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        NewsDetail detail = detail();
        MenuItem rate = new RoboMenuItem(R.id.action_rate);
        assertTrue(detail.onOptionsItemSelected(rate));
        assertEquals(detail.getString(R.string.no_app_store), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsOneConnectionLostDialogThatReconnectingCloses() {
        detail();
        setOnline(false);
        Dialog lost = dialog();
        assertTrue(lost.isShowing());
        assertNotNull(lost.findViewById(R.id.retryButton));
        setOnline(false);
        // A second loss keeps the same dialog.
        assertSame(lost, dialog());
        setOnline(true);
        // Going back online closes the dialog by itself, without a tap on retry.
        assertFalse(lost.isShowing());
    }
}
