/*
 * Displays a PDF from the app's assets, named by a string extra that the launching intent carries
 * under the key MenuActivity2.pdfView, and loads an interstitial ad in the background. Pressing
 * back shows the ad if it is ready, and closing the ad loads a new one and opens MenuActivity2.
 * With no ad ready, back opens MainMenuActivity2 instead, and in both cases this activity
 * finishes.
 */
package com.melravo.electricitypro;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class pdfView2 extends AppCompatActivity  {
    private AdView adView;
    /**
     * Static, so the last asset name opened is shared by every instance of this class.
     */
    public static String articulo;
    Button imgBtnMenu;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String AD_UNIT_ID = "YOUR_PDF_AD_UNIT_ID";
    private InterstitialAd interstitialAd;
    private boolean gameIsInProgress;
    private static final long GAME_LENGTH_MILLISECONDS = 10000;
    private long timerMilliseconds;
    private CountDownTimer countDownTimer;
    private Button retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view2);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads again before leaving because a shown interstitial needs a new load, then
                // opens MenuActivity2 and finishes.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                Intent intent = new Intent(pdfView2.this, MenuActivity2.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLoaded() {
            }

        });



        setContentView(R.layout.activity_pdf_view2);
        articulo = getIntent().getStringExtra(MenuActivity2.pdfView);

        PDFView pdfView = findViewById(R.id.pdfView);
        // fromAsset resolves articulo as a path inside the app's assets folder, and load() renders
        // that document into the view.
        pdfView.fromAsset(articulo).load();

    }
    @Override
    public void onBackPressed() {
        // Either the ad is shown, and onAdClosed navigates, or the default back handling runs,
        // MainMenuActivity2 opens and this activity finishes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
            Intent i = new Intent(this, MainMenuActivity2.class);
            startActivity(i);
            finish();
        }
    }


}
