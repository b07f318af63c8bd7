/*
 * Main menu offering four choices, each opening its own menu activity, with a banner and a
 * full-screen interstitial ad in between. A tile click shows the interstitial when one is loaded
 * and records which menu was picked in opcion. The ad listener opens that menu once the ad is
 * closed; with no ad loaded, the menu opens at once. onPause, onStop, onResume and onDestroy each
 * delete a fixed set of PDF files from the root of external storage. A timer section stores a
 * remaining time and a progress flag, and onResume uses these to restart the countdown.
 */
package com.melravo.electricitypro;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;

// Menu Principal para seleccionar los Menus English o Spanish

public class MainMenuActivity2 extends AppCompatActivity {

    public static String pdfView = "pdfView2";
    /**
     * Replaced in onCreate by the interstisial string resource before the interstitial is given
     * its unit id.
     */
    private static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    LinearLayout elecIng, elecSpa, simEng,simSpa;
    private Intent i;
    String articulo;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private MediaPlayer mp;
    /**
     * Holds the menu picked while an ad is showing: 1 to 4 match MenuActivity, MenuActivity2,
     * MenuActivity3 and MenuActivity4. onAdClosed switches on it, and with 0 it opens nothing.
     */
    int opcion = 0;
    private CountDownTimer countDownTimer;
    /**
     * Timer state: the flag is set by resumeGame, and while it is true onResume restarts the timer
     * with timerMilliseconds.
     */
    private boolean gameIsInProgress;
    private long timerMilliseconds;
    private Button retryButton;
    /**
     * 20000 ms, so a fresh start from startGame counts 20 seconds.
     */
    private static final long GAME_LENGTH_MILLISECONDS = 20000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu2);

        // Must come before setAdUnitId below, which reads this field.
        AD_UNIT_ID = getString(R.string.interstisial);


        adView = findViewById(R.id.ad_view);

        AdRequest adRequestTest2 = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequestTest2);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // One interstitial instance serves all four tiles; it is first loaded with the same
        // test-device request as the banner.
        interstitialAd = new InterstitialAd(MainMenuActivity2.this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        interstitialAd.loadAd(adRequestTest2);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad right away so that a later tile click can show one instead
                // of navigating directly.
                interstitialAd.loadAd(new AdRequest.Builder().build());

                // Open the menu chosen before the ad was shown
                switch (opcion){
                    case 1:
                        i = new Intent(MainMenuActivity2.this,MenuActivity.class);
                        startActivity(i);
                        // finish removes this menu, so it is not left beneath the chosen one.
                        finish();
                        break;
                    case 2:
                        i = new Intent(MainMenuActivity2.this,MenuActivity2.class);
                        startActivity(i);
                        finish();
                        break;

                    case 3:
                        i = new Intent(MainMenuActivity2.this,MenuActivity3.class);
                        startActivity(i);
                        finish();
                        break;
                    case 4:
                        i = new Intent(MainMenuActivity2.this,MenuActivity4.class);
                        startActivity(i);
                        finish();
                        break;
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {

            }
        });

        // The key sound player is held for the activity's lifetime and released in onDestroy.
        mp = MediaPlayer.create(MainMenuActivity2.this, R.raw.snd_tecla);
        elecIng = findViewById(R.id.electricity);
        elecSpa = findViewById(R.id.electricidad);
        simEng = findViewById(R.id.engSim);
        simSpa= findViewById(R.id.spaSim);


        // Each of the four tiles follows the same pattern. With an ad loaded it shows the ad and
        // sets opcion so that onAdClosed can navigate; without one it opens its menu and finishes
        // at once.
        elecIng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    // Set right after show(). The close callback runs only after the user
                    // dismisses the ad, so it reads this value.
                    opcion = 1;
                }else{
                    Intent intent = new Intent(MainMenuActivity2.this,MenuActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

        });
        elecSpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    opcion = 2;
                }else{
                    Intent intent = new Intent(MainMenuActivity2.this,MenuActivity2.class);
                    startActivity(intent);
                    finish();
                }
            }

        });

        simEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    opcion = 3;
                }else{
                    Intent intent = new Intent(MainMenuActivity2.this,MenuActivity3.class);
                    startActivity(intent);
                    finish();
                }

            }
        });


        simSpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    opcion = 4;
                }else{
                    Intent intent = new Intent(MainMenuActivity2.this,MenuActivity4.class);
                    startActivity(intent);
                    finish();
                }


            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Remove the PDF copies left in external storage
        String myCapacitor = (Environment.getExternalStorageDirectory()+"/capacitor_and_theory.pdf");
        // File.delete returns false rather than throwing when a file is absent, and the result is
        // ignored, so missing files are passed over without error.
        new File(myCapacitor).delete();
        String myCondensers = (Environment.getExternalStorageDirectory()+"/teoria_condensadores_y_bobinas.pdf");
        new File(myCondensers).delete();
        String myCircuits = (Environment.getExternalStorageDirectory()+"/teoria_de_circuitos_electrico.pdf");
        new File(myCircuits).delete();
        String myTheory = (Environment.getExternalStorageDirectory()+"/theory_electric_circuit.pdf");
        new File(myTheory).delete();
        // i runs from 1 to 41, so the files removed are elec1.pdf through elec41.pdf; for i=7 the
        // path is the storage root plus /elec7.pdf.
        for (int i=1 ; i < 42 ; i++) {
            String os = "/elec"+i+".pdf";
            String myFile = (Environment.getExternalStorageDirectory()+os);
            new File(myFile).delete();
        }
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause, and the PDF removal runs after it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

        // Same deletions as onStop: the four named PDFs and elec1.pdf to elec41.pdf.
        String myCapacitor = (Environment.getExternalStorageDirectory()+"/capacitor_and_theory.pdf");
        new File(myCapacitor).delete();
        String myCondensers = (Environment.getExternalStorageDirectory()+"/teoria_condensadores_y_bobinas.pdf");
        new File(myCondensers).delete();
        String myCircuits = (Environment.getExternalStorageDirectory()+"/teoria_de_circuitos_electrico.pdf");
        new File(myCircuits).delete();
        String myTheory = (Environment.getExternalStorageDirectory()+"/theory_electric_circuit.pdf");
        new File(myTheory).delete();
        for (int i=1 ; i < 42 ; i++) {
            String os = "/elec"+i+".pdf";
            String myFile = (Environment.getExternalStorageDirectory()+os);
            new File(myFile).delete();
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the key sound before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
        // Runs after super.onDestroy and deletes the same set of files once more.
        String myCapacitor = (Environment.getExternalStorageDirectory()+"/capacitor_and_theory.pdf");
        new File(myCapacitor).delete();
        String myCondensers = (Environment.getExternalStorageDirectory()+"/teoria_condensadores_y_bobinas.pdf");
        new File(myCondensers).delete();
        String myCircuits = (Environment.getExternalStorageDirectory()+"/teoria_de_circuitos_electrico.pdf");
        new File(myCircuits).delete();
        String myTheory = (Environment.getExternalStorageDirectory()+"/theory_electric_circuit.pdf");
        new File(myTheory).delete();
        for (int i=1 ; i < 42 ; i++) {
            String os = "/elec"+i+".pdf";
            String myFile = (Environment.getExternalStorageDirectory()+os);
            new File(myFile).delete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts the timer with the remaining time saved by resumeGame, but only once a
        // countdown has been started.
        if (gameIsInProgress) {
            resumeGame(timerMilliseconds);
        }

        if (adView != null) {
            adView.resume();
        }

        // Clears any of the listed PDFs present when this screen returns to the foreground.
        String myCapacitor = (Environment.getExternalStorageDirectory()+"/capacitor_and_theory.pdf");
        new File(myCapacitor).delete();
        String myCondensers = (Environment.getExternalStorageDirectory()+"/teoria_condensadores_y_bobinas.pdf");
        new File(myCondensers).delete();
        String myCircuits = (Environment.getExternalStorageDirectory()+"/teoria_de_circuitos_electrico.pdf");
        new File(myCircuits).delete();
        String myTheory = (Environment.getExternalStorageDirectory()+"/theory_electric_circuit.pdf");
        new File(myTheory).delete();
        for (int i=1 ; i < 42 ; i++) {
            String os = "/elec"+i+".pdf";
            String myFile = (Environment.getExternalStorageDirectory()+os);
            new File(myFile).delete();
        }
    }


    /**
     * Prepends the external storage root to a path that should start with a slash, such as
     * "/elec3.pdf", and deletes that file, ignoring the result.
     */
    private void borrar(String myFile){
        myFile = (Environment.getExternalStorageDirectory()+myFile);
        new File(myFile).delete();
    }

    /** Shows the interstitial if it is loaded; otherwise reloads it and restarts the timer. */
    private void showInterstitial() {

        // The null check covers calls made before onCreate has created the interstitial.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // When no ad is ready, startGame queues a load and restarts the countdown.
            Toast.makeText(MainMenuActivity2.this, "Ad did not load", Toast.LENGTH_SHORT).show();
            startGame();
        }
    }

    private void startGame() {
        // Requests a new ad only when none is loading or loaded, so repeated calls do not stack
        // load requests.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // Always restarts with the full 20-second length, whereas onResume passes the stored
        // remainder.
        resumeGame(GAME_LENGTH_MILLISECONDS);
    }


    /**
     * Records the flag and the remaining time for onResume before starting countDownTimer, which
     * must be non-null by then.
     */
    private void resumeGame(long milliseconds) {
        gameIsInProgress = true;
        timerMilliseconds = milliseconds;
        countDownTimer.start();


    }

    /**
     * super finishes this activity, then MainActivity is started and this activity is finished
     * again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(MainMenuActivity2.this,MainActivity.class);
        startActivity(i);
        finish();
    }

}
