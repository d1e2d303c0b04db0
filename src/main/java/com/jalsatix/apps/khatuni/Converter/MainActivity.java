package com.jalsatix.apps.khatuni.Converter;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.jalsatix.apps.khatuni.LocaleHelper;
import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.ui.BaseActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows the area HomeActivity asked for: "number" in the unit "from", converted to the unit "to"
 * through square metres. The units are labels of R.array.land_units.
 */
public class MainActivity extends BaseActivity {

    /** Square metres in one unit, in the order of R.array.land_units. */
    static final double[] SQUARE_METRES = {
            0.09290304,     // square foot
            0.83612736,     // square yard
            1.0,            // square metre
            4046.8564224,   // acre
            10000.0,        // hectare
            101.17          // guntha
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyStoredLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.con_activity_main);
        String from = getIntent().getStringExtra("from");
        String to = getIntent().getStringExtra("to");
        String number = getIntent().getStringExtra("number");
        List<String> units = Arrays.asList(getResources().getStringArray(R.array.land_units));
        double value = Double.parseDouble(number);
        double converted = value * SQUARE_METRES[units.indexOf(from)] / SQUARE_METRES[units.indexOf(to)];
        DecimalFormat format = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));
        TextView result = findViewById(R.id.result);
        result.setText(number + " " + from + " = " + format.format(converted) + " " + to);
    }
}
