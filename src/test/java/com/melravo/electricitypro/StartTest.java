/*
 * Checks the launcher button, the four main-menu tiles and Back, and that pausing the main menu
 * deletes three PDF copies from external storage; next is shared with the other test classes.
 */
package com.melravo.electricitypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

// The launcher and the main menu
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The class name of the screen that the activity started last. */
    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so each call reads one start, and a missing start throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensMainMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button start = activity.findViewById(R.id.btnStart);
        assertEquals("Start", start.getText().toString());
        start.performClick();
        assertEquals(MainMenuActivity2.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tilesOpenTheirMenusAndBackOpensLauncher() {
        // tiles[t] must open menus[t]: the two theory menus first, then the English and Spanish
        // simulator menus.
        int[] tiles = {R.id.electricity, R.id.electricidad, R.id.engSim, R.id.spaSim};
        Class<?>[] menus = {MenuActivity.class, MenuActivity2.class, MenuActivity3.class, MenuActivity4.class};
        for (int t = 0; t < tiles.length; t++) {
            // A fresh menu is built for each tile, since each tap finishes the menu.
            MainMenuActivity2 menu = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
            menu.findViewById(tiles[t]).performClick();
            assertEquals(menus[t].getName(), next(menu));
            assertTrue(menu.isFinishing());
        }
        MainMenuActivity2 menu = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(menu));
    }

    @Test
    public void pauseDeletesPdfCopies() throws Exception {
        // setup() leaves the activity resumed, so pause() below runs its onPause.
        ActivityController<MainMenuActivity2> controller = Robolectric.buildActivity(MainMenuActivity2.class).setup();
        File[] copies = {new File(Environment.getExternalStorageDirectory(), "elec7.pdf"),
                new File(Environment.getExternalStorageDirectory(), "elec41.pdf"),
                new File(Environment.getExternalStorageDirectory(), "capacitor_and_theory.pdf")};
        for (File copy : copies) {
            copy.getParentFile().mkdirs();
            // createNewFile returns false if the file already exists, so a leftover copy fails
            // here rather than passing the delete check.
            assertTrue(copy.createNewFile());
        }
        // All three copies must be gone after onPause alone, without stop or destroy.
        controller.pause();
        for (File copy : copies) {
            assertFalse(copy.exists());
        }
    }
}
