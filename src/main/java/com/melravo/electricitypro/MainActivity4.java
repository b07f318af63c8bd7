/*
 * Computes a two-resistor series circuit from three typed values: resistances R1 and R2 and the
 * supply voltage V. On each press of the calculate button the inputs are parsed, and the total
 * resistance and the shared current are derived from them. The current, both voltage drops and the
 * total are then written to four result labels with their units. Bad input is reported by a toast,
 * and the back key returns to the main menu activity.
 */
package com.melravo.electricitypro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Two resistors in series: total resistance, current and voltage drops
// Dos resistencias en serie

public class MainActivity4 extends AppCompatActivity {
    Button btnCalculo,btnBM4;
    EditText txtr1, txtr2,txtv;
    TextView txti,txtVR1,txtVR2,txtRt;
    /**
     * The fields keep the last computed values between clicks. Each click overwrites them before
     * they are shown, so the starting values of 1 never reach a label.
     */
    float v1=1,vr1,vr2;
    float r1=1,r2=1;
    float rt;
    float i;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.ad_view);

        AdRequest adRequestTest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequestTest);

        btnCalculo= findViewById(R.id.btnCalc);
        txtr1=findViewById(R.id.txtR1);
        txtr2=findViewById(R.id.txtR2);
        txtv=findViewById(R.id.txtV);
        txti=findViewById(R.id.txtI);
        txtVR1=findViewById(R.id.txtVR1);
        txtVR2=findViewById(R.id.txtVr2);
        txtRt=findViewById(R.id.txtRt);

        btnCalculo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // An empty or non-numeric field makes parseFloat throw NumberFormatException,
                    // which skips every later step and lands in the catch toast; fields parsed
                    // before it may already hold new values.
                    r1=Float.parseFloat(txtr1.getText().toString());

                    r2=Float.parseFloat(txtr2.getText().toString());

                    v1=Float.parseFloat(txtv.getText().toString());

                    // Series resistances add, and the same current flows through both resistors,
                    // so each drop is i times its resistor. Example: R1=100, R2=200, V=12 gives
                    // rt=300, i=0.04, vr1=4 and vr2=8, and the two drops sum back to V.
                    rt=(r1+r2);

                    // Guards the division below; rt is also 0 when the values cancel, such as R1=5
                    // and R2=-5.
                    if (rt!=0){

                        i=(v1/rt);
                        vr1=(i*r1);
                        vr2=(i*r2);

                        txti.setText(String.valueOf(i)+" Amp ");
                        txtVR1.setText(String.valueOf(vr1)+" Volts ");
                        txtVR2.setText(String.valueOf(vr2)+" Volts ");
                        txtRt.setText(String.valueOf(rt)+" Ohms ");
                    }
                    else {

                        Toast.makeText(getApplicationContext(),"Enter Numeric Value of R1 , R2 \n Entrar Valores Numericos de  R1 , R2",Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Enter Numeric Value of R1,R2 and V \n Entrar Valores Numericos de  R1,R2,V",Toast.LENGTH_LONG).show();
                }


            }
        });


    }

    /**
     * super finishes this activity, then the main menu is started explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this,MainMenuActivity2.class);
        startActivity(i);
        finish();
    }
}
