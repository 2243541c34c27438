/*
 * Stand-in for Google Mobile Ads' settings holder, which no registry serves: the one holder of the
 * app, with its lock a and its settings manager b.
 */
package com.google.android.gms.ads.internal.client;

public class h {
    public static final Object a = new Object();
    private static final h instance = new h();
    public z b;

    public static h a() {
        return instance;
    }
}
