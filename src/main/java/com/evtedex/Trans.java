package com.evtedex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Screen for the transpose of a square matrix of order 2 to 5, typed in the same grid as Inv's and
 * shown in the same result cells.
 */
public class Trans extends Saisie {
    // textView11 to textView35: row r, column c is RESULTATS[5r + c]
    private static final int[] RESULTATS = {
            R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14, R.id.textView15,
            R.id.textView16, R.id.textView17, R.id.textView18, R.id.textView19, R.id.textView20,
            R.id.textView21, R.id.textView22, R.id.textView23, R.id.textView24, R.id.textView25,
            R.id.textView26, R.id.textView27, R.id.textView28, R.id.textView29, R.id.textView30,
            R.id.textView31, R.id.textView32, R.id.textView33, R.id.textView34, R.id.textView35};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans);
        setupTiroir(R.string.transposee);

        Button buttonTrans = (Button) findViewById(R.id.buttonTrans);
        setupSaisie(buttonTrans);
        buttonTrans.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                double[] matrice = lireMatrice();
                if (matrice != null){
                    double[] matrice1 = Fonction.transposee(matrice);
                    ((TextView) findViewById(R.id.textView6)).setText(R.string.transposee);
                    // Result row i, column j goes to row i of the result grid, in the column that
                    // Inv uses for column j
                    int k = 2;
                    for (int c : COLONNES[ordre - 2]){
                        for (int r = 0; r < ordre; r++){
                            ((TextView) findViewById(RESULTATS[5 * r + c])).setText(Double.toString(matrice1[k++]));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void effacer() {
        ((TextView) findViewById(R.id.textView6)).setText("");
        for (int id : RESULTATS){
            ((TextView) findViewById(id)).setText("");
        }
    }
}
