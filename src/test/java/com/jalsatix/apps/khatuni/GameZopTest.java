/*
 * Checks how GameZop handles back. Without a start2 extra, back opens Main_Menu with start set and
 * finishes; with start2 false, back only finishes.
 */
package com.jalsatix.apps.khatuni;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalsatix.apps.khatuni.TestSupport.next;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GameZopTest {

    @Test
    public void backFromTheSplashOpensTheMenuWithStart() {
        GameZop games = Robolectric.buildActivity(GameZop.class).setup().get();
        games.onBackPressed();
        Intent intent = next(games);
        assertEquals(Main_Menu.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("start", false));
        // Finishing as well means the splash does not remain under the menu it opened.
        assertTrue(games.isFinishing());
    }

    @Test
    public void backFromTheMenuOnlyFinishes() {
        // start2 false is the extra that Main_Menu puts on its games intent, so this mirrors an
        // opening from the menu.
        Intent intent = new Intent().putExtra("start2", false);
        GameZop games = Robolectric.buildActivity(GameZop.class, intent).setup().get();
        games.onBackPressed();
        assertNull(next(games));
        assertTrue(games.isFinishing());
    }
}
