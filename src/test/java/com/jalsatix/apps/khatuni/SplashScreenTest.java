/*
 * Drives SplashScreen's start flow under Robolectric: each test builds the activity, then uses
 * TestSupport to advance the main looper, switch the network, and read the default shared
 * preferences, the latest dialog and the next started intent. The tests cover the language
 * question, the native ad and the no-internet dialog's buttons. Tests that need a language already
 * chosen write languageSelected before building the activity.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.jalsatix.apps.khatuni.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void firstStartAsksForLanguageAndStoresHindi() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The language dialog and ad callbacks come from posted work, so the looper must advance
        // before the dialog exists.
        idle(400);
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        RadioGroup group = dialog.findViewById(R.id.radio_group);
        assertEquals(2, group.getChildCount());
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        idle(200);
        assertEquals("hi", prefs().getString("Locale.Helper.Selected.Language", null));
        assertTrue(prefs().getBoolean("languageSelected", false));
        // After the choice, the next started activity is SplashScreen itself.
        assertEquals(SplashScreen.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "hi")
    public void aHindiDeviceSkipsTheQuestionAndShowsTheAdOnce() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(400);
        assertTrue(prefs().getBoolean("languageSelected", false));
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.front_native_ad)).getChildCount());
    }

    @Test
    public void storedLanguageShowsTheAdAndCloseLeadsToGameZop() {
        // commit writes synchronously, so onCreate already sees the stored choice.
        prefs().edit().putBoolean("languageSelected", true).commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(400);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.nativeAdLayout).getVisibility());
        splash.findViewById(R.id.closeBtn).performClick();
        assertEquals(GameZop.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineStartShowsNoInternetDialogAndTheAdErrorLeadsToGameZop() {
        prefs().edit().putBoolean("languageSelected", true).commit();
        // Going offline before setup makes the activity see no connection at start, so the
        // noInternet fragment is showing right after setup, before any idle.
        setOnline(false);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        DialogFragment noInternet = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("noInternet");
        assertTrue(noInternet.getDialog().isShowing());
        // Idling delivers NativeAd's network-error callback, and that error leads to GameZop.
        idle(400);
        Intent intent = next(splash);
        assertEquals(GameZop.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void noInternetRetryOpensWifiSettingsOfflineAndRerunsTheLanguageCheckOnline() {
        setOnline(false);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(400);
        DialogFragment noInternet = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("noInternet");
        View retry = noInternet.getDialog().findViewById(R.id.retryButton);
        // While offline, retry opens the Wi-Fi settings and leaves the dialog showing.
        click(retry);
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, next(splash).getAction());
        assertTrue(noInternet.getDialog().isShowing());
        dialog().dismiss();
        setOnline(true);
        // Once online, retry dismisses the fragment's dialog, and because no language is stored
        // the language question appears again after idling.
        click(retry);
        assertNull(noInternet.getDialog());
        idle(400);
        assertTrue("the language question again", dialog().isShowing());
    }

    @Test
    public void noInternetExitClosesTheTask() {
        setOnline(false);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        DialogFragment noInternet = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("noInternet");
        // No idle is needed before the click: the dialog is already showing after setup.
        click(noInternet.getDialog().findViewById(R.id.exitBtn));
        assertTrue(splash.isFinishing());
    }
}
