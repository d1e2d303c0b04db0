/*
 * Shows the activity_face_book_ad layout and adds no behaviour beyond inflating it in onCreate.
 */
package com.jalsatix.apps.khatuni;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class FaceBookAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_book_ad);
    }

}
