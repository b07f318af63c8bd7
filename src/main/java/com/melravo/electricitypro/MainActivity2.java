/*
 * onCreate puts getTitle() into txtTitle of activity_main2, so the subclasses need no code of
 * their own; Back always reopens the main menu.
 */
package com.melravo.electricitypro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// Topic screen: shows the title that the manifest gives it. MainActivity3, MainActivity5 and
// Inductores are the same screen for their own topics.

public class MainActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ((TextView) findViewById(R.id.txtTitle)).setText(getTitle());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes this screen, and the menu that opened it has already
        // finished, so the main menu is started explicitly.
        Intent i = new Intent(this, MainMenuActivity2.class);
        startActivity(i);
        finish();
    }
}
