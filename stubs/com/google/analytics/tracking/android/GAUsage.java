/*
 * Stand-in for Google Analytics' GAUsage, which no registry serves: records which parts of the
 * API the app has used.
 */
package com.google.analytics.tracking.android;

import java.util.EnumSet;

public class GAUsage {
    public enum Field {
        CONSTRUCT_TIMING
    }

    private static final GAUsage instance = new GAUsage();
    private final EnumSet<Field> used = EnumSet.noneOf(Field.class);

    public static GAUsage getInstance() {
        return instance;
    }

    public synchronized void setUsage(Field field) {
        used.add(field);
    }
}
