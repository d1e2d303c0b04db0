/*
 * Simple-interest calculator: amount, rate and years feed calculate, and each dialog button ends
 * in a listener class made for this screen.
 */
package com.jalsatix.apps.khatuni.loan;

import android.app.Dialog;
import android.view.animation.Animation;

import com.jalsatix.apps.khatuni.R;

/**
 * Simple interest: amount, yearly interest % and years give P·R·T/100 and the total.
 */
public class PaymentCalculateActivity extends CalculatorActivity {

    @Override
    int[] hints() {
        return new int[]{R.string.loan_amount, R.string.interest_rate, R.string.years};
    }

    @Override
    String calculate(double[] values) {
        // The rate is a yearly percent and the time is in years: 50000 at 8% for 3 years gives
        // 12000.00 interest and 62000.00 in total.
        double interest = values[0] * values[1] * values[2] / 100;
        return getString(R.string.payment_result, format(interest), format(values[0] + interest));
    }

    @Override
    Animation.AnimationListener shareListener() {
        return new PaymentShareAnimListener(this);
    }

    @Override
    Animation.AnimationListener nextListener() {
        return new PaymentNextAnimListener(this);
    }

    @Override
    Animation.AnimationListener rateListener(Dialog dialog) {
        return new PaymentRateDialogListener(this, dialog);
    }

    @Override
    Animation.AnimationListener noRateListener(Dialog dialog) {
        return new PaymentShareDialogListener(this, dialog);
    }
}
