/*
 * onCreate fills listView through adapter with the titulos string array and image_poster, and a
 * tap starts the Intent from abrir(position) and finishes the menu. Subclasses change the rows by
 * reassigning these fields in instance initializers, which run before onCreate. MenuActivity3 also
 * overrides abrir to open screens instead of PDFs. Back starts a fresh main menu.
 */
package com.melravo.electricitypro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

// Menu de teoria en Spanish: each row opens its bundled PDF in pdfView2. MenuActivity (English
// theory) and MenuActivity3 (English simulators) are this list with their own rows.

public class MenuActivity2 extends AppCompatActivity {
    /**
     * Intent extra key for the PDF asset name; TheoryTest reads the extra with this key.
     */
    public static String pdfView = "pdfView2";
    int titulos = R.array.teoria;
    String[] pdfs = {"teoria_de_circuitos_electrico.pdf", "teoria_condensadores_y_bobinas.pdf"};
    int[] image_poster = {R.drawable.serie_circuit, R.drawable.capacitor};
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu4);

        listView = findViewById(R.id.listView);
        listView.setAdapter(new adapter(this, getResources().getStringArray(titulos), image_poster));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(abrir(position));
                finish();
            }
        });
    }

    /** The screen that the row at this position opens. */
    Intent abrir(int position) {
        Intent i = new Intent(this, pdfView2.class);
        // position indexes pdfs directly, so pdfs needs an entry for every title row.
        i.putExtra(pdfView, pdfs[position]);
        return i;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, MainMenuActivity2.class);
        startActivity(i);
        finish();
    }
}
