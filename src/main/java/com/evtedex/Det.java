package com.evtedex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Screen for the determinant of a square matrix of order 2 to 5, typed in the same grid as Inv's.
 */
public class Det extends Saisie {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.det);
        setupTiroir(R.string.determinant);

        Button buttonDet = (Button) findViewById(R.id.buttonDet);
        setupSaisie(buttonDet);
        buttonDet.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                double[] matrice = lireMatrice();
                if (matrice != null){
                    // Rounded to 5 decimals as Inv rounds it
                    double det = Fonction.floor(Fonction.determinant(matrice),5);
                    ((TextView) findViewById(R.id.textView5)).setText(getString(R.string.determinant) + " : " + det);
                }
            }
        });
    }

    @Override
    protected void effacer() {
        ((TextView) findViewById(R.id.textView5)).setText("");
    }
}
