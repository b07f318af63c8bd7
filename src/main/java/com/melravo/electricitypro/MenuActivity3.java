/*
 * Reuses MenuActivity2's list and tap handling with its own titles and images, but abrir starts a
 * screen class and sends no extra.
 */
package com.melravo.electricitypro;

import android.content.Intent;

// Simulators menu in English: rows 0-5 open the same screens as MenuActivity4's rows

public class MenuActivity3 extends MenuActivity2 {
    Class<?>[] pantallas = {MainActivity2.class, MainActivity3.class, MainActivity4.class,
            MainActivity5.class, MainActivity6.class, Inductores.class};
    {
        titulos = R.array.selections;
        image_poster = new int[]{R.drawable.resistor, R.drawable.resistor_color_band,
                R.drawable.serie_circuit, R.drawable.capacitor,
                R.drawable.parallel_circuit, R.drawable.inductor};
    }

    @Override
    Intent abrir(int position) {
        // Row i opens pantallas[i], so this array must follow the order of the selections array
        // and image_poster.
        return new Intent(this, pantallas[position]);
    }
}
