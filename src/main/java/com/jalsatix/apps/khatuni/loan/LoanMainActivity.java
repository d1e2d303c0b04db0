/*
 * Computes a loan's monthly instalment with the amortisation formula; the total repayment is the
 * instalment times the number of months. Every dialog button ends in a listener class made for
 * this screen.
 */
package com.jalsatix.apps.khatuni.loan;

import android.app.Dialog;
import android.view.animation.Animation;

import com.jalsatix.apps.khatuni.R;

/**
 * Loan EMI: amount, yearly interest % and months give the monthly instalment and the total.
 */
public class LoanMainActivity extends CalculatorActivity {

    @Override
    int[] hints() {
        return new int[]{R.string.loan_amount, R.string.interest_rate, R.string.months};
    }

    @Override
    String calculate(double[] values) {
        double principal = values[0];
        // The yearly percent becomes a monthly fraction: 12% gives 12 / 1200 = 0.01.
        double rate = values[1] / 1200;
        double months = values[2];
        double emi;
        // At a zero rate the formula below would divide 0 by 0, so the principal is split evenly
        // over the months.
        if (rate == 0) {
            emi = principal / months;
        } else {
            double growth = Math.pow(1 + rate, months);
            // Example: 100000 at 12% over 12 months gives growth 1.01^12 ≈ 1.126825, an instalment
            // of about 8884.88 and a total of about 106618.55.
            emi = principal * rate * growth / (growth - 1);
        }
        return getString(R.string.emi_result, format(emi), format(emi * months));
    }

    @Override
    Animation.AnimationListener shareListener() {
        return new LoanMainShareAnimListener(this);
    }

    @Override
    Animation.AnimationListener nextListener() {
        return new LoanMainNextAnimListener(this);
    }

    @Override
    Animation.AnimationListener rateListener(Dialog dialog) {
        return new LoanMainRateDialogListener(this, dialog);
    }

    @Override
    Animation.AnimationListener noRateListener(Dialog dialog) {
        return new LoanMainShareDialogListener(this, dialog);
    }
}
