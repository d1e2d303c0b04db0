/*
 * Tests Main_Menu's cards, ads, back sequence, rating dialogs and connection handling, plus the
 * exit screen it leads to. A card opens its screen directly once is_fb_ad_seen is stored.
 * Otherwise the first tap shows a native ad, and closing that ad opens the screen with front set.
 * Back first shows a hint and then an exit ad that leads to VillageLandExit.
 */
package com.jalsatix.apps.khatuni;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jalsatix.apps.khatuni.Converter.HomeActivity;
import com.jalsatix.apps.khatuni.News.NewsApp;
import com.jalsatix.apps.khatuni.loan.LoanMenuActivity;
import com.jalsatix.apps.khatuni.village.VillageApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.jalsatix.apps.khatuni.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private Main_Menu menu() {
        return Robolectric.buildActivity(Main_Menu.class).setup().get();
    }

    @Test
    public void eachCardOpensItsScreen() {
        // With is_fb_ad_seen set, taps skip the front ad, so each click starts its screen at once.
        prefs().edit().putBoolean("is_fb_ad_seen", true).commit();
        Main_Menu menu = menu();
        int[] cards = {R.id.bu1, R.id.bu2, R.id.bu3, R.id.bu4, R.id.bu5, R.id.bu6};
        Class<?>[] screens = {Khasara.class, HomeActivity.class, NewsApp.class, LoanMenuActivity.class,
                FaqActivity.class, VillageApp.class};
        // Cards and screens are matched by index, so both arrays must keep the same length and
        // order.
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), next(menu).getComponent().getClassName());
        }
        menu.findViewById(R.id.bu10).performClick();
        Intent games = next(menu);
        assertEquals(GameZop.class.getName(), games.getComponent().getClassName());
        // The games card passes start2 as false, which GameZop reads so that back finishes without
        // reopening the menu.
        assertFalse(games.getBooleanExtra("start2", true));
    }

    @Test
    public void offlineNoCardOpens() {
        prefs().edit().putBoolean("is_fb_ad_seen", true).commit();
        Main_Menu menu = menu();
        setOnline(false);
        // Offline, each card click starts nothing; a single check after all six clicks confirms
        // that none started an activity.
        for (int card : new int[]{R.id.bu1, R.id.bu2, R.id.bu3, R.id.bu4, R.id.bu5, R.id.bu6}) {
            menu.findViewById(card).performClick();
        }
        assertNull(next(menu));
    }

    @Test
    public void firstCardTapShowsTheFrontAdAndCloseOpensTheScreenWithFront() {
        Main_Menu menu = menu();
        menu.findViewById(R.id.bu2).performClick();
        idle(100);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.nativeAdLayout).getVisibility());
        // While the ad is showing, the tapped screen has not been started yet.
        assertNull(next(menu));
        menu.findViewById(R.id.closeBtn).performClick();
        Intent intent = next(menu);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("front", false));
    }

    @Test
    public void backShowsTheHintThenTheExitAdWhoseCloseOpensTheExitScreen() {
        Main_Menu menu = menu();
        menu.onBackPressed();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        // The first back only shows the app_feature hint; the exit ad needs a second back.
        assertEquals(menu.getString(R.string.app_feature), org.robolectric.Shadows.shadowOf(hint).getMessage());
        menu.onBackPressed();
        idle(100);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.nativeAdLayout).getVisibility());
        menu.findViewById(R.id.closeBtn).performClick();
        assertEquals(VillageLandExit.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void secondLaunchAsksToLikeThenRateAndFiveStarOpensTheStore() {
        // With the AppRate counter preset to 1, creating the menu shows the like prompt at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppRate", Context.MODE_PRIVATE)
                .edit().putInt("counter", 1).commit();
        Main_Menu menu = menu();
        Dialog like = dialog();
        assertNotNull(like.findViewById(R.id.yesBtn));
        click(like.findViewById(R.id.yesBtn));
        assertFalse(like.isShowing());
        Dialog rate = dialog();
        assertTrue(rate.isShowing());
        click(rate.findViewById(R.id.fiveStarBtn));
        // Five stars clears rate1 as well as opening the market URI.
        assertFalse(prefs().getBoolean("rate1", true));
        assertEquals("market://details?id=" + menu.getPackageName(), next(menu).getDataString());
    }

    @Test
    public void aReasonOrAFaceEnablesSend() {
        Main_Menu menu = menu();
        menu.showRateDialog();
        Dialog rate = dialog();
        View send = rate.findViewById(R.id.sendLayout);
        RadioButton radio = rate.findViewById(R.id.Radio2);
        // R2 toggles Radio2: checking it enables Send and unchecking it disables Send again.
        // Picking the i4 face on its own also enables Send.
        rate.findViewById(R.id.R2).performClick();
        assertTrue(radio.isChecked());
        assertTrue(send.isEnabled());
        rate.findViewById(R.id.R2).performClick();
        assertFalse(radio.isChecked());
        assertFalse(send.isEnabled());
        rate.findViewById(R.id.i4).performClick();
        assertTrue(send.isEnabled());
        // Send closes the dialog and shows the thank-you toast.
        click(send);
        assertEquals(menu.getString(R.string.thankyou_for_feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());
    }

    @Test
    public void connectionLostDialogRetryDismissesItOnceTheNetworkIsBack() {
        Main_Menu menu = menu();
        setOnline(false);
        Dialog lost = dialog();
        assertTrue(lost.isShowing());
        assertNotNull(lost.findViewById(R.id.retryButton));
        setNetwork(true);
        click(lost.findViewById(R.id.retryButton));
        assertFalse(lost.isShowing());
        // Retry dismisses the dialog and opens no settings screen.
        assertNull("no Wi-Fi settings", next(menu));
    }

    @Test
    public void repeatedLossesShowOneDialogAndReconnectingKeepsOneHomeAd() {
        Main_Menu menu = menu();
        idle(100);
        ViewGroup homeAd = menu.findViewById(R.id.native_ad_container);
        // The home ad has one view before the loss and one after reconnecting, so reconnecting
        // must not add a second view.
        assertEquals(1, homeAd.getChildCount());
        setOnline(false);
        Dialog lost = dialog();
        setOnline(false);
        assertSame(lost, dialog());
        setOnline(true);
        idle(100);
        // Going online closes the dialog without any tap on retry.
        assertFalse(lost.isShowing());
        assertEquals(1, homeAd.getChildCount());
    }

    @Test
    public void exitScreenNotNowReturnsToTheMenuAndYesClosesTheTask() {
        VillageLandExit exit = Robolectric.buildActivity(VillageLandExit.class).setup().get();
        exit.NotNow(new View(exit));
        // NotNow returns 202 and sets flag two. Yes on a new exit screen finishes it and clears
        // the same flag, so the order of these steps matters because AppStateHolder is shared.
        assertEquals(202, org.robolectric.Shadows.shadowOf(exit).getResultCode());
        assertTrue(AppStateHolder.getInstance().getFlagTwo());
        VillageLandExit exit2 = Robolectric.buildActivity(VillageLandExit.class).setup().get();
        exit2.Yes(new View(exit2));
        assertTrue(exit2.isFinishing());
        assertFalse(AppStateHolder.getInstance().getFlagTwo());
        VillageLandExit exit3 = Robolectric.buildActivity(VillageLandExit.class).setup().get();
        exit3.CheckNow(new View(exit3));
        assertEquals(VillageApp.class.getName(), next(exit3).getComponent().getClassName());
    }
}
