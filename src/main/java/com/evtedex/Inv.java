/*
 * Lets the user type a matrix order from 2 to 5, fill the matching cells, and see the trace, the
 * determinant and either the inverse or the comatrice. One button checks the order, then shows
 * that many of 25 fixed input fields along with the inverse, comatrice and clearing buttons. The
 * inverse and comatrice handlers read the order again and pack the visible cells into a flat
 * double array: two dimension entries, then the values column by column. They call Fonction and
 * write the rounded result into a grid of 25 text views. No handler keeps matrix state in fields;
 * the views alone carry values between clicks. A navigation drawer switches to three other
 * screens.
 */
package com.evtedex;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Its fields hold only navigation drawer state. The matrix, its order and every result live in the
 * layout's views and are read back from them on each click.
 */
public class Inv extends ActionBarActivity{
    /**
     * Assigned in onCreate before setupDrawer runs. setupDrawer registers the toggle on it, and
     * that call throws NullPointerException if the layout is still null, so the assignment must
     * come first.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * The list inside the drawer. addDrawerItems fills it from drawerListViewItems, so this field
     * and that array must both be set before it runs.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    /**
     * Null until setupDrawer runs. onPostCreate, onConfigurationChanged and onOptionsItemSelected
     * all call it, so setupDrawer must stay in onCreate ahead of them.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private String mActivityTitle;
    /**
     * Labels for the drawer list, loaded from R.array.items. addDrawerItems switches on their
     * positions, so entry 0 must stand for MainActivity, 1 for this screen, 2 for Trans and 3 for
     * Det.
     */
    private String[] drawerListViewItems;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise each lookup returns
        // null and the first method call on a view throws NullPointerException.
        setContentView(R.layout.inv);

        // Builds a default ad request with no extra options and loads it into the banner view
        // declared in the layout.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The same title resource is set again in onDrawerClosed, so the bar shows this text both
        // at start and after the drawer has been opened and closed.
        getSupportActionBar().setTitle(R.string.inverse);

        // The drawer labels are read before addDrawerItems, which builds its adapter from this
        // array.
        drawerListViewItems = getResources().getStringArray(R.array.items);
        mDrawerList = (ListView) findViewById(R.id.navList);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mActivityTitle = getTitle().toString();

        // addDrawerItems needs mDrawerList and drawerListViewItems, and setupDrawer needs
        // mDrawerLayout; all three are assigned just above, which is why these calls come here and
        // not earlier.
        addDrawerItems();
        setupDrawer();

        // Showing the home button gives the drawer toggle its icon. Taps on it arrive in
        // onOptionsItemSelected, which passes them to mDrawerToggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // These three buttons are final so that the anonymous click listeners below can capture
        // them. buttonVad's listener shows or hides all three depending on the order typed.
        final Button buttonInverse = (Button) findViewById(R.id.buttonInverse);
        final Button buttonComatrice = (Button) findViewById(R.id.buttonComatrice);
        final Button buttonZero = (Button) findViewById(R.id.buttonZero);
        // No listener captures this button, so it does not need to be final.
        Button buttonVad = (Button) findViewById(R.id.buttonVad);

        // Validates the typed order and sets up the grid for it. It never reads or clears cell
        // values: fields keep their text and only their visibility changes. A cell hidden for one
        // order therefore shows its old value when a larger order brings it back.
        buttonVad.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Views are looked up again on each click rather than held in fields. The ids
                // follow one scheme: editText is the order, editText2 to editText26 are the 25
                // input cells, textView4 and textView5 the trace and determinant lines, textView6
                // the result message, textView11 to textView35 the 25 result cells.
                final EditText OrdreMatrice = (EditText) findViewById(R.id.editText);
                final TextView textView = (TextView) findViewById(R.id.textView2);
                final EditText edit2 = (EditText) findViewById(R.id.editText2);
                final EditText edit3 = (EditText) findViewById(R.id.editText3);
                final EditText edit4 = (EditText) findViewById(R.id.editText4);
                final EditText edit5 = (EditText) findViewById(R.id.editText5);
                final EditText edit6 = (EditText) findViewById(R.id.editText6);
                final EditText edit7 = (EditText) findViewById(R.id.editText7);
                final EditText edit8 = (EditText) findViewById(R.id.editText8);
                final EditText edit9 = (EditText) findViewById(R.id.editText9);
                final EditText edit10 = (EditText) findViewById(R.id.editText10);
                final EditText edit11 = (EditText) findViewById(R.id.editText11);
                final EditText edit12 = (EditText) findViewById(R.id.editText12);
                final EditText edit13 = (EditText) findViewById(R.id.editText13);
                final EditText edit14 = (EditText) findViewById(R.id.editText14);
                final EditText edit15 = (EditText) findViewById(R.id.editText15);
                final EditText edit16 = (EditText) findViewById(R.id.editText16);
                final EditText edit17 = (EditText) findViewById(R.id.editText17);
                final EditText edit18 = (EditText) findViewById(R.id.editText18);
                final EditText edit19 = (EditText) findViewById(R.id.editText19);
                final EditText edit20 = (EditText) findViewById(R.id.editText20);
                final EditText edit21 = (EditText) findViewById(R.id.editText21);
                final EditText edit22 = (EditText) findViewById(R.id.editText22);
                final EditText edit23 = (EditText) findViewById(R.id.editText23);
                final EditText edit24 = (EditText) findViewById(R.id.editText24);
                final EditText edit25 = (EditText) findViewById(R.id.editText25);
                final EditText edit26 = (EditText) findViewById(R.id.editText26);
                final TextView text4 = (TextView) findViewById(R.id.textView4);
                final TextView text5 = (TextView) findViewById(R.id.textView5);
                final TextView text6 = (TextView) findViewById(R.id.textView6);
                final TextView text11 = (TextView) findViewById(R.id.textView11);
                final TextView text12 = (TextView) findViewById(R.id.textView12);
                final TextView text13 = (TextView) findViewById(R.id.textView13);
                final TextView text14 = (TextView) findViewById(R.id.textView14);
                final TextView text15 = (TextView) findViewById(R.id.textView15);
                final TextView text16 = (TextView) findViewById(R.id.textView16);
                final TextView text17 = (TextView) findViewById(R.id.textView17);
                final TextView text18 = (TextView) findViewById(R.id.textView18);
                final TextView text19 = (TextView) findViewById(R.id.textView19);
                final TextView text20 = (TextView) findViewById(R.id.textView20);
                final TextView text21 = (TextView) findViewById(R.id.textView21);
                final TextView text22 = (TextView) findViewById(R.id.textView22);
                final TextView text23 = (TextView) findViewById(R.id.textView23);
                final TextView text24 = (TextView) findViewById(R.id.textView24);
                final TextView text25 = (TextView) findViewById(R.id.textView25);
                final TextView text26 = (TextView) findViewById(R.id.textView26);
                final TextView text27 = (TextView) findViewById(R.id.textView27);
                final TextView text28 = (TextView) findViewById(R.id.textView28);
                final TextView text29 = (TextView) findViewById(R.id.textView29);
                final TextView text30 = (TextView) findViewById(R.id.textView30);
                final TextView text31 = (TextView) findViewById(R.id.textView31);
                final TextView text32 = (TextView) findViewById(R.id.textView32);
                final TextView text33 = (TextView) findViewById(R.id.textView33);
                final TextView text34 = (TextView) findViewById(R.id.textView34);
                final TextView text35 = (TextView) findViewById(R.id.textView35);

                // The result message and all result cells are cleared before the order is checked.
                // A press with an empty or rejected order still wipes the previous result. The
                // trace and determinant lines are cleared later, in every branch except the
                // empty-field one.
                text6.setText("");
                text11.setText("");
                text12.setText("");
                text13.setText("");
                text14.setText("");
                text15.setText("");
                text16.setText("");
                text17.setText("");
                text18.setText("");
                text19.setText("");
                text20.setText("");
                text21.setText("");
                text22.setText("");
                text23.setText("");
                text24.setText("");
                text25.setText("");
                text26.setText("");
                text27.setText("");
                text28.setText("");
                text29.setText("");
                text30.setText("");
                text31.setText("");
                text32.setText("");
                text33.setText("");
                text34.setText("");
                text35.setText("");

                // textView2 starts each press hidden; only the branches for orders 2 to 5 show it
                // again.
                textView.setVisibility(View.INVISIBLE);

                // isEmpty only catches a field with no characters. A field holding just spaces
                // passes this test, then fails Integer.valueOf, which does not trim, and becomes
                // order 0 below. The text " 3" is rejected the same way.
                if(OrdreMatrice.getText().toString().isEmpty()){
                    Toast.makeText(Inv.this, getString(R.string.champvide), Toast.LENGTH_LONG).show();
                }
                else {
                    // Text that is not a whole number within int range, such as "-" or
                    // "3000000000", is rejected like order 0.
                    int MatriceOrdre;
                    try { MatriceOrdre = Integer.valueOf(OrdreMatrice.getText().toString()); }
                    catch (NumberFormatException e) { MatriceOrdre = 0; }

                    // Order 0 branch. It reports the order, empties the order field, hides all 25
                    // cells and the three action buttons, and clears the trace and determinant
                    // lines.
                    if (MatriceOrdre == 0){
                        // The message is built from the field's text before the next line clears
                        // it, so it shows what was typed. For text that failed to parse, such as
                        // "abc", the message contains "abc", not 0.
                        Toast.makeText(Inv.this, getString(R.string.unematriceordre) + OrdreMatrice.getText() + getString(R.string.notpossible), Toast.LENGTH_LONG).show();
                        // With the field emptied, a second press without new input gets the
                        // empty-field message instead of this one.
                        OrdreMatrice.setText("");
                        textView.setVisibility(View.INVISIBLE);
                        edit2.setVisibility(View.INVISIBLE);
                        edit3.setVisibility(View.INVISIBLE);
                        edit4.setVisibility(View.INVISIBLE);
                        edit5.setVisibility(View.INVISIBLE);
                        edit6.setVisibility(View.INVISIBLE);
                        edit7.setVisibility(View.INVISIBLE);
                        edit8.setVisibility(View.INVISIBLE);
                        edit9.setVisibility(View.INVISIBLE);
                        edit10.setVisibility(View.INVISIBLE);
                        edit11.setVisibility(View.INVISIBLE);
                        edit12.setVisibility(View.INVISIBLE);
                        edit13.setVisibility(View.INVISIBLE);
                        edit14.setVisibility(View.INVISIBLE);
                        edit15.setVisibility(View.INVISIBLE);
                        edit16.setVisibility(View.INVISIBLE);
                        edit17.setVisibility(View.INVISIBLE);
                        edit18.setVisibility(View.INVISIBLE);
                        edit19.setVisibility(View.INVISIBLE);
                        edit20.setVisibility(View.INVISIBLE);
                        edit21.setVisibility(View.INVISIBLE);
                        edit22.setVisibility(View.INVISIBLE);
                        edit23.setVisibility(View.INVISIBLE);
                        edit24.setVisibility(View.INVISIBLE);
                        edit25.setVisibility(View.INVISIBLE);
                        edit26.setVisibility(View.INVISIBLE);
                        // Hidden views take no clicks, so the inverse, comatrice and clearing
                        // handlers cannot run from this screen until an order from 2 to 5 is
                        // confirmed.
                        buttonInverse.setVisibility(View.INVISIBLE);
                        buttonComatrice.setVisibility(View.INVISIBLE);
                        buttonZero.setVisibility(View.INVISIBLE);
                        text4.setText("");
                        text5.setText("");
                    }
                    else if (MatriceOrdre == 1){
                        Toast.makeText(Inv.this, getString(R.string.unematriceordre) + OrdreMatrice.getText() + getString(R.string.notpossible), Toast.LENGTH_LONG).show();
                        OrdreMatrice.setText("");
                        textView.setVisibility(View.INVISIBLE);
                        edit2.setVisibility(View.INVISIBLE);
                        edit3.setVisibility(View.INVISIBLE);
                        edit4.setVisibility(View.INVISIBLE);
                        edit5.setVisibility(View.INVISIBLE);
                        edit6.setVisibility(View.INVISIBLE);
                        edit7.setVisibility(View.INVISIBLE);
                        edit8.setVisibility(View.INVISIBLE);
                        edit9.setVisibility(View.INVISIBLE);
                        edit10.setVisibility(View.INVISIBLE);
                        edit11.setVisibility(View.INVISIBLE);
                        edit12.setVisibility(View.INVISIBLE);
                        edit13.setVisibility(View.INVISIBLE);
                        edit14.setVisibility(View.INVISIBLE);
                        edit15.setVisibility(View.INVISIBLE);
                        edit16.setVisibility(View.INVISIBLE);
                        edit17.setVisibility(View.INVISIBLE);
                        edit18.setVisibility(View.INVISIBLE);
                        edit19.setVisibility(View.INVISIBLE);
                        edit20.setVisibility(View.INVISIBLE);
                        edit21.setVisibility(View.INVISIBLE);
                        edit22.setVisibility(View.INVISIBLE);
                        edit23.setVisibility(View.INVISIBLE);
                        edit24.setVisibility(View.INVISIBLE);
                        edit25.setVisibility(View.INVISIBLE);
                        edit26.setVisibility(View.INVISIBLE);
                        buttonInverse.setVisibility(View.INVISIBLE);
                        buttonComatrice.setVisibility(View.INVISIBLE);
                        buttonZero.setVisibility(View.INVISIBLE);
                        text4.setText("");
                        text5.setText("");
                    }
                    else if (MatriceOrdre == 2){
                        Toast.makeText(Inv.this, getString(R.string.quatre_valeurs), Toast.LENGTH_LONG).show();
                        // Hides the soft keyboard. textView2 is used only for its window token,
                        // which every view in this window shares.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        textView.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps each hidden cell's place in the layout,
                        // so the visible cells stay where they are whatever the order.
                        edit2.setVisibility(View.INVISIBLE);
                        edit3.setVisibility(View.VISIBLE);
                        edit4.setVisibility(View.INVISIBLE);
                        edit5.setVisibility(View.VISIBLE);
                        edit6.setVisibility(View.INVISIBLE);
                        edit7.setVisibility(View.INVISIBLE);
                        edit8.setVisibility(View.INVISIBLE);
                        edit9.setVisibility(View.INVISIBLE);
                        edit10.setVisibility(View.INVISIBLE);
                        edit11.setVisibility(View.INVISIBLE);
                        edit12.setVisibility(View.INVISIBLE);
                        edit13.setVisibility(View.VISIBLE);
                        edit14.setVisibility(View.INVISIBLE);
                        edit15.setVisibility(View.VISIBLE);
                        edit16.setVisibility(View.INVISIBLE);
                        edit17.setVisibility(View.INVISIBLE);
                        edit18.setVisibility(View.INVISIBLE);
                        edit19.setVisibility(View.INVISIBLE);
                        edit20.setVisibility(View.INVISIBLE);
                        edit21.setVisibility(View.INVISIBLE);
                        edit22.setVisibility(View.INVISIBLE);
                        edit23.setVisibility(View.INVISIBLE);
                        edit24.setVisibility(View.INVISIBLE);
                        edit25.setVisibility(View.INVISIBLE);
                        edit26.setVisibility(View.INVISIBLE);
                        // The three action buttons become visible only in the branches for orders
                        // 2 to 5.
                        buttonInverse.setVisibility(View.VISIBLE);
                        buttonComatrice.setVisibility(View.VISIBLE);
                        buttonZero.setVisibility(View.VISIBLE);
                        // The trace and determinant shown belong to the previous matrix, so they
                        // are cleared each time an order is confirmed, even if it is unchanged.
                        text4.setText("");
                        text5.setText("");
                    }
                    else if (MatriceOrdre == 3){
                        Toast.makeText(Inv.this, getString(R.string.neuf_valeurs), Toast.LENGTH_LONG).show();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        textView.setVisibility(View.VISIBLE);
                        edit2.setVisibility(View.INVISIBLE);
                        edit3.setVisibility(View.VISIBLE);
                        edit4.setVisibility(View.VISIBLE);
                        edit5.setVisibility(View.VISIBLE);
                        edit6.setVisibility(View.INVISIBLE);
                        edit7.setVisibility(View.INVISIBLE);
                        edit8.setVisibility(View.VISIBLE);
                        edit9.setVisibility(View.VISIBLE);
                        edit10.setVisibility(View.VISIBLE);
                        edit11.setVisibility(View.INVISIBLE);
                        edit12.setVisibility(View.INVISIBLE);
                        edit13.setVisibility(View.VISIBLE);
                        edit14.setVisibility(View.VISIBLE);
                        edit15.setVisibility(View.VISIBLE);
                        edit16.setVisibility(View.INVISIBLE);
                        edit17.setVisibility(View.INVISIBLE);
                        edit18.setVisibility(View.INVISIBLE);
                        edit19.setVisibility(View.INVISIBLE);
                        edit20.setVisibility(View.INVISIBLE);
                        edit21.setVisibility(View.INVISIBLE);
                        edit22.setVisibility(View.INVISIBLE);
                        edit23.setVisibility(View.INVISIBLE);
                        edit24.setVisibility(View.INVISIBLE);
                        edit25.setVisibility(View.INVISIBLE);
                        edit26.setVisibility(View.INVISIBLE);
                        buttonInverse.setVisibility(View.VISIBLE);
                        buttonComatrice.setVisibility(View.VISIBLE);
                        buttonZero.setVisibility(View.VISIBLE);
                        text4.setText("");
                        text5.setText("");
                    }
                    else if (MatriceOrdre == 4){
                        Toast.makeText(Inv.this, getString(R.string.seize_valeurs), Toast.LENGTH_LONG).show();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        textView.setVisibility(View.VISIBLE);
                        edit2.setVisibility(View.VISIBLE);
                        edit3.setVisibility(View.VISIBLE);
                        edit4.setVisibility(View.VISIBLE);
                        edit5.setVisibility(View.VISIBLE);
                        edit6.setVisibility(View.INVISIBLE);
                        edit7.setVisibility(View.VISIBLE);
                        edit8.setVisibility(View.VISIBLE);
                        edit9.setVisibility(View.VISIBLE);
                        edit10.setVisibility(View.VISIBLE);
                        edit11.setVisibility(View.INVISIBLE);
                        edit12.setVisibility(View.VISIBLE);
                        edit13.setVisibility(View.VISIBLE);
                        edit14.setVisibility(View.VISIBLE);
                        edit15.setVisibility(View.VISIBLE);
                        edit16.setVisibility(View.INVISIBLE);
                        edit17.setVisibility(View.VISIBLE);
                        edit18.setVisibility(View.VISIBLE);
                        edit19.setVisibility(View.VISIBLE);
                        edit20.setVisibility(View.VISIBLE);
                        edit21.setVisibility(View.INVISIBLE);
                        edit22.setVisibility(View.INVISIBLE);
                        edit23.setVisibility(View.INVISIBLE);
                        edit24.setVisibility(View.INVISIBLE);
                        edit25.setVisibility(View.INVISIBLE);
                        edit26.setVisibility(View.INVISIBLE);
                        buttonInverse.setVisibility(View.VISIBLE);
                        buttonComatrice.setVisibility(View.VISIBLE);
                        buttonZero.setVisibility(View.VISIBLE);
                        text4.setText("");
                        text5.setText("");
                    }
                    else if (MatriceOrdre == 5){
                        Toast.makeText(Inv.this, getString(R.string.vingtcinq_valeurs), Toast.LENGTH_LONG).show();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        textView.setVisibility(View.VISIBLE);
                        edit2.setVisibility(View.VISIBLE);
                        edit3.setVisibility(View.VISIBLE);
                        edit4.setVisibility(View.VISIBLE);
                        edit5.setVisibility(View.VISIBLE);
                        edit6.setVisibility(View.VISIBLE);
                        edit7.setVisibility(View.VISIBLE);
                        edit8.setVisibility(View.VISIBLE);
                        edit9.setVisibility(View.VISIBLE);
                        edit10.setVisibility(View.VISIBLE);
                        edit11.setVisibility(View.VISIBLE);
                        edit12.setVisibility(View.VISIBLE);
                        edit13.setVisibility(View.VISIBLE);
                        edit14.setVisibility(View.VISIBLE);
                        edit15.setVisibility(View.VISIBLE);
                        edit16.setVisibility(View.VISIBLE);
                        edit17.setVisibility(View.VISIBLE);
                        edit18.setVisibility(View.VISIBLE);
                        edit19.setVisibility(View.VISIBLE);
                        edit20.setVisibility(View.VISIBLE);
                        edit21.setVisibility(View.VISIBLE);
                        edit22.setVisibility(View.VISIBLE);
                        edit23.setVisibility(View.VISIBLE);
                        edit24.setVisibility(View.VISIBLE);
                        edit25.setVisibility(View.VISIBLE);
                        edit26.setVisibility(View.VISIBLE);
                        buttonInverse.setVisibility(View.VISIBLE);
                        buttonComatrice.setVisibility(View.VISIBLE);
                        buttonZero.setVisibility(View.VISIBLE);
                        text4.setText("");
                        text5.setText("");
                    }
                    else if (MatriceOrdre >= 6){
                        Toast.makeText(Inv.this, getString(R.string.ordre) + OrdreMatrice.getText() + getString(R.string.trop_eleve), Toast.LENGTH_LONG).show();
                        OrdreMatrice.setText("");
                        textView.setVisibility(View.INVISIBLE);
                        edit2.setVisibility(View.INVISIBLE);
                        edit3.setVisibility(View.INVISIBLE);
                        edit4.setVisibility(View.INVISIBLE);
                        edit5.setVisibility(View.INVISIBLE);
                        edit6.setVisibility(View.INVISIBLE);
                        edit7.setVisibility(View.INVISIBLE);
                        edit8.setVisibility(View.INVISIBLE);
                        edit9.setVisibility(View.INVISIBLE);
                        edit10.setVisibility(View.INVISIBLE);
                        edit11.setVisibility(View.INVISIBLE);
                        edit12.setVisibility(View.INVISIBLE);
                        edit13.setVisibility(View.INVISIBLE);
                        edit14.setVisibility(View.INVISIBLE);
                        edit15.setVisibility(View.INVISIBLE);
                        edit16.setVisibility(View.INVISIBLE);
                        edit17.setVisibility(View.INVISIBLE);
                        edit18.setVisibility(View.INVISIBLE);
                        edit19.setVisibility(View.INVISIBLE);
                        edit20.setVisibility(View.INVISIBLE);
                        edit21.setVisibility(View.INVISIBLE);
                        edit22.setVisibility(View.INVISIBLE);
                        edit23.setVisibility(View.INVISIBLE);
                        edit24.setVisibility(View.INVISIBLE);
                        edit25.setVisibility(View.INVISIBLE);
                        edit26.setVisibility(View.INVISIBLE);
                        buttonInverse.setVisibility(View.INVISIBLE);
                        buttonComatrice.setVisibility(View.INVISIBLE);
                        buttonZero.setVisibility(View.INVISIBLE);
                        text4.setText("");
                        text5.setText("");
                    }
                    else {
                        finish();
                    }
                }
            }
        });

        // Clears the text of all input cells, all result cells, the result message and the trace
        // and determinant lines. It leaves the order field and the visibility of every view
        // untouched, so the same grid stays ready for new values.
        buttonZero.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Looks up the same result views as buttonVad, plus the 25 input cells whose text
                // it empties.
                final EditText edit2 = (EditText) findViewById(R.id.editText2);
                final EditText edit3 = (EditText) findViewById(R.id.editText3);
                final EditText edit4 = (EditText) findViewById(R.id.editText4);
                final EditText edit5 = (EditText) findViewById(R.id.editText5);
                final EditText edit6 = (EditText) findViewById(R.id.editText6);
                final EditText edit7 = (EditText) findViewById(R.id.editText7);
                final EditText edit8 = (EditText) findViewById(R.id.editText8);
                final EditText edit9 = (EditText) findViewById(R.id.editText9);
                final EditText edit10 = (EditText) findViewById(R.id.editText10);
                final EditText edit11 = (EditText) findViewById(R.id.editText11);
                final EditText edit12 = (EditText) findViewById(R.id.editText12);
                final EditText edit13 = (EditText) findViewById(R.id.editText13);
                final EditText edit14 = (EditText) findViewById(R.id.editText14);
                final EditText edit15 = (EditText) findViewById(R.id.editText15);
                final EditText edit16 = (EditText) findViewById(R.id.editText16);
                final EditText edit17 = (EditText) findViewById(R.id.editText17);
                final EditText edit18 = (EditText) findViewById(R.id.editText18);
                final EditText edit19 = (EditText) findViewById(R.id.editText19);
                final EditText edit20 = (EditText) findViewById(R.id.editText20);
                final EditText edit21 = (EditText) findViewById(R.id.editText21);
                final EditText edit22 = (EditText) findViewById(R.id.editText22);
                final EditText edit23 = (EditText) findViewById(R.id.editText23);
                final EditText edit24 = (EditText) findViewById(R.id.editText24);
                final EditText edit25 = (EditText) findViewById(R.id.editText25);
                final EditText edit26 = (EditText) findViewById(R.id.editText26);
                final TextView text4 = (TextView) findViewById(R.id.textView4);
                final TextView text5 = (TextView) findViewById(R.id.textView5);
                final TextView text6 = (TextView) findViewById(R.id.textView6);
                final TextView text11 = (TextView) findViewById(R.id.textView11);
                final TextView text12 = (TextView) findViewById(R.id.textView12);
                final TextView text13 = (TextView) findViewById(R.id.textView13);
                final TextView text14 = (TextView) findViewById(R.id.textView14);
                final TextView text15 = (TextView) findViewById(R.id.textView15);
                final TextView text16 = (TextView) findViewById(R.id.textView16);
                final TextView text17 = (TextView) findViewById(R.id.textView17);
                final TextView text18 = (TextView) findViewById(R.id.textView18);
                final TextView text19 = (TextView) findViewById(R.id.textView19);
                final TextView text20 = (TextView) findViewById(R.id.textView20);
                final TextView text21 = (TextView) findViewById(R.id.textView21);
                final TextView text22 = (TextView) findViewById(R.id.textView22);
                final TextView text23 = (TextView) findViewById(R.id.textView23);
                final TextView text24 = (TextView) findViewById(R.id.textView24);
                final TextView text25 = (TextView) findViewById(R.id.textView25);
                final TextView text26 = (TextView) findViewById(R.id.textView26);
                final TextView text27 = (TextView) findViewById(R.id.textView27);
                final TextView text28 = (TextView) findViewById(R.id.textView28);
                final TextView text29 = (TextView) findViewById(R.id.textView29);
                final TextView text30 = (TextView) findViewById(R.id.textView30);
                final TextView text31 = (TextView) findViewById(R.id.textView31);
                final TextView text32 = (TextView) findViewById(R.id.textView32);
                final TextView text33 = (TextView) findViewById(R.id.textView33);
                final TextView text34 = (TextView) findViewById(R.id.textView34);
                final TextView text35 = (TextView) findViewById(R.id.textView35);

                text4.setText("");
                text5.setText("");
                // Hidden cells are cleared too, so values typed for a larger order do not reappear
                // when that order is chosen again.
                edit2.setText("");
                edit3.setText("");
                edit4.setText("");
                edit5.setText("");
                edit6.setText("");
                edit7.setText("");
                edit8.setText("");
                edit9.setText("");
                edit10.setText("");
                edit11.setText("");
                edit12.setText("");
                edit13.setText("");
                edit14.setText("");
                edit15.setText("");
                edit16.setText("");
                edit17.setText("");
                edit18.setText("");
                edit19.setText("");
                edit20.setText("");
                edit21.setText("");
                edit22.setText("");
                edit23.setText("");
                edit24.setText("");
                edit25.setText("");
                edit26.setText("");
                // The result message and the result cells are emptied, the same set buttonVad
                // clears on each press.
                text6.setText("");
                text11.setText("");
                text12.setText("");
                text13.setText("");
                text14.setText("");
                text15.setText("");
                text16.setText("");
                text17.setText("");
                text18.setText("");
                text19.setText("");
                text20.setText("");
                text21.setText("");
                text22.setText("");
                text23.setText("");
                text24.setText("");
                text25.setText("");
                text26.setText("");
                text27.setText("");
                text28.setText("");
                text29.setText("");
                text30.setText("");
                text31.setText("");
                text32.setText("");
                text33.setText("");
                text34.setText("");
                text35.setText("");
            }
        });

        // Computes and shows the trace and determinant, and the inverse when the determinant is
        // not zero. The order is read again from the field here, not taken from the last buttonVad
        // press. If the field was edited since then, the cells read follow the new text while the
        // visible grid still follows the old order.
        buttonInverse.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                final TextView textView = (TextView) findViewById(R.id.textView2);
                // The keyboard is hidden before anything else, so it closes even when the order or
                // a cell turns out to be empty or invalid.
                InputMethodManager imma = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imma.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                final EditText OrdreMatrice = (EditText) findViewById(R.id.editText);
                try {
                // Integer.valueOf parses the order and the result is widened to float; comparisons
                // against 2 to 5 are exact for such small values. A decimal order such as "2.5"
                // throws NumberFormatException here, before any cell is read.
                float MatriceOrdre = Integer.valueOf(OrdreMatrice.getText().toString());
                final EditText edit2 = (EditText) findViewById(R.id.editText2);
                final EditText edit3 = (EditText) findViewById(R.id.editText3);
                final EditText edit4 = (EditText) findViewById(R.id.editText4);
                final EditText edit5 = (EditText) findViewById(R.id.editText5);
                final EditText edit6 = (EditText) findViewById(R.id.editText6);
                final EditText edit7 = (EditText) findViewById(R.id.editText7);
                final EditText edit8 = (EditText) findViewById(R.id.editText8);
                final EditText edit9 = (EditText) findViewById(R.id.editText9);
                final EditText edit10 = (EditText) findViewById(R.id.editText10);
                final EditText edit11 = (EditText) findViewById(R.id.editText11);
                final EditText edit12 = (EditText) findViewById(R.id.editText12);
                final EditText edit13 = (EditText) findViewById(R.id.editText13);
                final EditText edit14 = (EditText) findViewById(R.id.editText14);
                final EditText edit15 = (EditText) findViewById(R.id.editText15);
                final EditText edit16 = (EditText) findViewById(R.id.editText16);
                final EditText edit17 = (EditText) findViewById(R.id.editText17);
                final EditText edit18 = (EditText) findViewById(R.id.editText18);
                final EditText edit19 = (EditText) findViewById(R.id.editText19);
                final EditText edit20 = (EditText) findViewById(R.id.editText20);
                final EditText edit21 = (EditText) findViewById(R.id.editText21);
                final EditText edit22 = (EditText) findViewById(R.id.editText22);
                final EditText edit23 = (EditText) findViewById(R.id.editText23);
                final EditText edit24 = (EditText) findViewById(R.id.editText24);
                final EditText edit25 = (EditText) findViewById(R.id.editText25);
                final EditText edit26 = (EditText) findViewById(R.id.editText26);
                final TextView text4 = (TextView) findViewById(R.id.textView4);
                final TextView text5 = (TextView) findViewById(R.id.textView5);
                final TextView text6 = (TextView) findViewById(R.id.textView6);
                final TextView text11 = (TextView) findViewById(R.id.textView11);
                final TextView text12 = (TextView) findViewById(R.id.textView12);
                final TextView text13 = (TextView) findViewById(R.id.textView13);
                final TextView text14 = (TextView) findViewById(R.id.textView14);
                final TextView text15 = (TextView) findViewById(R.id.textView15);
                final TextView text16 = (TextView) findViewById(R.id.textView16);
                final TextView text17 = (TextView) findViewById(R.id.textView17);
                final TextView text18 = (TextView) findViewById(R.id.textView18);
                final TextView text19 = (TextView) findViewById(R.id.textView19);
                final TextView text20 = (TextView) findViewById(R.id.textView20);
                final TextView text21 = (TextView) findViewById(R.id.textView21);
                final TextView text22 = (TextView) findViewById(R.id.textView22);
                final TextView text23 = (TextView) findViewById(R.id.textView23);
                final TextView text24 = (TextView) findViewById(R.id.textView24);
                final TextView text25 = (TextView) findViewById(R.id.textView25);
                final TextView text26 = (TextView) findViewById(R.id.textView26);
                final TextView text27 = (TextView) findViewById(R.id.textView27);
                final TextView text28 = (TextView) findViewById(R.id.textView28);
                final TextView text29 = (TextView) findViewById(R.id.textView29);
                final TextView text30 = (TextView) findViewById(R.id.textView30);
                final TextView text31 = (TextView) findViewById(R.id.textView31);
                final TextView text32 = (TextView) findViewById(R.id.textView32);
                final TextView text33 = (TextView) findViewById(R.id.textView33);
                final TextView text34 = (TextView) findViewById(R.id.textView34);
                final TextView text35 = (TextView) findViewById(R.id.textView35);

                // 2x2 case: the four cells checked here are the ones buttonVad shows for order 2.
                if (MatriceOrdre == 2){
                    // Any empty cell stops the computation with a message. The trace, determinant
                    // and result cells keep whatever they showed before.
                    if(edit3.getText().length()==0||edit5.getText().length()==0||edit13.getText().length()==0||edit15.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse,
                        // such as "-" or ".", throws NumberFormatException, caught below.
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        // Double.valueOf, used for every cell, trims leading and trailing spaces
                        // and accepts forms such as "1e3", "NaN" and "Infinity", so such text
                        // passes as a number.
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());

                        // The 2x2 determinant is computed inline as a*d - b*c, with a = editText3,
                        // b = editText5, c = editText13 and d = editText15. For cells 1, 2, 3, 4
                        // that gives 1*4 - 3*2 = -2, which goes through Fonction.floor with 5
                        // before it is displayed or compared.
                        double det = Fonction.floor(edi3*edi15-edi13*edi5,5);
                        // The trace is the sum of the diagonal cells editText3 and editText15.
                        // With the cells above it is 1 + 4 = 5 before Fonction.floor.
                        double tra = Fonction.floor(edi3+edi15,5);

                        // Both lines are built by string concatenation, so each double prints in
                        // Double.toString form: for example 5.0, or with an exponent such as
                        // 1.0E-4 for magnitudes below 0.001 or 1.0E7 for ten million and above.
                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);

                        // the first two cells hold the dimensions, the values follow column by column
                        double[] matrice={2,2, edi3, edi13, edi5, edi15};

                        // Compares the floored value exactly with zero, so -0.0 also counts as
                        // zero. Whether a nearly singular matrix counts as singular depends on
                        // what Fonction.floor returns for it. On zero, the InvImp message is shown
                        // and all 25 result cells are emptied, whatever the order.
                        if(det == 0){
                            // setText with an int loads that string resource rather than printing
                            // the number.
                            text6.setText(R.string.InvImp);
                            text11.setText("");
                            text16.setText("");
                            text21.setText("");
                            text26.setText("");
                            text31.setText("");
                            text12.setText("");
                            text17.setText("");
                            text22.setText("");
                            text27.setText("");
                            text32.setText("");
                            text13.setText("");
                            text18.setText("");
                            text23.setText("");
                            text28.setText("");
                            text33.setText("");
                            text14.setText("");
                            text19.setText("");
                            text24.setText("");
                            text29.setText("");
                            text34.setText("");
                            text15.setText("");
                            text20.setText("");
                            text25.setText("");
                            text30.setText("");
                            text35.setText("");
                        }
                        else{
                            // Otherwise the inverse is computed, rounded by Fonction.arrondir and
                            // shown. Only the cells of this order's block are written. Other
                            // result cells keep their text, which buttonVad and buttonZero clear.
                            text6.setText(R.string.InvSuivante);
                            // Indexes 0 and 1 of the returned array are skipped when reading
                            // below, so the result is read with the input's layout: two dimension
                            // entries, then the values column by column.
                            double[] matrice1 = Fonction.arrondir(Fonction.inverse(matrice));

                            // matrice1[2 + 2*col + row] goes to textView(12 + 2*col + 5*row). The
                            // first column fills textView12 and textView17, the second textView14
                            // and textView19.
                            text12.setText(Double.toString(matrice1[2]));
                            text17.setText(Double.toString(matrice1[3]));
                            text14.setText(Double.toString(matrice1[4]));
                            text19.setText(Double.toString(matrice1[5]));
                        }
                    }
                }
                else if (MatriceOrdre == 3){
                    if(edit3.getText().length()==0||edit4.getText().length()==0||edit5.getText().length()==0||edit8.getText().length()==0||edit9.getText().length()==0||edit10.getText().length()==0||edit13.getText().length()==0||edit14.getText().length()==0||edit15.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse
                        // throws NumberFormatException, caught at the end of onClick.
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        double edi4 = Double.valueOf(edit4.getText().toString());
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi8 = Double.valueOf(edit8.getText().toString());
                        double edi9 = Double.valueOf(edit9.getText().toString());
                        double edi10 = Double.valueOf(edit10.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi14 = Double.valueOf(edit14.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());

                        // Eleven entries: the dimensions 3 and 3, then the first column editText3,
                        // 8, 13, the second 4, 9, 14 and the third 5, 10, 15. Index 2 + 3*col +
                        // row holds editText(3 + col + 5*row). Swapping this order would hand
                        // Fonction the transposed matrix.
                        double[] matrice={3,3, edi3, edi8, edi13, edi4, edi9, edi14, edi5, edi10, edi15};

                        // From order 3 up, the determinant and trace come from Fonction instead of
                        // inline formulas. Both then go through Fonction.floor with 5, like the
                        // 2x2 values.
                        double det = Fonction.floor(Fonction.determinant(matrice),5);
                        double tra = Fonction.floor(Fonction.trace(matrice),5);

                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);

                        // A determinant that floors to zero, including -0.0, shows the InvImp
                        // message and empties all 25 result cells, as in the 2x2 case.
                        if(det == 0){
                            text6.setText(R.string.InvImp);
                            text11.setText("");
                            text16.setText("");
                            text21.setText("");
                            text26.setText("");
                            text31.setText("");
                            text12.setText("");
                            text17.setText("");
                            text22.setText("");
                            text27.setText("");
                            text32.setText("");
                            text13.setText("");
                            text18.setText("");
                            text23.setText("");
                            text28.setText("");
                            text33.setText("");
                            text14.setText("");
                            text19.setText("");
                            text24.setText("");
                            text29.setText("");
                            text34.setText("");
                            text15.setText("");
                            text20.setText("");
                            text25.setText("");
                            text30.setText("");
                            text35.setText("");
                        }
                        else{
                            text6.setText(R.string.InvSuivante);
                            double[] matrice1 = Fonction.arrondir(Fonction.inverse(matrice));

                            // matrice1[2 + 3*col + row] goes to textView(12 + col + 5*row). The
                            // first column fills textView12, 17 and 22; the last entry, index 10,
                            // lands in textView24.
                            text12.setText(Double.toString(matrice1[2]));
                            text17.setText(Double.toString(matrice1[3]));
                            text22.setText(Double.toString(matrice1[4]));
                            text13.setText(Double.toString(matrice1[5]));
                            text18.setText(Double.toString(matrice1[6]));
                            text23.setText(Double.toString(matrice1[7]));
                            text14.setText(Double.toString(matrice1[8]));
                            text19.setText(Double.toString(matrice1[9]));
                            text24.setText(Double.toString(matrice1[10]));
                        }
                    }
                }
                else if (MatriceOrdre == 4){
                    if(edit2.getText().length()==0||edit3.getText().length()==0||edit4.getText().length()==0||edit5.getText().length()==0||edit7.getText().length()==0||edit8.getText().length()==0||edit9.getText().length()==0||edit10.getText().length()==0||edit12.getText().length()==0||edit13.getText().length()==0||edit14.getText().length()==0||edit15.getText().length()==0||edit17.getText().length()==0||edit18.getText().length()==0||edit19.getText().length()==0||edit20.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse
                        // throws NumberFormatException, caught at the end of onClick.
                        double edi2 = Double.valueOf(edit2.getText().toString());
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        double edi4 = Double.valueOf(edit4.getText().toString());
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi7 = Double.valueOf(edit7.getText().toString());
                        double edi8 = Double.valueOf(edit8.getText().toString());
                        double edi9 = Double.valueOf(edit9.getText().toString());
                        double edi10 = Double.valueOf(edit10.getText().toString());
                        double edi12 = Double.valueOf(edit12.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi14 = Double.valueOf(edit14.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());
                        double edi17 = Double.valueOf(edit17.getText().toString());
                        double edi18 = Double.valueOf(edit18.getText().toString());
                        double edi19 = Double.valueOf(edit19.getText().toString());
                        double edi20 = Double.valueOf(edit20.getText().toString());

                        // Eighteen entries: 4, 4, then the columns in order, so index 2 + 4*col +
                        // row holds editText(2 + col + 5*row). For example, index 7 (column 1, row
                        // 1) holds editText8.
                        double[] matrice={4,4, edi2, edi7, edi12, edi17, edi3, edi8, edi13, edi18, edi4, edi9, edi14, edi19, edi5, edi10, edi15, edi20};

                        double det = Fonction.floor(Fonction.determinant(matrice),5);
                        double tra = Fonction.floor(Fonction.trace(matrice),5);

                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);

                        // A singular 4x4 matrix clears all 25 result cells, including the fifth
                        // row and column that this order never writes.
                        if(det == 0){
                            text6.setText(R.string.InvImp);
                            text11.setText("");
                            text16.setText("");
                            text21.setText("");
                            text26.setText("");
                            text31.setText("");
                            text12.setText("");
                            text17.setText("");
                            text22.setText("");
                            text27.setText("");
                            text32.setText("");
                            text13.setText("");
                            text18.setText("");
                            text23.setText("");
                            text28.setText("");
                            text33.setText("");
                            text14.setText("");
                            text19.setText("");
                            text24.setText("");
                            text29.setText("");
                            text34.setText("");
                            text15.setText("");
                            text20.setText("");
                            text25.setText("");
                            text30.setText("");
                            text35.setText("");
                        }
                        else{
                            text6.setText(R.string.InvSuivante);
                            double[] matrice1 = Fonction.arrondir(Fonction.inverse(matrice));

                            // matrice1[2 + 4*col + row] goes to textView(11 + col + 5*row). Index
                            // 2 lands in textView11 and index 17 in textView29.
                            text11.setText(Double.toString(matrice1[2]));
                            text16.setText(Double.toString(matrice1[3]));
                            text21.setText(Double.toString(matrice1[4]));
                            text26.setText(Double.toString(matrice1[5]));
                            text12.setText(Double.toString(matrice1[6]));
                            text17.setText(Double.toString(matrice1[7]));
                            text22.setText(Double.toString(matrice1[8]));
                            text27.setText(Double.toString(matrice1[9]));
                            text13.setText(Double.toString(matrice1[10]));
                            text18.setText(Double.toString(matrice1[11]));
                            text23.setText(Double.toString(matrice1[12]));
                            text28.setText(Double.toString(matrice1[13]));
                            text14.setText(Double.toString(matrice1[14]));
                            text19.setText(Double.toString(matrice1[15]));
                            text24.setText(Double.toString(matrice1[16]));
                            text29.setText(Double.toString(matrice1[17]));
                        }
                    }
                }
                else if(MatriceOrdre == 5){
                    if(edit2.getText().length()==0||edit3.getText().length()==0||edit4.getText().length()==0||edit5.getText().length()==0||edit6.getText().length()==0||edit7.getText().length()==0||edit8.getText().length()==0||edit9.getText().length()==0||edit10.getText().length()==0||edit11.getText().length()==0||edit12.getText().length()==0||edit13.getText().length()==0||edit14.getText().length()==0||edit15.getText().length()==0||edit16.getText().length()==0||edit17.getText().length()==0||edit18.getText().length()==0||edit19.getText().length()==0||edit20.getText().length()==0||edit21.getText().length()==0||edit22.getText().length()==0||edit23.getText().length()==0||edit24.getText().length()==0||edit25.getText().length()==0||edit26.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse
                        // throws NumberFormatException, caught at the end of onClick.
                        double edi2 = Double.valueOf(edit2.getText().toString());
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        double edi4 = Double.valueOf(edit4.getText().toString());
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi6 = Double.valueOf(edit6.getText().toString());
                        double edi7 = Double.valueOf(edit7.getText().toString());
                        double edi8 = Double.valueOf(edit8.getText().toString());
                        double edi9 = Double.valueOf(edit9.getText().toString());
                        double edi10 = Double.valueOf(edit10.getText().toString());
                        double edi11 = Double.valueOf(edit11.getText().toString());
                        double edi12 = Double.valueOf(edit12.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi14 = Double.valueOf(edit14.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());
                        double edi16 = Double.valueOf(edit16.getText().toString());
                        double edi17 = Double.valueOf(edit17.getText().toString());
                        double edi18 = Double.valueOf(edit18.getText().toString());
                        double edi19 = Double.valueOf(edit19.getText().toString());
                        double edi20 = Double.valueOf(edit20.getText().toString());
                        double edi21 = Double.valueOf(edit21.getText().toString());
                        double edi22 = Double.valueOf(edit22.getText().toString());
                        double edi23 = Double.valueOf(edit23.getText().toString());
                        double edi24 = Double.valueOf(edit24.getText().toString());
                        double edi25 = Double.valueOf(edit25.getText().toString());
                        double edi26 = Double.valueOf(edit26.getText().toString());

                        // Twenty-seven entries: 5, 5, then index 2 + 5*col + row holds editText(2
                        // + col + 5*row). editText26 comes last, at index 26.
                        double[] matrice={5,5, edi2, edi7, edi12, edi17, edi22, edi3, edi8, edi13, edi18, edi23, edi4, edi9, edi14, edi19, edi24, edi5, edi10, edi15, edi20, edi25, edi6, edi11, edi16, edi21, edi26};

                        double det = Fonction.floor(Fonction.determinant(matrice),5);
                        double tra = Fonction.floor(Fonction.trace(matrice),5);

                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);

                        if(det == 0){
                            text6.setText(R.string.InvImp);
                            text11.setText("");
                            text16.setText("");
                            text21.setText("");
                            text26.setText("");
                            text31.setText("");
                            text12.setText("");
                            text17.setText("");
                            text22.setText("");
                            text27.setText("");
                            text32.setText("");
                            text13.setText("");
                            text18.setText("");
                            text23.setText("");
                            text28.setText("");
                            text33.setText("");
                            text14.setText("");
                            text19.setText("");
                            text24.setText("");
                            text29.setText("");
                            text34.setText("");
                            text15.setText("");
                            text20.setText("");
                            text25.setText("");
                            text30.setText("");
                            text35.setText("");
                        }
                        else{
                            text6.setText(R.string.InvSuivante);
                            double[] matrice1 = Fonction.arrondir(Fonction.inverse(matrice));

                            // Every one of the 25 result cells is written, matrice1[2 + 5*col +
                            // row] into textView(11 + col + 5*row). The last entry, index 26, goes
                            // to textView35.
                            text11.setText(Double.toString(matrice1[2]));
                            text16.setText(Double.toString(matrice1[3]));
                            text21.setText(Double.toString(matrice1[4]));
                            text26.setText(Double.toString(matrice1[5]));
                            text31.setText(Double.toString(matrice1[6]));
                            text12.setText(Double.toString(matrice1[7]));
                            text17.setText(Double.toString(matrice1[8]));
                            text22.setText(Double.toString(matrice1[9]));
                            text27.setText(Double.toString(matrice1[10]));
                            text32.setText(Double.toString(matrice1[11]));
                            text13.setText(Double.toString(matrice1[12]));
                            text18.setText(Double.toString(matrice1[13]));
                            text23.setText(Double.toString(matrice1[14]));
                            text28.setText(Double.toString(matrice1[15]));
                            text33.setText(Double.toString(matrice1[16]));
                            text14.setText(Double.toString(matrice1[17]));
                            text19.setText(Double.toString(matrice1[18]));
                            text24.setText(Double.toString(matrice1[19]));
                            text29.setText(Double.toString(matrice1[20]));
                            text34.setText(Double.toString(matrice1[21]));
                            text15.setText(Double.toString(matrice1[22]));
                            text20.setText(Double.toString(matrice1[23]));
                            text25.setText(Double.toString(matrice1[24]));
                            text30.setText(Double.toString(matrice1[25]));
                            text35.setText(Double.toString(matrice1[26]));
                        }
                    }
                }
                else{
                    // Any other parsed order, such as 0, 1, 6 or -3, closes the activity without a
                    // message.
                    finish();
                }
                } catch (NumberFormatException e) {
                    // An order or a cell that is not a number, such as an empty order or "-"
                    Toast.makeText(Inv.this, getString(R.string.pasunnombre), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Reads the cells and shows the trace and determinant the same way as the inverse handler,
        // but the result is always the comatrice. There is no determinant test, so a singular
        // matrix still gets a result.
        buttonComatrice.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                final TextView textView = (TextView) findViewById(R.id.textView2);
                InputMethodManager imma = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imma.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                final EditText OrdreMatrice = (EditText) findViewById(R.id.editText);
                try {
                float MatriceOrdre = Integer.valueOf(OrdreMatrice.getText().toString());
                final EditText edit2 = (EditText) findViewById(R.id.editText2);
                final EditText edit3 = (EditText) findViewById(R.id.editText3);
                final EditText edit4 = (EditText) findViewById(R.id.editText4);
                final EditText edit5 = (EditText) findViewById(R.id.editText5);
                final EditText edit6 = (EditText) findViewById(R.id.editText6);
                final EditText edit7 = (EditText) findViewById(R.id.editText7);
                final EditText edit8 = (EditText) findViewById(R.id.editText8);
                final EditText edit9 = (EditText) findViewById(R.id.editText9);
                final EditText edit10 = (EditText) findViewById(R.id.editText10);
                final EditText edit11 = (EditText) findViewById(R.id.editText11);
                final EditText edit12 = (EditText) findViewById(R.id.editText12);
                final EditText edit13 = (EditText) findViewById(R.id.editText13);
                final EditText edit14 = (EditText) findViewById(R.id.editText14);
                final EditText edit15 = (EditText) findViewById(R.id.editText15);
                final EditText edit16 = (EditText) findViewById(R.id.editText16);
                final EditText edit17 = (EditText) findViewById(R.id.editText17);
                final EditText edit18 = (EditText) findViewById(R.id.editText18);
                final EditText edit19 = (EditText) findViewById(R.id.editText19);
                final EditText edit20 = (EditText) findViewById(R.id.editText20);
                final EditText edit21 = (EditText) findViewById(R.id.editText21);
                final EditText edit22 = (EditText) findViewById(R.id.editText22);
                final EditText edit23 = (EditText) findViewById(R.id.editText23);
                final EditText edit24 = (EditText) findViewById(R.id.editText24);
                final EditText edit25 = (EditText) findViewById(R.id.editText25);
                final EditText edit26 = (EditText) findViewById(R.id.editText26);
                final TextView text4 = (TextView) findViewById(R.id.textView4);
                final TextView text5 = (TextView) findViewById(R.id.textView5);
                final TextView text6 = (TextView) findViewById(R.id.textView6);
                final TextView text11 = (TextView) findViewById(R.id.textView11);
                final TextView text12 = (TextView) findViewById(R.id.textView12);
                final TextView text13 = (TextView) findViewById(R.id.textView13);
                final TextView text14 = (TextView) findViewById(R.id.textView14);
                final TextView text15 = (TextView) findViewById(R.id.textView15);
                final TextView text16 = (TextView) findViewById(R.id.textView16);
                final TextView text17 = (TextView) findViewById(R.id.textView17);
                final TextView text18 = (TextView) findViewById(R.id.textView18);
                final TextView text19 = (TextView) findViewById(R.id.textView19);
                final TextView text20 = (TextView) findViewById(R.id.textView20);
                final TextView text21 = (TextView) findViewById(R.id.textView21);
                final TextView text22 = (TextView) findViewById(R.id.textView22);
                final TextView text23 = (TextView) findViewById(R.id.textView23);
                final TextView text24 = (TextView) findViewById(R.id.textView24);
                final TextView text25 = (TextView) findViewById(R.id.textView25);
                final TextView text26 = (TextView) findViewById(R.id.textView26);
                final TextView text27 = (TextView) findViewById(R.id.textView27);
                final TextView text28 = (TextView) findViewById(R.id.textView28);
                final TextView text29 = (TextView) findViewById(R.id.textView29);
                final TextView text30 = (TextView) findViewById(R.id.textView30);
                final TextView text31 = (TextView) findViewById(R.id.textView31);
                final TextView text32 = (TextView) findViewById(R.id.textView32);
                final TextView text33 = (TextView) findViewById(R.id.textView33);
                final TextView text34 = (TextView) findViewById(R.id.textView34);
                final TextView text35 = (TextView) findViewById(R.id.textView35);

                if (MatriceOrdre == 2){
                    if(edit3.getText().length()==0||edit5.getText().length()==0||edit13.getText().length()==0||edit15.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse
                        // throws NumberFormatException, caught at the end of onClick.
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());

                        // The determinant is only displayed here; no branch depends on it.
                        double det = Fonction.floor(edi3*edi15-edi13*edi5,5);
                        double tra = Fonction.floor(edi3+edi15,5);

                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);

                        double[] matrice={2,2, edi3, edi13, edi5, edi15};

                        text6.setText(R.string.ComSuivante);
                        // The comatrice is read from index 2 on, like the inverse, and rounded by
                        // Fonction.arrondir before display.
                        double[] matrice1 = Fonction.arrondir(Fonction.comatrice(matrice));

                        // Same cells as the 2x2 inverse: matrice1[2 + 2*col + row] goes to
                        // textView(12 + 2*col + 5*row).
                        text12.setText(Double.toString(matrice1[2]));
                        text17.setText(Double.toString(matrice1[3]));
                        text14.setText(Double.toString(matrice1[4]));
                        text19.setText(Double.toString(matrice1[5]));
                    }
                }
                else if (MatriceOrdre == 3){
                    if(edit3.getText().length()==0||edit4.getText().length()==0||edit5.getText().length()==0||edit8.getText().length()==0||edit9.getText().length()==0||edit10.getText().length()==0||edit13.getText().length()==0||edit14.getText().length()==0||edit15.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse
                        // throws NumberFormatException, caught at the end of onClick.
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        double edi4 = Double.valueOf(edit4.getText().toString());
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi8 = Double.valueOf(edit8.getText().toString());
                        double edi9 = Double.valueOf(edit9.getText().toString());
                        double edi10 = Double.valueOf(edit10.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi14 = Double.valueOf(edit14.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());

                        // Same column-by-column layout as the inverse handler's 3x3 array, so both
                        // buttons see the same matrix for the same cells. A change to one array
                        // needs the same change to the other.
                        double[] matrice={3,3, edi3, edi8, edi13, edi4, edi9, edi14, edi5, edi10, edi15};

                        // Computed and shown exactly as in the inverse handler, so both buttons
                        // display the same trace and determinant for the same input.
                        double det = Fonction.floor(Fonction.determinant(matrice),5);
                        double tra = Fonction.floor(Fonction.trace(matrice),5);

                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);


                        // No det == 0 test here, so a singular 3x3 matrix still shows a comatrice
                        // and the result message is always ComSuivante.
                        text6.setText(R.string.ComSuivante);
                        double[] matrice1 = Fonction.arrondir(Fonction.comatrice(matrice));

                        // Written into the same nine cells as the 3x3 inverse. Cells outside that
                        // block keep their earlier text.
                        text12.setText(Double.toString(matrice1[2]));
                        text17.setText(Double.toString(matrice1[3]));
                        text22.setText(Double.toString(matrice1[4]));
                        text13.setText(Double.toString(matrice1[5]));
                        text18.setText(Double.toString(matrice1[6]));
                        text23.setText(Double.toString(matrice1[7]));
                        text14.setText(Double.toString(matrice1[8]));
                        text19.setText(Double.toString(matrice1[9]));
                        text24.setText(Double.toString(matrice1[10]));
                    }
                }
                else if (MatriceOrdre == 4){
                    if(edit2.getText().length()==0||edit3.getText().length()==0||edit4.getText().length()==0||edit5.getText().length()==0||edit7.getText().length()==0||edit8.getText().length()==0||edit9.getText().length()==0||edit10.getText().length()==0||edit12.getText().length()==0||edit13.getText().length()==0||edit14.getText().length()==0||edit15.getText().length()==0||edit17.getText().length()==0||edit18.getText().length()==0||edit19.getText().length()==0||edit20.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse
                        // throws NumberFormatException, caught at the end of onClick.
                        double edi2 = Double.valueOf(edit2.getText().toString());
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        double edi4 = Double.valueOf(edit4.getText().toString());
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi7 = Double.valueOf(edit7.getText().toString());
                        double edi8 = Double.valueOf(edit8.getText().toString());
                        double edi9 = Double.valueOf(edit9.getText().toString());
                        double edi10 = Double.valueOf(edit10.getText().toString());
                        double edi12 = Double.valueOf(edit12.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi14 = Double.valueOf(edit14.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());
                        double edi17 = Double.valueOf(edit17.getText().toString());
                        double edi18 = Double.valueOf(edit18.getText().toString());
                        double edi19 = Double.valueOf(edit19.getText().toString());
                        double edi20 = Double.valueOf(edit20.getText().toString());

                        // Must match the inverse handler's 4x4 array entry for entry: index 2 +
                        // 4*col + row holds editText(2 + col + 5*row).
                        double[] matrice={4,4, edi2, edi7, edi12, edi17, edi3, edi8, edi13, edi18, edi4, edi9, edi14, edi19, edi5, edi10, edi15, edi20};

                        double det = Fonction.floor(Fonction.determinant(matrice),5);
                        double tra = Fonction.floor(Fonction.trace(matrice),5);

                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);

                        text6.setText(R.string.ComSuivante);
                        double[] matrice1 = Fonction.arrondir(Fonction.comatrice(matrice));

                        // The sixteen entries go to textView(11 + col + 5*row), the same cells as
                        // the 4x4 inverse. The fifth row and column are left as they were.
                        text11.setText(Double.toString(matrice1[2]));
                        text16.setText(Double.toString(matrice1[3]));
                        text21.setText(Double.toString(matrice1[4]));
                        text26.setText(Double.toString(matrice1[5]));
                        text12.setText(Double.toString(matrice1[6]));
                        text17.setText(Double.toString(matrice1[7]));
                        text22.setText(Double.toString(matrice1[8]));
                        text27.setText(Double.toString(matrice1[9]));
                        text13.setText(Double.toString(matrice1[10]));
                        text18.setText(Double.toString(matrice1[11]));
                        text23.setText(Double.toString(matrice1[12]));
                        text28.setText(Double.toString(matrice1[13]));
                        text14.setText(Double.toString(matrice1[14]));
                        text19.setText(Double.toString(matrice1[15]));
                        text24.setText(Double.toString(matrice1[16]));
                        text29.setText(Double.toString(matrice1[17]));
                    }
                }
                else if(MatriceOrdre == 5){
                    if(edit2.getText().length()==0||edit3.getText().length()==0||edit4.getText().length()==0||edit5.getText().length()==0||edit6.getText().length()==0||edit7.getText().length()==0||edit8.getText().length()==0||edit9.getText().length()==0||edit10.getText().length()==0||edit11.getText().length()==0||edit12.getText().length()==0||edit13.getText().length()==0||edit14.getText().length()==0||edit15.getText().length()==0||edit16.getText().length()==0||edit17.getText().length()==0||edit18.getText().length()==0||edit19.getText().length()==0||edit20.getText().length()==0||edit21.getText().length()==0||edit22.getText().length()==0||edit23.getText().length()==0||edit24.getText().length()==0||edit25.getText().length()==0||edit26.getText().length()==0){
                        Toast.makeText(Inv.this, getString(R.string.undeschampvide), Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Only emptiness is checked above. Text that Double.valueOf cannot parse
                        // throws NumberFormatException, caught at the end of onClick.
                        double edi2 = Double.valueOf(edit2.getText().toString());
                        double edi3 = Double.valueOf(edit3.getText().toString());
                        double edi4 = Double.valueOf(edit4.getText().toString());
                        double edi5 = Double.valueOf(edit5.getText().toString());
                        double edi6 = Double.valueOf(edit6.getText().toString());
                        double edi7 = Double.valueOf(edit7.getText().toString());
                        double edi8 = Double.valueOf(edit8.getText().toString());
                        double edi9 = Double.valueOf(edit9.getText().toString());
                        double edi10 = Double.valueOf(edit10.getText().toString());
                        double edi11 = Double.valueOf(edit11.getText().toString());
                        double edi12 = Double.valueOf(edit12.getText().toString());
                        double edi13 = Double.valueOf(edit13.getText().toString());
                        double edi14 = Double.valueOf(edit14.getText().toString());
                        double edi15 = Double.valueOf(edit15.getText().toString());
                        double edi16 = Double.valueOf(edit16.getText().toString());
                        double edi17 = Double.valueOf(edit17.getText().toString());
                        double edi18 = Double.valueOf(edit18.getText().toString());
                        double edi19 = Double.valueOf(edit19.getText().toString());
                        double edi20 = Double.valueOf(edit20.getText().toString());
                        double edi21 = Double.valueOf(edit21.getText().toString());
                        double edi22 = Double.valueOf(edit22.getText().toString());
                        double edi23 = Double.valueOf(edit23.getText().toString());
                        double edi24 = Double.valueOf(edit24.getText().toString());
                        double edi25 = Double.valueOf(edit25.getText().toString());
                        double edi26 = Double.valueOf(edit26.getText().toString());

                        // Twenty-seven entries, in the same order as the inverse handler's 5x5
                        // array.
                        double[] matrice={5,5, edi2, edi7, edi12, edi17, edi22, edi3, edi8, edi13, edi18, edi23, edi4, edi9, edi14, edi19, edi24, edi5, edi10, edi15, edi20, edi25, edi6, edi11, edi16, edi21, edi26};

                        double det = Fonction.floor(Fonction.determinant(matrice),5);
                        double tra = Fonction.floor(Fonction.trace(matrice),5);

                        text4.setText(getString(R.string.trace) + " : " + tra);
                        text5.setText(getString(R.string.determinant) + " : " + det);

                        text6.setText(R.string.ComSuivante);
                        double[] matrice1 = Fonction.arrondir(Fonction.comatrice(matrice));

                        // All 25 result cells are overwritten, so nothing from an earlier result
                        // survives at this order.
                        text11.setText(Double.toString(matrice1[2]));
                        text16.setText(Double.toString(matrice1[3]));
                        text21.setText(Double.toString(matrice1[4]));
                        text26.setText(Double.toString(matrice1[5]));
                        text31.setText(Double.toString(matrice1[6]));
                        text12.setText(Double.toString(matrice1[7]));
                        text17.setText(Double.toString(matrice1[8]));
                        text22.setText(Double.toString(matrice1[9]));
                        text27.setText(Double.toString(matrice1[10]));
                        text32.setText(Double.toString(matrice1[11]));
                        text13.setText(Double.toString(matrice1[12]));
                        text18.setText(Double.toString(matrice1[13]));
                        text23.setText(Double.toString(matrice1[14]));
                        text28.setText(Double.toString(matrice1[15]));
                        text33.setText(Double.toString(matrice1[16]));
                        text14.setText(Double.toString(matrice1[17]));
                        text19.setText(Double.toString(matrice1[18]));
                        text24.setText(Double.toString(matrice1[19]));
                        text29.setText(Double.toString(matrice1[20]));
                        text34.setText(Double.toString(matrice1[21]));
                        text15.setText(Double.toString(matrice1[22]));
                        text20.setText(Double.toString(matrice1[23]));
                        text25.setText(Double.toString(matrice1[24]));
                        text30.setText(Double.toString(matrice1[25]));
                        text35.setText(Double.toString(matrice1[26]));
                    }
                }
                else{
                    // As in the inverse handler, any order outside 2 to 5 closes the activity.
                    finish();
                }
                } catch (NumberFormatException e) {
                    // An order or a cell that is not a number, such as an empty order or "-"
                    Toast.makeText(Inv.this, getString(R.string.pasunnombre), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Fills the drawer list and maps each position to an activity. Every choice, including this
     * screen's own, starts a new activity and then finishes this one.
     */
    private void addDrawerItems() {
        // This single-resource ArrayAdapter constructor needs R.layout.drawer_item to have a
        // TextView as its root, because each label is set on that view.
        mDrawerList.setAdapter(new ArrayAdapter<>(this, R.layout.drawer_item, drawerListViewItems));
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions above 3 match no case and do nothing, so any extra entries in
                // R.array.items have no effect when tapped.
                switch (position) {
                    case 0: {
                        // finish() after startActivity ends this screen, so Back from the new
                        // screen does not return here.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                        break;
                    }
                    case 1: {
                        // Choosing this same screen restarts it. The new instance begins from the
                        // layout's initial state, so typed cells and results are lost.
                        startActivity(new Intent(getApplicationContext(), Inv.class));
                        finish();
                        break;
                    }
                    case 2: {
                        startActivity(new Intent(getApplicationContext(), Trans.class));
                        finish();
                        break;
                    }
                    case 3: {
                        startActivity(new Intent(getApplicationContext(), Det.class));
                        finish();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Creates the toggle that links the action bar's home button to the drawer, and swaps the
     * title while the drawer is open.
     */
    private void setupDrawer() {

        // The two string ids are the accessibility descriptions the toggle announces for opening
        // and closing the drawer.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // While the drawer is open, the bar shows the application name.
                getSupportActionBar().setTitle(R.string.app_name);
                // Tells the activity that its options menu has changed, so it is built again
                // through onCreateOptionsMenu.
                invalidateOptionsMenu();
            }

            @Override public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Restores the same title that onCreate set, so closing the drawer returns the bar
                // to this screen's name.
                getSupportActionBar().setTitle(R.string.inverse);
                invalidateOptionsMenu();
            }
        };
        // The drawer indicator icon takes the place of the usual up arrow on the home button.
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        // Registers the toggle as the drawer's listener, so its onDrawerOpened and onDrawerClosed
        // overrides run and its icon follows the drawer.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState sets the toggle's indicator to the drawer's current state once the activity
        // has restored its state, which has not yet happened during onCreate.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes such as rotation, so the toggle can reload its resources.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes a tap on the home button and opens or closes the drawer. Every other
        // item falls through to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
