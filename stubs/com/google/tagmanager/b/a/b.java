/*
 * Stand-in for the tag manager SDK's protocol-buffer runtime: writes the wire format into a byte
 * array, and gives the sizes of what it writes.
 */
package com.google.tagmanager.b.a;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public final class b {
    /** Thrown when the array has no room left. */
    public static final class a extends IOException {
        a() {
            super("Out of space");
        }
    }

    private final byte[] buffer;
    private int position;

    public b(byte[] buffer) {
        this.buffer = buffer;
    }

    public void a(int field, int value) throws a {
        c(field, 0);
        varint(value);
    }

    public void a(int field, long value) throws a {
        c(field, 0);
        varint(value);
    }

    public void a(int field, boolean value) throws a {
        c(field, 0);
        a((byte) (value ? 1 : 0));
    }

    public void a(int field, String value) throws a, UnsupportedEncodingException {
        c(field, 2);
        byte[] bytes = value.getBytes("UTF-8");
        varint(bytes.length);
        a(bytes);
    }

    public void a(int field, f message) throws a, UnsupportedEncodingException {
        c(field, 2);
        varint(message.a());
        message.a(this);
    }

    public void a(byte value) throws a {
        if (position == buffer.length) {
            throw new a();
        }
        buffer[position++] = value;
    }

    void a(byte[] bytes) throws a {
        for (byte value : bytes) {
            a(value);
        }
    }

    /** Writes the tag of a field with the given wire type. */
    public void c(int field, int wireType) throws a {
        varint(field << 3 | wireType);
    }

    private void varint(long value) throws a {
        while ((value & ~0x7FL) != 0) {
            a((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        a((byte) value);
    }

    /** The size of an int32 value; a negative one takes ten bytes. */
    public static int a(int value) {
        return value < 0 ? 10 : size(value);
    }

    /** The size of a string value with its length. */
    public static int a(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return size(length) + length;
    }

    /** The size of a field's tag. */
    public static int b(int field) {
        return size(field << 3);
    }

    public static int b(int field, int value) {
        return b(field) + a(value);
    }

    public static int b(int field, long value) {
        return b(field) + size(value);
    }

    public static int b(int field, String value) {
        return b(field) + a(value);
    }

    public static int b(int field, f message) {
        int size = message.a();
        return b(field) + size(size) + size;
    }

    static int size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
