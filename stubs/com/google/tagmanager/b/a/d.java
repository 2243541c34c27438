/*
 * Stand-in for the tag manager SDK's protocol-buffer runtime: an extension of a message type,
 * made from a factory of its messages.
 */
package com.google.tagmanager.b.a;

public class d<T> {
    public interface a<T> {
    }

    final a<T> factory;

    public d(a<T> factory) {
        this.factory = factory;
    }
}
