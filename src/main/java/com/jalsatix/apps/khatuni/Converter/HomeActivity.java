/*
 * Collects a number and a from/to pair from two spinners and hands them to MainActivity as the
 * extras "from", "to" and "number". The keyboard Done or Enter action and the convert button both
 * show an error on empty input and otherwise call openMainActivity, whose submitted flag allows
 * one launch until onResume clears it. Unless the launching intent set "front" true, onResume
 * focuses the field and opens the soft keyboard after 500 ms, and onDestroy cancels that pending
 * task. Back finishes with result 202 after 510 ms, and the context is wrapped in the stored
 * locale before creation.
 */
package com.jalsatix.apps.khatuni.Converter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalsatix.apps.khatuni.LocaleHelper;
import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.ui.BaseActivity;

public class HomeActivity extends BaseActivity {
    private Spinner fromSpinner,toSpinner;
    private EditText numberEditText;
    private Button convertButton;
    /**
     * Created only in onResume when fromFront is false; onDestroy uses it to cancel the pending
     * keyboard task.
     */
    Handler handler;
    private ImageButton clearButton;
    Runnable showKeyboardTask;
    /**
     * Read from the "front" extra in onCreate; when true, onResume skips the automatic keyboard.
     */
    boolean fromFront;

    private void initViews (){
        numberEditText = findViewById(R.id.edittext);
        numberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Matches a hardware Enter event or the Done action id. A key press can deliver
                // both down and up events, and the submitted guard in openMainActivity keeps the
                // second call from launching again.
                if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (keyCode == EditorInfo.IME_ACTION_DONE)) {
                    if (TextUtils.isEmpty(v.getText())) {
                        v.setError(getResources().getString(R.string.enter_value2));
                        v.requestFocus();
                    }else{
                        openMainActivity();
                    }
                }
                return false;
            }
        });

        clearButton = findViewById(R.id.clear);

        CardView cardView = findViewById(R.id.edit_linear);
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.alpha);
        cardView.startAnimation(animation);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberEditText.setText("");
            }
        });

    }

    boolean submitted = false;
    private void openMainActivity() {
        if(submitted)
            return;
        submitted = true;
        Intent intent = new Intent(this, MainActivity.class);

        String from  = fromSpinner.getSelectedItem().toString();
        String to  = toSpinner.getSelectedItem().toString();
        String number = numberEditText.getText().toString();

        intent.putExtra("from", from);
        intent.putExtra("to", to);
        intent.putExtra("number", number);

        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity ends only when this delayed
        // runnable sets result 202 and finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(202);
                finish();
            }
        }, 510);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.con_activity_home);
        initViews();

        Intent intent = getIntent();
        // fromFront stays false when there are no extras or no "front" key, because getBoolean
        // defaults to false.
        if (getIntent().getExtras() != null) {
            fromFront = intent.getExtras().getBoolean("front");
        }

        convertButton = findViewById(R.id.con);
        fromSpinner = findViewById(R.id.homespinner);
        toSpinner = findViewById(R.id.hometospinner);

        // Preselects the fourth entry, so the target spinner needs at least four items.
        toSpinner.setSelection(3);

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableConvertButton();
                if (TextUtils.isEmpty(numberEditText.getText().toString())) {
                    numberEditText.setError(getResources().getString(R.string.enter_value2));
                    numberEditText.requestFocus();
                }else {
                    // Dispatching Done runs the editor listener above, which already calls
                    // openMainActivity when the field is non-empty. The next call then returns
                    // early because submitted is true.
                    numberEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    openMainActivity();
                }
                enableConvertButton();
            }
        });

    }

    @Override
    protected void onDestroy() {
        try {
            if (handler != null) {
                // Stops the delayed keyboard task from running against a destroyed activity.
                handler.removeCallbacks(showKeyboardTask);
                handler = null;
            }
            numberEditText.clearFocus();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    void disableConvertButton() {
        convertButton.setEnabled(false);
    }

    void enableConvertButton() {
        convertButton.setEnabled(true);
    }

    @Override
    protected void onResume() {
        submitted = false;
        enableConvertButton();
        if (!fromFront) {
            handler = new Handler();
            showKeyboardTask = new Runnable() {
                @Override
                public void run() {
                    numberEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput shows the keyboard when it is hidden, and SHOW_FORCED keeps
                    // it up until it is hidden explicitly.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            };
            handler.postDelayed(showKeyboardTask, 500);
        }
        super.onResume();
    }
}
