/*
 * Stand-in for Google Tag Manager's TagManager, which no registry serves: the one tag manager of
 * the app.
 */
package com.google.tagmanager;

import android.content.Context;

public class TagManager {
    private static TagManager instance;

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }
}
