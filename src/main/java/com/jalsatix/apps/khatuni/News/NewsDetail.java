/*
 * Shows one news page in a full-screen WebView, chosen by the "id" extra as an index into
 * AppConfig.newsUrls, with a share button, an install banner and several popups. Tapping share
 * asks for storage permission; on a grant the window is captured to a PNG, exposed through a
 * FileProvider and sent with ACTION_SEND, and the return under request code 300 may open the
 * like-app popup. The install banner picks one of two store links at random and opens it after a
 * 700 ms timer, which onPause cancels. A connectivity receiver, registered in onResume and
 * unregistered in onPause, shows a blocking dialog when the network drops and reloads the page
 * when it returns. The rate-us popup binds the radio, emoji and send views that onClick toggles,
 * so onClick relies on that popup having been built first.
 */
package com.jalsatix.apps.khatuni.News;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.data.AppConfig;
import com.jalsatix.apps.khatuni.ui.BaseActivity;
import com.jalsatix.apps.khatuni.ui.FeedbackSentListener;
import com.jalsatix.apps.khatuni.NetworkUtils;
import com.jalsatix.apps.khatuni.LocaleHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.Timer;

public class NewsDetail extends BaseActivity implements Button.OnClickListener {
    /**
     * Default shared preferences, read in onCreate and onActivityResult and written when sharing
     * starts or storage permission is granted.
     */
    SharedPreferences preferences;
    /**
     * Cached rateInShare preference; it is reread after each share returns, and while it is false
     * the like-app popup may appear.
     */
    boolean rateInShare;
    /**
     * Cached isFirstShare preference. The share click and the permission grant write the
     * preference but not this field, so the field only catches up when onCreate or
     * onActivityResult rereads it.
     */
    boolean isFirstShare;
    ImageView villageImage;
    TextView villageTitle;
    TextView villageDescription;
    WebView webView;
    /**
     * Last connection-lost dialog built; kept so the receiver can dismiss it and
     * showConnectionLostDialog can skip building a second one while it shows.
     */
    Dialog connectionLostDialog;
    /**
     * Timer for the delayed store launch from the install banner; replaced on each tap, then
     * cancelled and cleared in onPause.
     */
    Timer timer;
    /**
     * Wraps the incoming context with LocaleHelper.applyStoredLocale before the activity is
     * attached, so strings and layouts later loaded through this activity come from the returned
     * context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    LinearLayout shareLayout;
    LinearLayout installLayout;
    ProgressBar progressBar;
    /**
     * Spinner shown while the store link opens; showProgress displays it and hideProgress
     * dismisses it on resume and after a share returns.
     */
    ProgressDialog progressDialog;
    LinearLayout sendLayout;
    TextView reactionText;
    RelativeLayout screenShareLayout;
    ImageView emojiIcon1;
    ImageView emojiIcon2;
    ImageView emojiIcon3;
    ImageView emojiIcon4;
    ImageView emojiIcon5;
    RadioButton radio1;
    RadioButton radio2;
    RadioButton radio3;
    RadioButton radio4;
    RadioButton radio5;
    /**
     * The request code of the storage permissions, which onRequestPermissionsResult answers.
     */
    private static final int permissionRequestCode = 38;
    static String[] mPermissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set once any emoji is tapped; nothing here sets it back to false, so from then on the send
     * button stays enabled even with every radio unchecked.
     */
    boolean reactionSelected = false;
    /**
     * Number of checked radios, kept in step by onClick: each toggle on adds one and each toggle
     * off subtracts one.
     */
    int selectedReactionCount = 0;
    /**
     * Guards the share button against repeat taps; set on tap and cleared when the share returns,
     * the permission is denied or the PNG cannot be written.
     */
    boolean shareInProgress = false;
    /**
     * Last oops toast, kept so requestStoragePermissions can cancel it before asking again.
     */
    Toast toast;

    /**
     * Handles the return from the share intent started with request code 300 in
     * onRequestPermissionsResult; other codes only reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300) {
            shareInProgress = false;
            rateInShare = preferences.getBoolean("rateInShare", false);
            isFirstShare = preferences.getBoolean("isFirstShare", false);
            Log.d("callingOnStop", String.valueOf(rateInShare));
            Log.d("callingOnStop", String.valueOf(isFirstShare));
            // The like-app popup appears only when the first share has been recorded and
            // rateInShare is still false; for example isFirstShare true with rateInShare false
            // shows it, while rateInShare true skips it.
            if (isFirstShare) {
                if (!rateInShare) {
                    showLikeAppDialog();
                }
            }
            // Drops any leftover spinner; dismissing a dialog that is not showing has no effect.
            hideProgress();
        }

    }

    /**
     * Handles taps registered by showRateUsDialog: the five radio rows and their radios toggle a
     * multi-choice selection, and the five emoji icons pick a single mood. It reads fields bound
     * in showRateUsDialog, so it must only run after that dialog has been built.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A row id and its radio id share a case, so tapping either toggles the same radio
            // once.
            case R.id.R1:
            case R.id.Radio1:
                // Toggle and count: checking R1, then R2, then unchecking R1 gives counts 1, 2, 1.
                if (radio1.isChecked()) {
                    radio1.setChecked(false);
                    selectedReactionCount = selectedReactionCount - 1;
                } else {
                    radio1.setChecked(true);
                    selectedReactionCount = selectedReactionCount + 1;
                }
                // Send is enabled while at least one radio is checked or an emoji has been picked;
                // for example a count of 0 with no emoji picked turns it gray and unclickable,
                // while the text stays white in both cases.
                if (selectedReactionCount > 0 || reactionSelected == true) {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(true);
                    sendLayout.setEnabled(true);
                } else {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(false);
                    sendLayout.setEnabled(false);
                }
                break;
            case R.id.R2:
            case R.id.Radio2:
                if (radio2.isChecked()) {
                    radio2.setChecked(false);
                    selectedReactionCount = selectedReactionCount - 1;
                } else {
                    radio2.setChecked(true);
                    selectedReactionCount = selectedReactionCount + 1;
                }
                if (selectedReactionCount > 0 || reactionSelected == true) {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(true);
                    sendLayout.setEnabled(true);
                } else {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(false);
                    sendLayout.setEnabled(false);
                }
                break;
            case R.id.R3:
            case R.id.Radio3:
                if (radio3.isChecked()) {
                    radio3.setChecked(false);
                    selectedReactionCount = selectedReactionCount - 1;
                } else {
                    radio3.setChecked(true);
                    selectedReactionCount = selectedReactionCount + 1;
                }
                if (selectedReactionCount > 0 || reactionSelected == true) {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(true);
                    sendLayout.setEnabled(true);
                } else {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(false);
                    sendLayout.setEnabled(false);
                }
                break;
            case R.id.R4:
            case R.id.Radio4:
                if (radio4.isChecked()) {
                    radio4.setChecked(false);
                    selectedReactionCount = selectedReactionCount - 1;
                } else {
                    radio4.setChecked(true);
                    selectedReactionCount = selectedReactionCount + 1;
                }
                if (selectedReactionCount > 0 || reactionSelected == true) {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(true);
                    sendLayout.setEnabled(true);
                } else {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(false);
                    sendLayout.setEnabled(false);
                }
                break;
            case R.id.R5:
            case R.id.Radio5:
                if (radio5.isChecked()) {
                    radio5.setChecked(false);
                    selectedReactionCount = selectedReactionCount - 1;
                } else {
                    radio5.setChecked(true);
                    selectedReactionCount = selectedReactionCount + 1;
                }
                if (selectedReactionCount > 0 || reactionSelected == true) {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(true);
                    sendLayout.setEnabled(true);
                } else {
                    sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background_gray));
                    reactionText.setTextColor(getResources().getColor(R.color.white));
                    sendLayout.setClickable(false);
                    sendLayout.setEnabled(false);
                }
                break;
            // Each emoji case enables send and colors only the tapped icon while resetting the
            // other four to gray, so at most one emoji looks selected; it leaves the radios and
            // the count unchanged.
            case R.id.i1:
                reactionSelected = true;
                sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                reactionText.setTextColor(getResources().getColor(R.color.white));
                sendLayout.setClickable(true);
                sendLayout.setEnabled(true);
                emojiIcon1.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_sangry_colored));
                emojiIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                emojiIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                emojiIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                emojiIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i2:
                reactionSelected = true;
                sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                reactionText.setTextColor(getResources().getColor(R.color.white));
                sendLayout.setClickable(true);
                sendLayout.setEnabled(true);
                emojiIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                emojiIcon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_sad_colored));
                emojiIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                emojiIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                emojiIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i3:
                reactionSelected = true;
                sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                reactionText.setTextColor(getResources().getColor(R.color.white));
                sendLayout.setClickable(true);
                sendLayout.setEnabled(true);
                emojiIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                emojiIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                emojiIcon3.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_nothappy_colored));
                emojiIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                emojiIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i4:
                reactionSelected = true;
                sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                reactionText.setTextColor(getResources().getColor(R.color.white));
                sendLayout.setClickable(true);
                sendLayout.setEnabled(true);
                emojiIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                emojiIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                emojiIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                emojiIcon4.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_happy_colored));
                emojiIcon5.setImageDrawable(getResources().getDrawable(R.drawable.gray_veryhappy));
                break;
            case R.id.i5:
                reactionSelected = true;
                sendLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.send_background));
                reactionText.setTextColor(getResources().getColor(R.color.white));
                sendLayout.setClickable(true);
                sendLayout.setEnabled(true);
                emojiIcon1.setImageDrawable(getResources().getDrawable(R.drawable.gray_angry));
                emojiIcon2.setImageDrawable(getResources().getDrawable(R.drawable.gray_sad));
                emojiIcon3.setImageDrawable(getResources().getDrawable(R.drawable.gray_nothappy));
                emojiIcon4.setImageDrawable(getResources().getDrawable(R.drawable.gray_happy));
                emojiIcon5.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_veryhappy_colored));
                break;
        }
    }

    /**
     * Builds the full-screen page, starts loading the news URL, wires the share button and picks
     * one of two install banners at random.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, or the window
        // throws, so it comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hm);
        Intent i = getIntent();
        // Kept in the shared AppConfig so loadWebPage, which also runs after a reconnect, uses the
        // same index; a missing extra means index 0.
        AppConfig.newsIndex = i.getIntExtra("id", 0);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        rateInShare = preferences.getBoolean("rateInShare", false);
        isFirstShare = preferences.getBoolean("isFirstShare", false);
         webView = findViewById(R.id.webview);

        // webView must already be bound here, since loadWebPage dereferences it.
        loadWebPage();
        screenShareLayout = findViewById(R.id.screen_share);
        shareLayout = findViewById(R.id.share);
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        shareLayout.startAnimation(myFadeInAnimation);
        shareLayout.setOnClickListener((View view) -> {
            // While one share is pending, later taps do nothing.
            if (!shareInProgress) {
                shareInProgress = true;
                // Records the first share in the preferences before asking for permission, so
                // onActivityResult reads it as true when the share returns.
                if (!isFirstShare) {
                    SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("isFirstShare", true);
                            editor.apply();
                        }
                        requestStoragePermissions();
            }
        });
        screenShareLayout = findViewById(R.id.screen_share);
        villageImage = findViewById(R.id.iv_village_web_view);
        villageTitle = findViewById(R.id.tv_village_web_view);
        villageDescription = findViewById(R.id.tv_village_description_web_view);
        Random ran = new Random();
        // nextInt(501) gives 0 to 500 inclusive; an even pick takes the first banner and link, an
        // odd one the second, so 42 goes to the first and 7 to the second.
        int pick=  ran.nextInt(500-0 +1) + 0 ;
        Log.e("i__",String.valueOf(pick));
        String result1="";
        String result2="";
        if((pick%2)==0){
            villageImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_village_app));
            result2 = "https://play.google.com/store/apps/details?id=com.example.atlas";
            villageDescription.setText(getResources().getString(R.string.village_web_view_description));
            villageTitle.setText(getResources().getString(R.string.dialog_village_title));
            Log.e("result=2", result2);
        }
        else {
            villageImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_ad_1));
            result1 = "https://play.google.com/store/apps/details?id=com.example.lingo";
            villageDescription.setText(getResources().getString(R.string.description_ad_1));
            villageTitle.setText(getResources().getString(R.string.title_ad_1));
            Log.e("result1=", result1);
        }
        // Copies into effectively final locals so the lambda can capture them; only the chosen
        // branch fills its string, so finalResult + finalResult1 is that branch's link.
        String finalResult = result1;
        String finalResult1 = result2;
        installLayout = findViewById(R.id.install_app);
        installLayout.setVisibility(View.VISIBLE);
        // Tapping install shows the spinner, then opens the chosen link after 700 ms through
        // OpenUrlTask; the new Timer replaces the field, and onPause cancels whichever one is
        // current.
        installLayout.setOnClickListener(view -> {
            showProgress("", getResources().getString(R.string.we_are_leading_you_to_palystore));
            timer = new Timer();
            timer.schedule(new OpenUrlTask(this, finalResult + finalResult1), 700);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main,menu);
        return true;
    }

    /**
     * Rate opens this app's market: link; if no app handles it, startActivity throws and a toast
     * says no store is available. The more item is consumed with no action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id =item.getItemId();
        if(id==R.id.action_rate){
            try{
                Uri uri= Uri.parse("market://details?id=" + this.getPackageName());
                Intent myApp = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(myApp);
            }
            catch (Exception e){
                Toast.makeText(this,getString(R.string.no_app_store),Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        if(id==R.id.action_more){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancels a pending store launch so OpenUrlTask does not start an activity after the user has
     * left, then unregisters the receiver that onResume registered; these calls must stay paired,
     * since unregistering a receiver that is not registered throws.
     */
    @Override
    protected void onPause() {
        if (timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Answers the storage request from requestStoragePermissions. An empty result array, as when
     * the request is interrupted, falls into the denial branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode:{
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("permissionGranted", "permissionGranted");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isFirstShare", true);
                    editor.apply();
                    shareLayout.setBackgroundColor(getResources().getColor(R.color.obacity));
                    // The window is captured after the share button's background has been changed,
                    // so the image carries that color.
                    Bitmap bitmap = captureView(screenShareLayout);
                    // Writes into a folder named after the app on external storage and always to
                    // sample.png, so each share overwrites the previous image.
                    File folder=Environment.getExternalStorageDirectory();
                    File pictureFileDir=new File(folder.getAbsolutePath()+
                            "/"+getString(R.string.app_name)+"/");
                    // mkdirs does nothing when the folder already exists.
                    pictureFileDir.mkdirs();
                    File file= new File(pictureFileDir,"sample.png");
                    try{
                        // A write failure shows the oops toast and stops the share, like a denial.
                        OutputStream outStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        outStream.flush();
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        shareInProgress = false;
                        toast = Toast.makeText(this , getResources().getString(R.string.oops), Toast.LENGTH_LONG);
                        toast.show();
                        break;
                    }
                    // The authority is the package name plus .provider and must match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    Uri fileUri  = FileProvider.getUriForFile(this,this.getPackageName()+".provider",file);
                    String appName = getString(R.string.app_name);
                    String  share_khat= getString(R.string.khat_share);
                    Intent shareapp = new  Intent();
                    shareapp.setAction(Intent.ACTION_SEND);
                    // The text carries the app name, the share message and a store link built from
                    // this package name.
                    shareapp.putExtra(Intent.EXTRA_TEXT,appName+"\n"+share_khat+"\n"+"https://play.google.com/store/apps/details?id="+this.getPackageName());
                    shareapp.putExtra(Intent.EXTRA_STREAM, fileUri);
                    // Lets the receiving app read the content URI without holding storage
                    // permission itself.
                    shareapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareapp.setType("image/png");
                    // Request code 300 brings control back to onActivityResult once the share
                    // target returns.
                    startActivityForResult(shareapp, 300);

                } else {
                    // A denial releases the share guard and shows the oops toast, kept in the
                    // field so the next request can cancel it.
                    shareInProgress = false;
                    toast = Toast.makeText(this , getResources().getString(R.string.oops), Toast.LENGTH_LONG);
                    toast.show();
                }
                break;
            }
        }
    }

    /**
     * Registers the connectivity receiver each time the activity comes to the front, matching the
     * unregister in onPause, and drops the install spinner left over from a trip to the store.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        hideProgress();
    }

    /**
     * A single receiver instance is held in a field so the same object is registered in onResume
     * and unregistered in onPause.
     */
    private BroadcastReceiver connectivityReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("app", "context");
            // A broadcast without a connection shows the dialog unless it is already showing.
            // connectionLostDialog is never set back to null, so after the first loss every later
            // connected broadcast dismisses it and reloads the page.
            if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                showConnectionLostDialog();
            } else if (connectionLostDialog != null) {
                connectionLostDialog.dismiss();
                loadWebPage();
            }
        }
    };

    /**
     * Builds a non-cancelable dialog, so back presses and outside taps leave it open; the receiver
     * dismisses it when a connected broadcast arrives.
     */
    private void showConnectionLostDialog() {
        // Skips building a second dialog while one is showing, since disconnected broadcasts can
        // repeat.
        if (connectionLostDialog != null && connectionLostDialog.isShowing()) {
            return;
        }

        connectionLostDialog = new Dialog(this);
        connectionLostDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        connectionLostDialog.setCancelable(false);
        connectionLostDialog.setContentView(R.layout.internet_connection_lost_popup);
        // A transparent window background leaves only the popup layout's own drawing visible.
        connectionLostDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        // One animation object serves both buttons and each tap replaces its listener, so the
        // listener set last is the one that runs when the animation ends.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        final Button retryButton =  connectionLostDialog.findViewById(R.id.retryButton);
        final Button exitButton =  connectionLostDialog.findViewById(R.id.exitBtn);
        // The listener is attached right after startAnimation; this works because the animation
        // only begins on a later drawn frame, so its start and end events come afterwards.
        retryButton.setOnClickListener((view) -> {
            retryButton.startAnimation(animation);
            animation.setAnimationListener(new WifiCheckListener(this));
        });
        exitButton.setOnClickListener((view) -> {
            exitButton.startAnimation(animation);
            animation.setAnimationListener(new ExitAnimationListener(this));
        });

        connectionLostDialog.show();

    }

    /**
     * Popup shown after a share returns: no closes it through DismissDialogListener once the click
     * animation ends, and yes hands the dialog to StoreOpenListener. Both buttons share one
     * animation, so the last tapped button's listener wins.
     */
    private void showLikeAppDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.like_app_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        final Button noButton = dialog.findViewById(R.id.noBtn);
        noButton.setOnClickListener((view) -> {
            noButton.startAnimation(animation);
            animation.setAnimationListener(new DismissDialogListener(this, dialog));
        });
        final Button yesButton = dialog.findViewById(R.id.yesBtn);
        yesButton.setOnClickListener((view) -> {
            yesButton.startAnimation(animation);
            animation.setAnimationListener(new StoreOpenListener(this, dialog));
        });
        dialog.show();
    }

    /**
     * Builds the rate-us popup and binds its radio, emoji and send views into this activity's
     * fields, so onClick acts on this dialog; building it again rebinds the fields to the new
     * dialog.
     */
    final void showRateUsDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rateus_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_clicked);
        final Button noButton = dialog.findViewById(R.id.noBtn);
        noButton.setOnClickListener((view) -> {
            noButton.startAnimation(animation);
            animation.setAnimationListener(new DismissAnimationListener(this, dialog));
        });
        final Button fiveStarButton = dialog.findViewById(R.id.fiveStarBtn);
        fiveStarButton.setOnClickListener((view) -> {
            fiveStarButton.startAnimation(animation);
            animation.setAnimationListener(new RateAnimationListener(this, dialog));
        });
        // These fields are overwritten on each call and point at the views of the most recent
        // dialog.
        radio1 = dialog.findViewById(R.id.Radio1);
        radio2 = dialog.findViewById(R.id.Radio2);
        radio3 = dialog.findViewById(R.id.Radio3);
        radio4 = dialog.findViewById(R.id.Radio4);
        radio5 = dialog.findViewById(R.id.Radio5);
        emojiIcon1 = dialog.findViewById(R.id.i1);
        emojiIcon2 = dialog.findViewById(R.id.i2);
        emojiIcon3 = dialog.findViewById(R.id.i3);
        emojiIcon4 = dialog.findViewById(R.id.i4);
        emojiIcon5 = dialog.findViewById(R.id.i5);
        sendLayout = dialog.findViewById(R.id.sendLayout);
        reactionText = dialog.findViewById(R.id.sendText);
        // Send plays the shared click animation and then hands the dialog to FeedbackSentListener;
        // as with the other buttons, the last listener set wins.
        sendLayout.setOnClickListener((view) -> {
            sendLayout.startAnimation(animation);
            animation.setAnimationListener(new FeedbackSentListener(this, dialog));
        });
        // The radios themselves are not clickable, so a tap on a radio or its row toggles it once.
        for (int id : new int[]{R.id.R1, R.id.R2, R.id.R3, R.id.R4, R.id.R5, R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5}) {
            dialog.findViewById(id).setOnClickListener(this);
        }

        dialog.show();
    }

    /**
     * Shows a non-cancelable spinner with the given title and message; hideProgress is the only
     * code here that dismisses it.
     */
    void showProgress(String title, String msg) {
        progressDialog.
                setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * Copies what the whole window currently draws into a bitmap, whatever view is passed in,
     * because it goes to the root view first.
     */
    public static Bitmap captureView(View view) {

        View screenView  = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        // The copy is taken while the drawing cache is enabled, because disabling it afterwards
        // discards the cache.
        Bitmap bitmap=Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Dismissing a dialog that is not showing has no effect, so onResume and onActivityResult can
     * call this whether or not the spinner is up.
     */
    private void hideProgress() {
        progressDialog.
                setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.dismiss();
    }

    /**
     * Cancels any earlier oops toast, then asks for read and write storage access; the answer
     * arrives in onRequestPermissionsResult under permissionRequestCode.
     */
    private void requestStoragePermissions() {
        if (toast != null) {
            toast.cancel();
        }
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Both permissions are requested under one code. The result handler reads only the first
        // one, READ.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                permissionRequestCode);
    }

    /**
     * Loads the news URL at AppConfig.newsIndex and configures the WebView; onCreate calls it
     * first and the connectivity receiver calls it again after a reconnect.
     */
    void loadWebPage() {

        // An index outside newsUrls throws, which is caught and shown as a retry toast; the
        // settings below are still applied.
        try {
            webView.loadUrl(AppConfig.newsUrls[AppConfig.newsIndex]);
        } catch (Exception e) {
            Toast.makeText(this, "try again after sometime", Toast.LENGTH_LONG).show();
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Overview mode with a wide viewport zooms the page out so its width fits the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setVisibility(View.VISIBLE);
        // Setting a WebViewClient keeps link navigation inside this WebView; its onPageFinished
        // hides the progress bar, which nothing here shows again on reload.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
