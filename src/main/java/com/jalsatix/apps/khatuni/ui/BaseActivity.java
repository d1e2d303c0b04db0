package com.jalsatix.apps.khatuni.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.jalsatix.apps.khatuni.R;

/**
 * Shared parent for the app's activities; onCreate only forwards to the superclass. It also builds
 * the popups and the link share that several screens use.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A popup as the app builds them: no title, not cancelable, on a transparent background.
     */
    protected Dialog popup(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Sends the app's name, share text and store link as plain text.
     */
    protected void shareAppLink() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + getString(R.string.khat_share)
                + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(share);
    }
}
