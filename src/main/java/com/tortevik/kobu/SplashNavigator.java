/*
 * When run, opens MainActivity from the splash screen and finishes the splash so Back does not
 * return to it.
 */
package com.tortevik.kobu;

import android.content.Intent;

class SplashNavigator implements Runnable {

    final SplashScreen screen;

    SplashNavigator(SplashScreen screen){
        this.screen = screen;
    }

    @Override
    public void run() {
        Intent i = new Intent(screen, MainActivity.class);
        screen.startActivity(i);
        screen.finish();
    }
}
