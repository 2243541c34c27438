/*
 * Stand-in for Google Tag Manager's Container, which no registry serves. There is no container
 * server here, so the container holds no values: each key reads as one that it lacks.
 */
package com.google.tagmanager;

public class Container {
    Container() {
    }

    public long getLong(String key) {
        return 0L;
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
