/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves. The ad service is not
 * rebuilt: no ad ever loads, so there is never one to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static final class Ad {
        /** Whether an ad is loaded. */
        public boolean a() {
            return false;
        }

        /** Shows the loaded ad. */
        public void b() {
        }
    }

    public final Ad a = new Ad();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
