/*
 * Supplies the two inputs and the result for a percentage screen built on CalculatorActivity, plus
 * the animation listeners that its share, next and rate actions use; calculate reads the values in
 * the order that hints lists them.
 */
package com.jalsatix.apps.khatuni.loan;

import android.app.Dialog;
import android.view.animation.Animation;

import com.jalsatix.apps.khatuni.R;

/**
 * A value and a percentage give that percentage of the value.
 */
public class PercentageActivity extends CalculatorActivity {

    @Override
    int[] hints() {
        return new int[]{R.string.value, R.string.percent};
    }

    @Override
    String calculate(double[] values) {
        // values[0] is the value and values[1] is the percent, so 200 and 15 give 200 * 15 / 100 =
        // 30; the format string receives percent, value and result in that order.
        return getString(R.string.percentage_result, format(values[1]), format(values[0]),
                format(values[0] * values[1] / 100));
    }

    @Override
    Animation.AnimationListener shareListener() {
        return new PercentageShareAnimListener(this);
    }

    @Override
    Animation.AnimationListener nextListener() {
        return new PercentageNextAnimListener(this);
    }

    @Override
    Animation.AnimationListener rateListener(Dialog dialog) {
        return new PercentageRateDialogListener(this, dialog);
    }

    @Override
    Animation.AnimationListener noRateListener(Dialog dialog) {
        return new PercentageShareDialogListener(this, dialog);
    }
}
