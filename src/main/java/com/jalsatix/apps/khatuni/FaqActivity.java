/*
 * Lists the glossary terms in Hindi or English, chosen from the stored language, and opens a popup
 * with the matching description when a term is tapped. Closing that popup runs a click animation
 * whose listener, FaqCloseAnimationListener, receives this activity. onDialogClosed then picks the
 * share dialog while "isFirstShare" is unset, or else the rate dialog while "rateInShare" is
 * unset. The boolean fields make repeated taps do nothing while an animation runs. Back sets a
 * result code before finishing.
 */
package com.jalsatix.apps.khatuni;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsatix.apps.khatuni.loan.glossary.Glossary;
import com.jalsatix.apps.khatuni.ui.BaseActivity;

/**
 * The glossary: Glossary's terms in the stored language; a tap shows the term's description.
 * Closing it offers the share dialog once, later the rate dialog.
 */
public class FaqActivity extends BaseActivity {
    /**
     * Each flag is set when its button's animation starts and makes further taps on that button do
     * nothing. Only isRateAnimating is cleared in this class, by the rate dialog's no listener.
     */
    boolean isDialogAnimating, isShareAnimating, isRateAnimating;
    /**
     * Both share-dialog buttons use shareClicked, and nothing in this class resets it. After
     * either button is tapped, neither responds again while the activity lives.
     */
    boolean shareSelected, shareClicked, shareShown;
    /**
     * Each tap that opens a popup replaces these references, so they point only to the latest
     * description popup and share popup.
     */
    Dialog dialog, shareDialog;
    SharedPreferences preferences;
    /**
     * Parallel arrays: descriptions[i] describes terms[i], and a list position indexes both.
     */
    String[] terms, descriptions;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Only "hi" selects Hindi; any other stored value, or a missing key, gives English.
        if (preferences.getString("Locale.Helper.Selected.Language", "en").equals("hi")) {
            terms = Glossary.hindiTerms;
            descriptions = Glossary.hindiDescriptions;
        } else {
            terms = Glossary.englishTerms;
            descriptions = Glossary.englishDescriptions;
        }
        ListView list = findViewById(R.id.faqList);
        // The adapter shows terms in array order, so the click position maps straight into both
        // arrays.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, terms));
        list.setOnItemClickListener((parent, view, position, id) -> showTerm(position));
    }

    private void showTerm(int position) {
        dialog = popup(R.layout.faq_popup);
        ((TextView) dialog.findViewById(R.id.term)).setText(terms[position]);
        ((TextView) dialog.findViewById(R.id.description)).setText(descriptions[position]);
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        Button closeBtn = dialog.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(view -> {
            // The flag makes repeat taps do nothing while the close animation plays.
            if (!isDialogAnimating) {
                isDialogAnimating = true;
                closeBtn.startAnimation(anime);
                anime.setAnimationListener(new FaqCloseAnimationListener(FaqActivity.this));
            }
        });
        dialog.show();
    }

    /**
     * Runs once the description dialog has closed.
     */
    void onDialogClosed() {
        // Both keys default to false, so on a fresh install the share dialog comes first. Once
        // "isFirstShare" is true, the rate dialog shows until "rateInShare" is true, and after
        // that nothing follows.
        if (!preferences.getBoolean("isFirstShare", false)) {
            showShareDialog();
        } else if (!preferences.getBoolean("rateInShare", false)) {
            showRateDialog();
        }
    }

    private void showShareDialog() {
        shareShown = true;
        shareDialog = popup(R.layout.share_popup);
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        Button shareBtn = shareDialog.findViewById(R.id.shareBtn);
        shareBtn.setOnClickListener(view -> {
            if (!shareClicked) {
                shareClicked = true;
                // Share records the choice and sends the app link at once, on the tap, not when
                // the animation ends; the listener also receives the share dialog.
                shareSelected = true;
                isShareAnimating = true;
                shareBtn.startAnimation(anime);
                anime.setAnimationListener(new FaqFirstShareAnimationListener(FaqActivity.this, shareDialog));
                shareAppLink();
            }
        });
        Button notNowBtn = shareDialog.findViewById(R.id.nextBtn);
        notNowBtn.setOnClickListener(view -> {
            if (!shareClicked) {
                shareClicked = true;
                notNowBtn.startAnimation(anime);
                anime.setAnimationListener(new FaqDismissListener(FaqActivity.this));
            }
        });
        shareDialog.show();
    }

    private void showRateDialog() {
        // The dialog lives only in this local, which the button listeners capture.
        final Dialog rateDialog = popup(R.layout.rateus_popup);
        final Animation anime = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        Button noBtn = rateDialog.findViewById(R.id.noBtn);
        noBtn.setOnClickListener(view -> {
            if (!isRateAnimating) {
                isRateAnimating = true;
                noBtn.startAnimation(anime);
                anime.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing the flag lets the rate buttons respond again the next time the
                        // rate dialog opens.
                        isRateAnimating = false;
                        rateDialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });
        Button fiveStarBtn = rateDialog.findViewById(R.id.fiveStarBtn);
        fiveStarBtn.setOnClickListener(view -> {
            if (!isRateAnimating) {
                isRateAnimating = true;
                fiveStarBtn.startAnimation(anime);
                anime.setAnimationListener(new FaqRateAnimationListener(FaqActivity.this, rateDialog));
            }
        });
        rateDialog.show();
    }

    void toast(String title, String message) {
        // An empty title gives the message alone; otherwise title and message go on two lines. A
        // null title throws here.
        Toast.makeText(this, title.isEmpty() ? message : title + "\n" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before finish so that the caller receives 202 when this screen is
        // left with back.
        setResult(202);
        finish();
    }
}
