/*
 * Stand-in for Google Mobile Ads' settings manager, which no registry serves. The ad service is
 * not rebuilt: it only keeps whether it was initialised and the application code it was given.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

public class z {
    boolean initialized;
    String applicationCode;

    public static z a(Context context, boolean remote, z$5 task) {
        return task.manager;
    }

    /** Initialises the manager. */
    public void a() throws RemoteException {
        initialized = true;
    }

    /** Sets the application code. */
    public void a(String applicationCode) throws RemoteException {
        this.applicationCode = applicationCode;
    }
}
