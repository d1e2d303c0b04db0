/*
 * Tests the loan calculator screens. The enter helper builds a screen, fills its inputs and clicks
 * calculate; result reads the result text. The preference flags isFirstShare and rateInShare
 * decide whether calculate first shows a share dialog, a rate dialog, or the result straight away.
 */
package com.jalsatix.apps.khatuni.loan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.apps.khatuni.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalsatix.apps.khatuni.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    /**
     * Values fill input1 to input3 in order; fewer values leave the later fields empty, and more
     * than three would overrun the id array.
     */
    private <T extends CalculatorActivity> T enter(Class<T> screen, String... values) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        int[] inputs = {R.id.input1, R.id.input2, R.id.input3};
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(inputs[i])).setText(values[i]);
        }
        activity.findViewById(R.id.calculate).performClick();
        return activity;
    }

    private String result(Activity activity) {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void eachCalculatorComputesItsResult() {
        // Setting both flags keeps the share and rate dialogs away, so each result is shown at
        // once.
        prefs().edit().putBoolean("isFirstShare", true).putBoolean("rateInShare", true).commit();
        // At 1% a month over 12 months, 100000 × 0.01 × 1.01^12 / (1.01^12 − 1) gives 8884.88, and
        // 12 payments give 106618.55.
        assertEquals("Monthly EMI: 8884.88\nTotal payable: 106618.55",
                result(enter(LoanMainActivity.class, "100000", "12", "12")));
        // With a zero rate the EMI is the plain division 12000 / 12.
        assertEquals("Monthly EMI: 1000.00\nTotal payable: 12000.00",
                result(enter(LoanMainActivity.class, "12000", "0", "12")));
        // 1000 × 10 × 2 / 100 gives interest 200, and 1200 in all.
        assertEquals("Interest: 200.00\nTotal payable: 1200.00",
                result(enter(PaymentCalculateActivity.class, "1000", "10", "2")));
        assertEquals("15.00% of 200.00 = 30.00", result(enter(PercentageActivity.class, "200", "15")));
        assertEquals("Area: 60.00", result(enter(AreaActivity.class, "12", "5")));
    }

    @Test
    public void anEmptyFieldGetsTheError() {
        // An empty second field puts its error on input2 and leaves the result empty.
        LoanMainActivity loan = enter(LoanMainActivity.class, "100000", "", "12");
        assertEquals(loan.getString(R.string.enter_value2), ((EditText) loan.findViewById(R.id.input2)).getError());
        assertEquals("", result(loan));
    }

    @Test
    public void firstCalculateShowsTheShareDialogAndNextShowsTheResult() {
        // With no flags stored, the first calculate shows the share dialog instead of the result;
        // Next closes it and shows the result.
        PaymentCalculateActivity payment = enter(PaymentCalculateActivity.class, "1000", "10", "2");
        assertEquals("", result(payment));
        Dialog share = dialog();
        click(share.findViewById(R.id.nextBtn));
        assertFalse(share.isShowing());
        assertTrue(result(payment).startsWith("Interest: 200.00"));
    }

    @Test
    public void shareSendsTheLinkAndStoresIsFirstShare() {
        PercentageActivity percentage = enter(PercentageActivity.class, "200", "15");
        // Share sends an ACTION_SEND text holding the package name, stores isFirstShare and closes
        // the dialog.
        click(dialog().findViewById(R.id.shareBtn));
        Intent share = next(percentage);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(percentage.getPackageName()));
        assertTrue(prefs().getBoolean("isFirstShare", false));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void rateDialogFiveStarStoresRateInShareAndOpensTheStore() {
        // With isFirstShare stored but rateInShare not, calculate shows the rate dialog instead.
        prefs().edit().putBoolean("isFirstShare", true).commit();
        AreaActivity area = enter(AreaActivity.class, "12", "5");
        Dialog rate = dialog();
        click(rate.findViewById(R.id.fiveStarBtn));
        assertFalse(rate.isShowing());
        assertTrue(prefs().getBoolean("rateInShare", false));
        assertEquals("market://details?id=" + area.getPackageName(), next(area).getDataString());
    }

    @Test
    public void menuEntriesOpenTheirScreensAndBackReturns202() {
        LoanMenuActivity menu = Robolectric.buildActivity(LoanMenuActivity.class).setup().get();
        int[] entries = {R.id.loanEmi, R.id.loanPayment, R.id.loanPercentage, R.id.loanArea};
        Class<?>[] screens = {LoanMainActivity.class, PaymentCalculateActivity.class, PercentageActivity.class,
                AreaActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass reads the screen
            // just started.
            menu.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), next(menu).getComponent().getClassName());
        }
        // The test expects back to set result code 202.
        menu.onBackPressed();
        assertEquals(202, shadowOf(menu).getResultCode());
    }
}
