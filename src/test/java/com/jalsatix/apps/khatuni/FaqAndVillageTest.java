/*
 * Tests the glossary screen and the village app page. FaqActivity lists English or Hindi terms
 * according to the stored language and opens a description dialog for each tap. After a
 * description is closed, it offers sharing once and then rating. VillageApp's install button opens
 * the store, and back on both screens returns 202.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.jalsatix.apps.khatuni.loan.glossary.Glossary;
import com.jalsatix.apps.khatuni.village.VillageApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalsatix.apps.khatuni.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaqAndVillageTest {

    private FaqActivity faq() {
        return Robolectric.buildActivity(FaqActivity.class).setup().get();
    }

    /**
     * Taps a term, closes its description dialog and returns the dialog shown next, which callers
     * expect to be the share prompt or the rate prompt.
     */
    private Dialog tapAndClose(FaqActivity faq, int position) {
        shadowOf((ListView) faq.findViewById(R.id.faqList)).performItemClick(position);
        Dialog term = dialog();
        click(term.findViewById(R.id.closeBtn));
        assertFalse(term.isShowing());
        return dialog();
    }

    @Test
    public void termsFollowTheStoredLanguage() {
        // commit writes synchronously, so the language is stored before faq() builds the activity
        // that reads it.
        prefs().edit().putString("Locale.Helper.Selected.Language", "en").commit();
        assertEquals(Glossary.englishTerms[3], ((ListView) faq().findViewById(R.id.faqList)).getAdapter().getItem(3));
        prefs().edit().putString("Locale.Helper.Selected.Language", "hi").commit();
        assertEquals(Glossary.hindiTerms[3], ((ListView) faq().findViewById(R.id.faqList)).getAdapter().getItem(3));
    }

    @Test
    public void aTapShowsTheDescription() {
        prefs().edit().putString("Locale.Helper.Selected.Language", "en").commit();
        FaqActivity faq = faq();
        shadowOf((ListView) faq.findViewById(R.id.faqList)).performItemClick(3);
        assertEquals(Glossary.englishDescriptions[3],
                ((TextView) dialog().findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void entriesWithTheirOwnEnglishDescriptionHaveTheirOwnHindiOne() {
        // For each pair i > j whose English descriptions differ, the Hindi descriptions must
        // differ too, and the English term is the failure message; pairs that share an English
        // text may share a Hindi one.
        for (int i = 0; i < Glossary.hindiDescriptions.length; i++) {
            for (int j = 0; j < i; j++) {
                if (!Glossary.englishDescriptions[i].equals(Glossary.englishDescriptions[j])) {
                    assertNotEquals(Glossary.englishTerms[i], Glossary.hindiDescriptions[j], Glossary.hindiDescriptions[i]);
                }
            }
        }
    }

    @Test
    public void closingOffersShareOnceThenRateWhoseFiveStarOpensTheStore() {
        FaqActivity faq = faq();
        Dialog share = tapAndClose(faq, 0);
        assertNotNull(share.findViewById(R.id.shareBtn));
        // After next, isFirstShare is stored, and the following close offers rating instead of
        // sharing.
        click(share.findViewById(R.id.nextBtn));
        assertTrue(prefs().getBoolean("isFirstShare", false));
        Dialog rate = tapAndClose(faq, 1);
        assertNotNull(rate.findViewById(R.id.fiveStarBtn));
        click(rate.findViewById(R.id.fiveStarBtn));
        assertTrue(prefs().getBoolean("rateInShare", false));
        // Five stars stores rateInShare and opens the market URI built from the app's package
        // name.
        assertEquals("market://details?id=" + faq.getPackageName(), next(faq).getDataString());
    }

    @Test
    public void villageInstallOpensTheStoreAndBothBacksReturn202() {
        VillageApp village = Robolectric.buildActivity(VillageApp.class).setup().get();
        village.findViewById(R.id.installVillage).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.atlas", next(village).getDataString());
        village.onBackPressed();
        assertEquals(202, shadowOf(village).getResultCode());
        FaqActivity faq = faq();
        faq.onBackPressed();
        assertEquals(202, shadowOf(faq).getResultCode());
    }
}
