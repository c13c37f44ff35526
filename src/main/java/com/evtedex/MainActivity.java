package com.evtedex;

import android.os.Bundle;

/**
 * The launcher: a home screen whose drawer leads to Inv, Trans and Det.
 */
public class MainActivity extends Tiroir {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setupTiroir(R.string.app_name);
    }
}
