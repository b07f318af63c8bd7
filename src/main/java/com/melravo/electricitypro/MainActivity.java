/*
 * Launcher: inflates activity_main, and its one button starts MainMenuActivity2 and then finishes
 * this screen.
 */
package com.melravo.electricitypro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

// Pantalla de inicio: one button opens the main menu

public class MainActivity extends AppCompatActivity {
    Button btnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, MainMenuActivity2.class);
                startActivity(i);
                // Finishing takes the launcher off the back stack, so the main menu's Back starts
                // a new launcher instead of returning here, as StartTest checks.
                finish();
            }
        });
    }
}
