/*
 * Area calculator: two inputs are multiplied and the product is formatted to two decimals. Because
 * shareListener returns null, the shared onCalculate skips the share dialog and shows the result
 * at once.
 */
package com.jalsatix.apps.khatuni.loan;

import android.app.Dialog;
import android.view.animation.Animation;

import com.jalsatix.apps.khatuni.R;

/**
 * Length and width give the area. It shows no share dialog; the rate dialog's no only closes it.
 */
public class AreaActivity extends CalculatorActivity {

    @Override
    int[] hints() {
        // Two hints leave the third input hidden by the base class.
        return new int[]{R.string.length, R.string.width};
    }

    @Override
    String calculate(double[] values) {
        // Example: a length of 12.5 and a width of 4 put "50.00" into the result string.
        return getString(R.string.area_result, format(values[0] * values[1]));
    }

    @Override
    Animation.AnimationListener shareListener() {
        return null;
    }

    @Override
    Animation.AnimationListener nextListener() {
        // The next listener is never requested here, because the share dialog, whose next button
        // would ask for it, never opens.
        return null;
    }

    @Override
    Animation.AnimationListener rateListener(Dialog dialog) {
        return new AreaRateAnimListener(this, dialog);
    }

    @Override
    Animation.AnimationListener noRateListener(Dialog dialog) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing isRateShown lets both rate buttons respond again the next time the rate
                // dialog opens.
                isRateShown = false;
                dialog.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }
}
