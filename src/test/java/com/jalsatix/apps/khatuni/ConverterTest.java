/*
 * Checks the unit converter: a number and two spinner units on HomeActivity start MainActivity
 * once, and that screen shows the conversion; an empty field sets an error instead.
 */
package com.jalsatix.apps.khatuni;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalsatix.apps.khatuni.Converter.HomeActivity;
import com.jalsatix.apps.khatuni.Converter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalsatix.apps.khatuni.TestSupport.next;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /**
     * Each call builds a fresh HomeActivity, so no started intent carries over between
     * conversions; the spinner indexes pick the units.
     */
    private String convert(String number, int from, int to) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((Spinner) home.findViewById(R.id.homespinner)).setSelection(from);
        ((Spinner) home.findViewById(R.id.hometospinner)).setSelection(to);
        ((EditText) home.findViewById(R.id.edittext)).setText(number);
        home.findViewById(R.id.con).performClick();
        Intent intent = next(home);
        // Guards against a single click starting the result screen twice.
        assertNull("started once", next(home));
        MainActivity result = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return ((TextView) result.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void convertsThroughSquareMetres() {
        // Index 3 is acre and index 4 is hectare here. 2 acres are 2 × 4046.856 = 8093.71 m², and
        // 8093.71 / 10000 = 0.809371 ha. The reverse gives 10000 / 4046.856 = 2.471054.
        assertEquals("2 Acre = 0.809371 Hectare", convert("2", 3, 4));
        assertEquals("1 Hectare = 2.471054 Acre", convert("1", 4, 3));
    }

    @Test
    public void emptyNumberSetsTheErrorAndStartsNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.con).performClick();
        assertEquals(home.getString(R.string.enter_value2), ((EditText) home.findViewById(R.id.edittext)).getError());
        // With no number, the click only sets the error and starts nothing.
        assertNull(next(home));
    }

    @Test
    public void doneKeyOnAFilledFieldStartsTheResultOnce() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EditText number = home.findViewById(R.id.edittext);
        number.setText("5");
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The second Done press on the same field must not start a second result screen.
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
        assertNull(next(home));
    }
}
