/*
 * Stand-in for Google Analytics' EasyTracker, which no registry serves. There is no collection
 * server here: the one tracker of the app logs each hit and each activity start and stop.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
    private static EasyTracker instance;

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        Log.i("EasyTracker", "start " + activity.getClass().getSimpleName());
    }

    public void activityStop() {
        Log.i("EasyTracker", "stop");
    }

    public void send(Map<String, String> hit) {
        // Only logs the map; the library's EasyTracker hands the hit on for sending.
        Log.i("EasyTracker", "hit " + hit);
    }
}
