/*
 * checkRows drives a simulators menu row by row and then checks Back; calculate and text drive the
 * resistor calculators in MainActivity4 and MainActivity6; next, from StartTest, reads which
 * activity was started last. Each check builds a fresh activity, because a tap finishes the menu
 * and next consumes the started intent.
 */
package com.melravo.electricitypro;

import static com.melravo.electricitypro.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The simulators menus, the resistor calculators and the topic screens
@RunWith(RobolectricTestRunner.class)
public class SimulatorsTest {
    /**
     * The screen each row opens, in row order; both simulator menus must follow this order.
     */
    static final Class<?>[] SCREENS = {MainActivity2.class, MainActivity3.class, MainActivity4.class,
            MainActivity5.class, MainActivity6.class, Inductores.class};

    /** Checks each row's title and image, and that a tap opens its screen and finishes the menu. */
    static void checkRows(Class<? extends Activity> menuClass, String[] titles, int[] images, Class<?>[] screens) {
        for (int row = 0; row < screens.length; row++) {
            Activity menu = Robolectric.buildActivity(menuClass).setup().get();
            ListView list = menu.findViewById(R.id.listView);
            // A null convertView makes the adapter build a fresh row view, and that view is the
            // one tapped below.
            View view = list.getAdapter().getView(row, null, list);
            assertEquals(titles[row], ((TextView) view.findViewById(R.id.poster_tittle)).getText().toString());
            ImageView image = view.findViewById(R.id.poster_image);
            // Robolectric records the resource id a drawable was loaded from, so the images are
            // compared by id.
            assertEquals(images[row], shadowOf(image.getDrawable()).getCreatedFromResId());
            // Calls the menu's item click listener, with row as both position and id.
            list.performItemClick(view, row, row);
            assertEquals(screens[row].getName(), next(menu));
            assertTrue(menu.isFinishing());
        }
        // Back is checked once, on a menu that has opened nothing, so next sees only the start
        // that Back makes.
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        menu.onBackPressed();
        assertEquals(MainMenuActivity2.class.getName(), next(menu));
    }

    @Test
    public void spanishMenuRowsOpenTheirScreens() {
        // The images come from image_poster of a MenuActivity4 built with new, outside any
        // lifecycle, so the rows are compared with that field rather than with fixed ids.
        checkRows(MenuActivity4.class, new String[]{"Resistencia", "Código de Colores de Resistencias",
                        "Resistencias en Serie", "Condensadores", "Resistencias en Paralelo", "Inductores"},
                new MenuActivity4().image_poster, SCREENS);
    }

    @Test
    public void englishMenuRowsOpenTheirScreens() {
        checkRows(MenuActivity3.class, new String[]{"Resistor", "Resistor Color Code",
                        "Resistors in Series", "Capacitors", "Resistors in Parallel", "Inductors"},
                new int[]{R.drawable.resistor, R.drawable.resistor_color_band, R.drawable.serie_circuit,
                        R.drawable.capacitor, R.drawable.parallel_circuit, R.drawable.inductor}, SCREENS);
    }

    /** Types the three values into the calculator and taps btnCalc. */
    static Activity calculate(Class<? extends Activity> screen, String r1, String r2, String v) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.txtR1)).setText(r1);
        ((EditText) activity.findViewById(R.id.txtR2)).setText(r2);
        ((EditText) activity.findViewById(R.id.txtV)).setText(v);
        // performClick runs btnCalc's listener at once, so the results or a Toast exist when
        // calculate returns.
        activity.findViewById(R.id.btnCalc).performClick();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void seriesResistors() {
        Activity activity = calculate(MainActivity4.class, "100", "200", "12");
        // Series: total 100 + 200 = 300 ohms, current 12 / 300 = 0.04 A, drops 0.04 × 100 = 4.0 V
        // and 0.04 × 200 = 8.0 V; each text ends with a space.
        assertEquals("0.04 Amp ", text(activity, R.id.txtI));
        assertEquals("4.0 Volts ", text(activity, R.id.txtVR1));
        assertEquals("8.0 Volts ", text(activity, R.id.txtVr2));
        assertEquals("300.0 Ohms ", text(activity, R.id.txtRt));
        activity.onBackPressed();
        assertEquals(MainMenuActivity2.class.getName(), next(activity));
    }

    @Test
    public void seriesResistorsRejectEmptyFieldAndZeroSum() {
        // An empty R2 gives the numeric-input Toast instead of a result.
        calculate(MainActivity4.class, "100", "", "12");
        assertEquals("Enter Numeric Value of R1,R2 and V \n Entrar Valores Numericos de  R1,R2,V",
                ShadowToast.getTextOfLatestToast());
        // 0 + 0 is a zero total, rejected with its own Toast; txtI stays empty, so no result was
        // written.
        Activity activity = calculate(MainActivity4.class, "0", "0", "12");
        assertEquals("Enter Numeric Value of R1 , R2 \n Entrar Valores Numericos de  R1 , R2",
                ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.txtI));
    }

    @Test
    public void parallelResistors() {
        // Parallel: 100 × 100 / (100 + 100) = 50 ohms, total current 10 / 50 = 0.2 A, and each
        // branch 10 / 100 = 0.1 A, shown in txtVR1 and txtVr2 as Amps.
        Activity activity = calculate(MainActivity6.class, "100", "100", "10");
        assertEquals("0.2 Amp ", text(activity, R.id.txtI));
        assertEquals("0.1 Amps ", text(activity, R.id.txtVR1));
        assertEquals("0.1 Amps ", text(activity, R.id.txtVr2));
        assertEquals("50.0 Ohms ", text(activity, R.id.txtRt));
        activity.onBackPressed();
        assertEquals(MainMenuActivity2.class.getName(), next(activity));
    }

    @Test
    public void parallelResistorsRejectTextAndZeroTotal() {
        // Letters in R1 get the non-numeric Toast, not the zero-total one.
        calculate(MainActivity6.class, "abc", "100", "10");
        assertEquals("Only Numeric Value of R1, R2 and V \n Solo Entrar Valores Numericos de:  R1, R2 and V",
                ShadowToast.getTextOfLatestToast());
        // An R1 of 0 makes the parallel total 0, so the zero Toast shows and txtI stays empty.
        Activity activity = calculate(MainActivity6.class, "0", "100", "10");
        assertEquals("Only Numeric Value of: R1 and R2 \n Solo Entrar Valores Numericos para: R1 y R2",
                ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.txtI));
    }

    @Test
    public void topicScreensShowTitleAndGoBackToMainMenu() {
        // Each topic's title joins English and Spanish, as getTitle() returns it.
        String[] titles = {"Resistor / Resistencia", "Resistor Color Code / Código de Colores",
                "Capacitors / Condensadores", "Inductors / Inductores"};
        Class<?>[] topics = {MainActivity2.class, MainActivity3.class, MainActivity5.class, Inductores.class};
        for (int t = 0; t < topics.length; t++) {
            Activity activity = Robolectric.buildActivity(topics[t].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[t], text(activity, R.id.txtTitle));
            activity.onBackPressed();
            assertEquals(MainMenuActivity2.class.getName(), next(activity));
        }
    }
}
