/*
 * Shows a list of topic rows, each a title from the selecciones3 string array beside an image from
 * image_poster, and opens one of six screens when one of the first six rows is tapped. When an
 * interstitial ad is loaded, a tap shows it and stores the chosen row in opcion, and the ad
 * listener's onAdClosed then navigates; with no ad loaded the screen opens at once. Each time the
 * activity resumes, pauses or is destroyed it deletes a fixed set of PDF files from the external
 * storage root. A countdown timer, tracked by gameIsInProgress and timerMilliseconds, shows an
 * interstitial when it ends or restarts itself.
 */
package com.melravo.electricitypro;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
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

public class MenuActivity4 extends AppCompatActivity {
    String[] poster_tittle;
    /**
     * Image for each list row, read by adapter2 at the same index as the title; it has 53 entries,
     * so selecciones3 must hold at most 53 titles or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] image_poster={R.drawable.resistor,R.drawable.resistor_color_band,
            R.drawable.serie_circuit,R.drawable.capacitor,
            R.drawable.parallel_circuit,R.drawable.resistor,R.drawable.resistor,
            R.drawable.inductor,R.drawable.capacitor,R.drawable.inductor,
            R.drawable.serie_circuit,R.drawable.parallel_circuit,R.drawable.fisica1,
            R.drawable.fisica2,R.drawable.fisica3,R.drawable.fisica4,
            R.drawable.fisica5,R.drawable.fisica6,R.drawable.fisica7,
            R.drawable.fisica8,R.drawable.fisica9,R.drawable.fisica10,
            R.drawable.fisica11,R.drawable.fisica12,R.drawable.fisica13,
            R.drawable.fisica14,R.drawable.fisica15,R.drawable.fisica16,
            R.drawable.fisica1,R.drawable.fisica2,R.drawable.fisica9,
            R.drawable.fisica3,R.drawable.fisica4,R.drawable.fisica5,
            R.drawable.fisica6,R.drawable.fisica7,R.drawable.fisica8,
            R.drawable.fisica9,R.drawable.fisica10,R.drawable.fisica11,
            R.drawable.fisica12,R.drawable.fisica13,R.drawable.fisica14,
            R.drawable.fisica15,R.drawable.fisica16,R.drawable.fisica1,
            R.drawable.fisica2,R.drawable.fisica3,R.drawable.fisica4,
            R.drawable.fisica5,R.drawable.fisica6,R.drawable.fisica7,R.drawable.fisica8};
    ListView listView;
    public static String PasarDatos = "Pasa datos";
    Intent i;
    String pos;
    String articulo;
    Intent intent;
    private AdView adView;
    /**
     * Row choice waiting on the interstitial: 1 to 6 for rows 0 to 5, set when the ad is shown and
     * read in onAdClosed; 0 or any other value makes onAdClosed open nothing.
     */
    int opcion = 0;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private InterstitialAd interstitialAd;
    private MediaPlayer mp;
    public static String pdfView = "pdfView2";
    /**
     * True from resumeGame until the timer's onFinish; while it holds, onResume restarts the
     * countdown from timerMilliseconds.
     */
    private boolean gameIsInProgress;
    /**
     * Full countdown length used by startGame: 20000 ms, that is 20 seconds.
     */
    private static final long GAME_LENGTH_MILLISECONDS = 20000;
    /**
     * Time left at the last 100 ms tick, so a resumed countdown continues from there rather than
     * from the full length.
     */
    private long timerMilliseconds;
    private CountDownTimer countDownTimer;
    private Button retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu4);

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        // Requested early so the ad may be ready by the time a row is tapped; until the load
        // completes isLoaded() is false and taps navigate directly.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial needs a new load before it can be shown again, so a fresh
                // request is made as soon as it closes.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // Navigation follows the row recorded when the ad was shown; for example tapping
                // row 2 stores 3 and closing the ad opens MainActivity4. Each case finishes this
                // activity, so back from the new screen does not return here.
                switch (opcion){
                    case 1:
                        i = new Intent(MenuActivity4.this, MainActivity2.class);
                        startActivity(i);
                        finish();
                        break;
                    case 2:
                        i = new Intent(MenuActivity4.this, MainActivity3.class);
                        startActivity(i);
                        finish();
                        break;
                    case 3:
                        i = new Intent(MenuActivity4.this, MainActivity4.class);
                        startActivity(i);
                        finish();
                        break;
                    case 4:
                        i = new Intent(MenuActivity4.this, MainActivity5.class);
                        startActivity(i);
                        finish();
                        break;
                    case 5:
                        i = new Intent(MenuActivity4.this, MainActivity6.class);
                        startActivity(i);
                        finish();
                        break;
                    case 6:
                        i = new Intent(MenuActivity4.this, Inductores.class);
                        startActivity(i);
                        finish();
                        break;

                }
            }
            @Override
            public void onAdFailedToLoad(int i) {
            }
            @Override
            public void onAdLoaded() {
            }
        });


        // Created once per activity and released in onDestroy; create may return null, which
        // onDestroy checks for.
        mp = MediaPlayer.create(this, R.raw.snd_tecla);

        // The number of titles sets the number of list rows, and each title's index selects its
        // image in image_poster.
        poster_tittle = getResources().getStringArray(R.array.selecciones3);
        listView = findViewById(R.id.listView);
        adapter2 adapter = new adapter2(this, poster_tittle, image_poster);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows 0 to 5 lead anywhere; a tap on any later row matches no case and does
                // nothing. Each case either shows the ad and leaves navigation to onAdClosed
                // through opcion, or, with no ad loaded, opens the target at once and finishes.
                switch (position) {
                    case 0:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            opcion=1;
                        } else {
                            i = new Intent(MenuActivity4.this, MainActivity2.class);
                            startActivity(i);
                            finish();
                        }
                        break;
                    case 1:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            opcion=2;
                        } else {
                            i = new Intent(MenuActivity4.this, MainActivity3.class);
                            startActivity(i);
                            finish();
                        }
                        break;
                    case 2:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            opcion=3;
                        } else {
                            i = new Intent(MenuActivity4.this, MainActivity4.class);
                            startActivity(i);
                            finish();
                        }
                        break;
                    case 3:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            opcion=4;
                        } else {
                            i = new Intent(MenuActivity4.this, MainActivity5.class);
                            startActivity(i);
                            finish();
                        }
                        break;
                    case 4:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            opcion=5;
                        } else {
                            i = new Intent(MenuActivity4.this, MainActivity6.class);
                            startActivity(i);
                            finish();
                        }
                        break;
                    case 5:
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            opcion=6;
                        } else {
                            i = new Intent(MenuActivity4.this, Inductores.class);
                            startActivity(i);
                            finish();
                        }
                        break;


                }
            }

        });

    }

    // Remove PDF copies left on external storage
    @Override
    protected void onPause() {
        // The banner stops refreshing while the activity is in the background and is resumed in
        // onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Deletes four named PDFs and elec1.pdf to elec41.pdf at the external storage root; the
        // same sweep runs in onResume and onDestroy. delete() returns false for a file that is not
        // there and the result is ignored, so running the sweep again changes nothing.
        String mifichero = Environment.getExternalStorageDirectory() + "/capacitor_and_theory.pdf";
        new File(mifichero).delete();
        String mifichero2 = Environment.getExternalStorageDirectory() + "/teoria_condensadores_y_bobinas.pdf";
        new File(mifichero2).delete();
        String mifichero3 = Environment.getExternalStorageDirectory() + "/teoria_de_circuitos_electrico.pdf";
        new File(mifichero3).delete();
        String mifichero4 = Environment.getExternalStorageDirectory() + "/theory_electric_circuit.pdf";
        new File(mifichero4).delete();

        // The bound is exclusive, so x runs 1 to 41; for example x = 7 builds "/elec7.pdf", which
        // borrar joins to the storage root.
        for (int x=1;x<42;x++){
            String mifichero5 = "/elec"+x+".pdf";
            borrar(mifichero5);
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Frees the player's native resources; the null check covers a failed create.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
        String mifichero = Environment.getExternalStorageDirectory() + "/capacitor_and_theory.pdf";
        new File(mifichero).delete();
        String mifichero2 = Environment.getExternalStorageDirectory() + "/teoria_condensadores_y_bobinas.pdf";
        new File(mifichero2).delete();
        String mifichero3 = Environment.getExternalStorageDirectory() + "/teoria_de_circuitos_electrico.pdf";
        new File(mifichero3).delete();
        String mifichero4 = Environment.getExternalStorageDirectory() + "/theory_electric_circuit.pdf";
        new File(mifichero4).delete();

        for (int x=1;x<42;x++){
            String mifichero5 = "/elec"+x+".pdf";
            borrar(mifichero5);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Continues an interrupted countdown with the time left at the last tick instead of the
        // full length.
        if (gameIsInProgress) {
            resumeGame(timerMilliseconds);
        }

        if (adView != null) {
            adView.resume();
        }
        String mifichero = Environment.getExternalStorageDirectory() + "/capacitor_and_theory.pdf";
        new File(mifichero).delete();
        String mifichero2 = Environment.getExternalStorageDirectory() + "/teoria_condensadores_y_bobinas.pdf";
        new File(mifichero2).delete();
        String mifichero3 = Environment.getExternalStorageDirectory() + "/teoria_de_circuitos_electrico.pdf";
        new File(mifichero3).delete();
        String mifichero4 = Environment.getExternalStorageDirectory() + "/theory_electric_circuit.pdf";
        new File(mifichero4).delete();

        for (int x=1;x<42;x++){
            String mifichero5 = "/elec"+x+".pdf";
            borrar(mifichero5);
        }
    }
    /**
     * Deletes a file at the external storage root; the argument is appended directly, so it must
     * begin with "/", e.g. "/elec3.pdf" gives <root>/elec3.pdf.
     */
    private void borrar(String mifichero5) {
        String mifichero = Environment.getExternalStorageDirectory()
                + mifichero5;
        new File(mifichero).delete();
    }
    /**
     * Cancelling any earlier timer first keeps at most one countdown running; the new timer is
     * only created here and resumeGame starts it.
     */
    private void createTimer(long milliseconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(milliseconds, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerMilliseconds = millisUntilFinished;
            }
            @Override
            public void onFinish() {
                // The flag is cleared before the ad shows, so a resume while the ad is on screen
                // does not restart the countdown.
                gameIsInProgress = false;
                showInterstitial();
            }
        };
    }
    /**
     * With no ad ready, a short toast appears and the countdown restarts at once; with an ad,
     * closing it runs onAdClosed, which navigates by opcion instead of restarting.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            startGame();
        }
    }
    private void startGame() {
        // Requests a new ad only when none is loading or loaded, so repeated restarts do not stack
        // requests.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
        resumeGame(GAME_LENGTH_MILLISECONDS);
    }
    private void resumeGame(long milliseconds) {
        // Flag and remaining time are set before the timer starts so onTick and onResume see a
        // consistent state.
        gameIsInProgress = true;
        timerMilliseconds = milliseconds;
        createTimer(milliseconds);
        countDownTimer.start();
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; MainMenuActivity2 is then started
        // explicitly in its place.
        super.onBackPressed();
        Intent i = new Intent(this, MainMenuActivity2.class);
        startActivity(i);
        finish();
    }

}
