/*
 * Stand-in for Google Mobile Ads' task that makes a settings manager for a context, which no
 * registry serves.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class z$5 {
    final z manager;
    final Context context;

    public z$5(z manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
