package com.evtedex;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Base of Trans and Det: Inv's order field, buttonVad and 5 by 5 input grid, with the same order
 * checks and toasts as Inv's buttonVad, and the reading of the visible cells into Fonction's flat
 * array.
 */
public abstract class Saisie extends Tiroir {
    // editText2 to editText26: row r, column c is EDITS[5r + c]
    static final int[] EDITS = {
            R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6,
            R.id.editText7, R.id.editText8, R.id.editText9, R.id.editText10, R.id.editText11,
            R.id.editText12, R.id.editText13, R.id.editText14, R.id.editText15, R.id.editText16,
            R.id.editText17, R.id.editText18, R.id.editText19, R.id.editText20, R.id.editText21,
            R.id.editText22, R.id.editText23, R.id.editText24, R.id.editText25, R.id.editText26};
    // The grid rows and columns that Inv uses for orders 2 to 5. Results go to rows 0 to n - 1 of
    // the result grid, in the same columns.
    static final int[][] LIGNES = {{0, 2}, {0, 1, 2}, {0, 1, 2, 3}, {0, 1, 2, 3, 4}};
    static final int[][] COLONNES = {{1, 3}, {1, 2, 3}, {0, 1, 2, 3}, {0, 1, 2, 3, 4}};
    private static final int[] VALEURS = {R.string.quatre_valeurs, R.string.neuf_valeurs, R.string.seize_valeurs, R.string.vingtcinq_valeurs};
    // The order that buttonVad last accepted, 0 after a rejected one
    protected int ordre;

    // Empties this screen's results; buttonVad calls it before any check, as Inv does
    protected abstract void effacer();

    /**
     * Wires buttonVad: orders 2 to 5 show their cells and the action button, 0, 1 and 6 or more
     * empty the field and hide them, and a negative order closes the screen.
     */
    protected void setupSaisie(final Button action) {
        Button buttonVad = (Button) findViewById(R.id.buttonVad);
        buttonVad.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                final EditText OrdreMatrice = (EditText) findViewById(R.id.editText);
                final TextView textView = (TextView) findViewById(R.id.textView2);
                effacer();
                textView.setVisibility(View.INVISIBLE);

                if(OrdreMatrice.getText().toString().isEmpty()){
                    Toast.makeText(Saisie.this, getString(R.string.champvide), Toast.LENGTH_LONG).show();
                    return;
                }
                // Text that is not a whole number within int range, such as "-", is rejected like 0
                int MatriceOrdre;
                try { MatriceOrdre = Integer.valueOf(OrdreMatrice.getText().toString()); }
                catch (NumberFormatException e) { MatriceOrdre = 0; }
                if (MatriceOrdre < 0){
                    finish();
                    return;
                }
                if (MatriceOrdre >= 2 && MatriceOrdre <= 5){
                    Toast.makeText(Saisie.this, getString(VALEURS[MatriceOrdre - 2]), Toast.LENGTH_LONG).show();
                    cacherClavier();
                    textView.setVisibility(View.VISIBLE);
                    ordre = MatriceOrdre;
                }
                else {
                    String message = MatriceOrdre <= 1
                            ? getString(R.string.unematriceordre) + OrdreMatrice.getText() + getString(R.string.notpossible)
                            : getString(R.string.ordre) + OrdreMatrice.getText() + getString(R.string.trop_eleve);
                    Toast.makeText(Saisie.this, message, Toast.LENGTH_LONG).show();
                    OrdreMatrice.setText("");
                    ordre = 0;
                }
                for (int id : EDITS){
                    findViewById(id).setVisibility(View.INVISIBLE);
                }
                if (ordre != 0){
                    for (int r : LIGNES[ordre - 2]){
                        for (int c : COLONNES[ordre - 2]){
                            findViewById(EDITS[5 * r + c]).setVisibility(View.VISIBLE);
                        }
                    }
                }
                action.setVisibility(ordre != 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Reads the visible cells column by column, as Inv does, into {n, n, values}. Gives null,
     * after the undeschampvide or pasunnombre toast, when one of them is empty or not a number.
     */
    protected double[] lireMatrice() {
        cacherClavier();
        double[] matrice = new double[ordre * ordre + 2];
        matrice[0] = ordre;
        matrice[1] = ordre;
        int k = 2;
        for (int c : COLONNES[ordre - 2]){
            for (int r : LIGNES[ordre - 2]){
                EditText edit = (EditText) findViewById(EDITS[5 * r + c]);
                if (edit.getText().length() == 0){
                    Toast.makeText(this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    return null;
                }
                try {
                    matrice[k++] = Double.valueOf(edit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, getString(R.string.pasunnombre), Toast.LENGTH_LONG).show();
                    return null;
                }
            }
        }
        return matrice;
    }

    // Closes the soft keyboard, textView2 serving only as a handle on the window
    private void cacherClavier() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(findViewById(R.id.textView2).getWindowToken(), 0);
    }
}
