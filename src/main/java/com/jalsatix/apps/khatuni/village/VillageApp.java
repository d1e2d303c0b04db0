/*
 * Shows the village app page from activity_village_app, whose install button opens the app's store
 * page in whatever handles ACTION_VIEW, and reports result code 202 when the user backs out.
 */
package com.jalsatix.apps.khatuni.village;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.jalsatix.apps.khatuni.LocaleHelper;
import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.ui.BaseActivity;

/**
 * The village app's page, as NewsDetail's promo shows it, with an install button that opens its
 * store address. Back returns 202.
 */
public class VillageApp extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_app);
        findViewById(R.id.installVillage).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.atlas"))));
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so that the launching activity receives 202.
        setResult(202);
        finish();
    }
}
