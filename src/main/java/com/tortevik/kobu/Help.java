package com.tortevik.kobu;

import android.os.Bundle;
import android.support.v7.a.ag;

/**
 * Only displays the help layout and has no other behaviour.
 */
public class Help extends ag {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
    }
}
