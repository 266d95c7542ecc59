// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the interstitial ad: it never loads, so it is never shown. */
public class k {
    private AdListener listener;

    public k(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
