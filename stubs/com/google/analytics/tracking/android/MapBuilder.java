/*
 * Stand-in for Google Analytics' MapBuilder, which no registry serves: builds the parameter map of
 * one hit.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> map = new HashMap<String, String>();

    /** An event hit with its category, action and label. */
    public static MapBuilder createEvent(String category, String action, String label) {
        // Takes no value and sets no &ev, unlike the library's four-argument createEvent.
        MapBuilder builder = new MapBuilder();
        builder.set("&t", "event");
        builder.set("&ec", category);
        builder.set("&ea", action);
        builder.set("&el", label);
        return builder;
    }

    public MapBuilder set(String key, String value) {
        map.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(map);
    }
}
