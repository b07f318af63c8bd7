/*
 * Computes a two-resistor parallel circuit from typed R1, R2 and supply voltage V. The calculate
 * button parses the inputs and derives the combined resistance, then the total current and the
 * current in each branch. It writes these with their units to four labels. Parse failures and a
 * zero or undefined combined resistance are reported by a toast, and the back key returns to the
 * main menu activity.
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

// Two resistors in parallel , Elemento Resistivo en Paralelo  English - Spanish.

public class MainActivity6 extends AppCompatActivity {
    Button btnCalculo,btnMR6,btnBM4;
    EditText txtr1, txtr2,txtv;
    /**
     * txtIR1 and txtIR2 are bound to the view ids txtVR1 and txtVr2 in activity_main6, which on
     * this screen hold branch currents.
     */
    TextView txti,txtIR1,txtIR2,txtRt;
    float v1=1;
    float r1=1,r2=1;
    float rt;
    float i,ir1,ir2;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.ad_view);

        AdRequest adRequestTest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        adView.loadAd(adRequestTest);

        btnCalculo = findViewById(R.id.btnCalc);
        txtr1=findViewById(R.id.txtR1);
        txtr2=findViewById(R.id.txtR2);
        txtv=findViewById(R.id.txtV);
        txti=findViewById(R.id.txtI);
        txtIR1=findViewById(R.id.txtVR1);
        txtIR2=findViewById(R.id.txtVr2);
        txtRt=findViewById(R.id.txtRt);

        btnCalculo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // A blank or non-numeric field throws NumberFormatException from parseFloat,
                    // which jumps to the catch toast without touching the labels.
                    r1=Float.parseFloat(txtr1.getText().toString());

                    r2=Float.parseFloat(txtr2.getText().toString());

                    v1=Float.parseFloat(txtv.getText().toString());

                    // Product over sum is the combined resistance of two parallel resistors.
                    // Example: R1=100, R2=100, V=10 gives rt=50, i=0.2 and 0.1 A per branch. When
                    // R1 = -R2 but neither is 0, the sum is 0 and rt becomes infinite, so it
                    // passes the guard below.
                    rt=((r1*r2)/(r1+r2));

                    // rt is 0 when exactly one resistor is 0, and NaN when both are. The toast is
                    // shown then instead of dividing by it.
                    if (rt!=0 && !Float.isNaN(rt)){

                        // Each branch sees the full supply voltage, so each branch current is V
                        // over that branch's resistor. The two branch currents add up to i, apart
                        // from float rounding.
                        i=(v1/rt);

                        ir1=(v1/r1);
                        ir2=(v1/r2);

                        txti.setText(String.valueOf(i)+" Amp ");
                        txtIR1.setText(String.valueOf(ir1)+" Amps ");
                        txtIR2.setText(String.valueOf(ir2)+" Amps ");
                        txtRt.setText(String.valueOf(rt)+" Ohms ");
                    }
                    else {
                        Toast.makeText(getApplicationContext(),"Only Numeric Value of: R1 and R2 \n Solo Entrar Valores Numericos para: R1 y R2",Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Only Numeric Value of R1, R2 and V \n Solo Entrar Valores Numericos de:  R1, R2 and V",Toast.LENGTH_LONG).show();
                }

            }
        });


    }
    /**
     * super finishes this activity; the main menu is then started explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this,MainMenuActivity2.class);
        startActivity(i);
        finish();
    }


}
