/*
 * Shows the splash layout, then runs a navigation task posted to the main looper once SPLASH_DELAY
 * milliseconds have passed.
 */
package com.tortevik.kobu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app's name for a moment, then SplashNavigator moves on to MainActivity.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * In milliseconds; tests advance the paused looper clock by exactly this much to fire the
     * post.
     */
    static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY);
    }
}
