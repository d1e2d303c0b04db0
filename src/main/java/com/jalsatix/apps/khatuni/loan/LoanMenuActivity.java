/*
 * A menu in which each of four entries starts one calculator screen. The new screen goes on top of
 * this one, so returning from a calculator lands back here.
 */
package com.jalsatix.apps.khatuni.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.jalsatix.apps.khatuni.LocaleHelper;
import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.ui.BaseActivity;

/**
 * One entry for each calculator. Back returns 202 to Main_Menu.
 */
public class LoanMenuActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context before any resources load makes this screen's strings follow the
        // stored language.
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_menu);
        findViewById(R.id.loanEmi).setOnClickListener(view -> startActivity(new Intent(this, LoanMainActivity.class)));
        findViewById(R.id.loanPayment).setOnClickListener(view -> startActivity(new Intent(this, PaymentCalculateActivity.class)));
        findViewById(R.id.loanPercentage).setOnClickListener(view -> startActivity(new Intent(this, PercentageActivity.class)));
        findViewById(R.id.loanArea).setOnClickListener(view -> startActivity(new Intent(this, AreaActivity.class)));
    }

    @Override
    public void onBackPressed() {
        // setResult must come before finish for the code to reach the caller.
        setResult(202);
        finish();
    }
}
