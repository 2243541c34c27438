/*
 * Stand-in for Google Mobile Ads' client factory, which no registry serves: gives the settings
 * manager that it makes.
 */
package com.google.android.gms.ads.internal.client;

public class aa {
    public static z b() {
        return new z();
    }
}
