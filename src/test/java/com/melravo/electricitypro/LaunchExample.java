/*
 * Robolectric builds and resumes MainActivity, then print walks its decor view tree depth-first
 * and writes one output line per TextView.
 */
package com.melravo.electricitypro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app as its host would: builds the launcher, shows it, and prints the text of each view
// on the screen. It asserts nothing, so the plain test run leaves it out (see README).
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        print(activity.getWindow().getDecorView());
    }

    /**
     * A TextView ends the recursion, so Buttons and EditTexts, which extend TextView, print their
     * text, and views that are neither print nothing. Children are visited in index order, which
     * sets the printed order.
     */
    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
