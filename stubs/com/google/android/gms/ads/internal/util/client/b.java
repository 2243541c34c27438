/*
 * Stand-in for Google Mobile Ads' logger, which no registry serves.
 */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public class b {
    /** Logs an error. */
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
