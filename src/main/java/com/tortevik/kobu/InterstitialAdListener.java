/*
 * Listens to ad events for MainActivity's interstitialAd. Only a finished load acts, by showing
 * the ad, while failures and closing change nothing.
 */
package com.tortevik.kobu;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    final MainActivity activity;

    InterstitialAdListener(MainActivity activity){
        this.activity = activity;
    }
    /* Shows the interstitial once it is ready */
    @Override
    public void onAdLoaded() {
        // The isLoaded check keeps show from being called on an ad that is not ready.
        if(activity.interstitialAd.isLoaded()){
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {

    }
}
