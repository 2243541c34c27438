/*
 * A Container stub whose getLong returns the constructor's timeout for the key "http_timeout" and
 * 0 for any other key.
 */
package com.google.tagmanager;

/** Plays a tag container that gives an http_timeout, in milliseconds. */
public final class TimeoutContainer extends Container {
    private final long timeout;

    public TimeoutContainer(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public long getLong(String key) {
        return key.equals("http_timeout") ? timeout : 0L;
    }
}
