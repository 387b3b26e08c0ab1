package com.dalvilix;

import android.os.Bundle;

import b.b.c.j;

/**
 * Only inflates its layout. It has no ad or navigation logic.
 */
public class MainActivity extends j {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


}
