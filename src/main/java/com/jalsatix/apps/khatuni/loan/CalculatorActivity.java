/*
 * Runs one form-and-result flow for every calculator subclass. onCreate labels as many of the
 * three inputs as hints() returns and hides the rest. The calculate button reads those inputs,
 * asks calculate for the result text, and then goes through the share or rate dialog. Subclasses
 * supply the labels, the formula and the listeners that run when a dialog button's click animation
 * ends. The field result carries the text from onCalculate to afterDialogClosed.
 */
package com.jalsatix.apps.khatuni.loan;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.LocaleHelper;
import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.ui.BaseActivity;

import java.util.Locale;

/**
 * What the four calculators share: the input fields, the calculate button, the result, and the
 * share and rate dialogs whose buttons end in each screen's own animation listeners.
 */
abstract class CalculatorActivity extends BaseActivity {
    /**
     * isShareShown and isForwardShown are set on the first tap of share or next and are not
     * cleared in this class. isRateShown is shared by both rate buttons; AreaActivity's no
     * listener clears it.
     */
    boolean isShareShown, isForwardShown, isRateShown;
    Dialog shareDialog;
    SharedPreferences sharedPreferences;
    EditText[] inputs;
    TextView resultView;
    /**
     * The text from the last calculation. It is held here because on the share path it is not
     * shown right away.
     */
    String result;

    /** The hint of each input field in use. */
    abstract int[] hints();

    /** The result text for the entered values, in the order of hints(). */
    abstract String calculate(double[] values);

    /** The share button's listener, or null where the screen shows no share dialog. */
    abstract Animation.AnimationListener shareListener();

    /**
     * Listener for the share dialog's next button.
     */
    abstract Animation.AnimationListener nextListener();

    /**
     * Listener for the rate dialog's five-star button; it receives the dialog that the button
     * belongs to.
     */
    abstract Animation.AnimationListener rateListener(Dialog dialog);

    /**
     * Listener for the rate dialog's no button, which also receives that dialog; AreaActivity's
     * version dismisses it.
     */
    abstract Animation.AnimationListener noRateListener(Dialog dialog);

    /**
     * Locale.US keeps a dot as the decimal separator on every device: 1234.5 becomes "1234.50".
     */
    static String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The layout has exactly three fields, so hints() must return at most three entries;
        // onCalculate reads one field for each hint.
        inputs = new EditText[]{findViewById(R.id.input1), findViewById(R.id.input2), findViewById(R.id.input3)};
        int[] hints = hints();
        for (int i = 0; i < inputs.length; i++) {
            // With two hints, the third field is GONE and takes no space.
            if (i < hints.length) {
                inputs[i].setHint(hints[i]);
            } else {
                inputs[i].setVisibility(View.GONE);
            }
        }
        resultView = findViewById(R.id.result);
        findViewById(R.id.calculate).setOnClickListener(view -> onCalculate());
    }

    /**
     * An empty field gets the error; otherwise the share dialog comes first while "isFirstShare"
     * is false, else the result shows at once, followed by the rate dialog while "rateInShare" is
     * false.
     */
    void onCalculate() {
        // Values are read in field order. The first empty field gets the error and focus, and the
        // calculation stops there.
        double[] values = new double[hints().length];
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.isEmpty(inputs[i].getText())) {
                inputs[i].setError(getResources().getString(R.string.enter_value2));
                inputs[i].requestFocus();
                return;
            }
            // Non-empty text that is not a number, such as a lone ".", makes parseDouble throw
            // NumberFormatException.
            values[i] = Double.parseDouble(inputs[i].getText().toString());
        }
        // The text is stored before the dialog choice, because the share path leaves it unshown
        // here.
        result = calculate(values);
        // A null shareListener skips the share dialog altogether. Otherwise the share dialog shows
        // only while "isFirstShare" is false.
        if (shareListener() != null && !sharedPreferences.getBoolean("isFirstShare", false)) {
            showShareDialog();
        } else {
            resultView.setText(result);
            // Both preference keys default to false, so the rate dialog follows every calculation
            // until "rateInShare" is true.
            if (!sharedPreferences.getBoolean("rateInShare", false)) {
                showRateDialog();
            }
        }
    }

    /**
     * The follow-up once the share dialog closes through next.
     */
    void afterDialogClosed() {
        resultView.setText(result);
    }

    void showMessage(String title, String message) {
        // An empty title gives the message alone; a null title throws.
        Toast.makeText(this, title.isEmpty() ? message : title + "\n" + message, Toast.LENGTH_SHORT).show();
    }

    private void showShareDialog() {
        shareDialog = popup(R.layout.share_popup);
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        Button shareBtn = shareDialog.findViewById(R.id.shareBtn);
        shareBtn.setOnClickListener(view -> {
            if (!isShareShown) {
                isShareShown = true;
                shareBtn.startAnimation(anime);
                // The listener is set after the animation starts and still runs, because the end
                // comes on a later frame. The app link is shared at once, on the tap.
                anime.setAnimationListener(shareListener());
                shareAppLink();
            }
        });
        Button nextBtn = shareDialog.findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(view -> {
            if (!isForwardShown) {
                isForwardShown = true;
                nextBtn.startAnimation(anime);
                anime.setAnimationListener(nextListener());
            }
        });
        shareDialog.show();
    }

    private void showRateDialog() {
        final Dialog dialog = popup(R.layout.rateus_popup);
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        // Both rate buttons share isRateShown, so the first tap on either locks the other until a
        // listener clears the flag.
        Button noBtn = dialog.findViewById(R.id.noBtn);
        noBtn.setOnClickListener(view -> {
            if (!isRateShown) {
                isRateShown = true;
                noBtn.startAnimation(anime);
                anime.setAnimationListener(noRateListener(dialog));
            }
        });
        Button fiveStarBtn = dialog.findViewById(R.id.fiveStarBtn);
        fiveStarBtn.setOnClickListener(view -> {
            if (!isRateShown) {
                isRateShown = true;
                fiveStarBtn.startAnimation(anime);
                anime.setAnimationListener(rateListener(dialog));
            }
        });
        dialog.show();
    }
}
