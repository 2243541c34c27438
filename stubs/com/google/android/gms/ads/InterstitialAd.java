/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves. The ad service is not
 * rebuilt: no ad ever loads, so there is never one to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Fixed false; the library's returns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
