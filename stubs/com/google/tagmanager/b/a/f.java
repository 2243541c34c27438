/*
 * Stand-in for the tag manager SDK's protocol-buffer runtime, which no registry serves: the base of
 * every message in com.google.analytics.a.b.a.
 */
package com.google.tagmanager.b.a;

import java.io.UnsupportedEncodingException;

public abstract class f {
    /** The size that a() computed last. */
    protected int t = -1;

    /** Computes the serialized size and keeps it in t. */
    public abstract int a();

    /** Merges the fields read from input into this message. */
    public abstract f a(a input);

    /** Writes the fields to output. */
    public abstract void a(b output) throws b.a, UnsupportedEncodingException;

    /** Parses the first length bytes of data into message. */
    public static <T extends f> T a(T message, byte[] data, int length) {
        message.a(new a(data, length));
        return message;
    }
}
