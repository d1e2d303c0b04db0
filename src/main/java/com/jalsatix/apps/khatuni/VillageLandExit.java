/*
 * Exit prompt that offers to open VillageApp, to go back, or to quit. Each choice records through
 * setFlagTwo on the shared AppStateHolder instance whether the prompt was declined. NotNow sets
 * the flag true and returns result 202 to the caller. CheckNow and CheckNow2 set it false and open
 * VillageApp; Yes and back set it false and finish the whole task.
 */
package com.jalsatix.apps.khatuni;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsatix.apps.khatuni.village.VillageApp;

public class VillageLandExit extends AppCompatActivity {

    /**
     * Fetched in onCreate; every handler below writes flagTwo on this shared instance.
     */
    AppStateHolder appState;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_village_land_exit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        appState=AppStateHolder.getInstance();

    }
    /**
     * CheckNow and CheckNow2 behave the same; both animate the checkNow button rather than the
     * view tapped.
     */
    public void CheckNow(View v){
        appState.setFlagTwo(false);
        Button btn=findViewById(R.id.checkNow);
        Animation animBlink=AnimationUtils.loadAnimation(this,R.anim.btn_clicked);
        btn.startAnimation(animBlink);
        startActivity(new Intent(VillageLandExit.this, VillageApp.class));
        finish();
    }
    public void CheckNow2(View v){
        appState.setFlagTwo(false);
        Button btn=findViewById(R.id.checkNow);
        Animation animBlink=AnimationUtils.loadAnimation(this,R.anim.btn_clicked);
        btn.startAnimation(animBlink);
        startActivity(new Intent(VillageLandExit.this, VillageApp.class));
        finish();
    }

    public void NotNow(View v){
        Animation animBlink=AnimationUtils.loadAnimation(this,R.anim.btn_clicked);
        v.startAnimation(animBlink);
        // The result is set before finish so the caller receives 202.
        setResult(202);
        appState.setFlagTwo(true);
        finish();
    }

    /**
     * Closes this activity and every activity below it in the task.
     */
    public void Yes(View v){
        Animation animBlink=AnimationUtils.loadAnimation(this,R.anim.btn_clicked);
        v.startAnimation(animBlink);
        appState.setFlagTwo(false);
        // finishAffinity needs API 16. Older versions go through ActivityCompat.finishAffinity instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.finishAffinity();
        }
        else {
        androidx.core.app.ActivityCompat.finishAffinity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; finishAffinity then also closes the rest of
        // the task.
        super.onBackPressed();
        appState.setFlagTwo(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.finishAffinity();
        }
        else {
            androidx.core.app.ActivityCompat.finishAffinity(this);
        }
    }

}
