package com.jalsatix.apps.khatuni.ui;

import android.os.Bundle;

/**
 * Shared parent for the app's activities; onCreate only forwards to the superclass.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
