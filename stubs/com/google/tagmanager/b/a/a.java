/*
 * Stand-in for the tag manager SDK's protocol-buffer runtime: reads the wire format from a byte
 * array. Malformed input throws IllegalArgumentException.
 */
package com.google.tagmanager.b.a;

import java.nio.charset.StandardCharsets;

public final class a {
    final byte[] data;
    int position;
    /** The end of the message being read now. */
    int limit;
    int lastTag;

    a(byte[] data, int length) {
        this.data = data;
        this.limit = length;
    }

    /** The next tag, or 0 at the end of the current message. */
    public int a() {
        lastTag = position >= limit ? 0 : c();
        return lastTag;
    }

    /** Reads a length-delimited nested message into message. */
    public void a(f message) {
        int length = c();
        int outer = limit;
        limit = position + length;
        if (length < 0 || limit > outer) {
            throw new IllegalArgumentException("Truncated message");
        }
        message.a(this);
        position = limit;
        limit = outer;
    }

    public long b() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte value = raw();
            result |= (long) (value & 0x7F) << shift;
            if (value >= 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    public int c() {
        return (int) b();
    }

    public boolean d() {
        return b() != 0;
    }

    public String e() {
        byte[] bytes = bytes(c());
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A little-endian fixed 32-bit value. */
    public int h() {
        return (raw() & 0xFF) | (raw() & 0xFF) << 8 | (raw() & 0xFF) << 16 | (raw() & 0xFF) << 24;
    }

    byte raw() {
        if (position >= limit) {
            throw new IllegalArgumentException("Truncated message");
        }
        return data[position++];
    }

    byte[] bytes(int length) {
        if (length < 0 || position + length > limit) {
            throw new IllegalArgumentException("Truncated message");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(data, position, bytes, 0, length);
        position += length;
        return bytes;
    }

    /** Skips the value of a field with the given tag; false for an end-group tag. */
    boolean skip(int tag) {
        switch (tag & 7) {
            case 0:
                b();
                return true;
            case 1:
                bytes(8);
                return true;
            case 2:
                bytes(c());
                return true;
            case 3:
                while (true) {
                    int inner = a();
                    if (inner == 0) {
                        throw new IllegalArgumentException("Unterminated group");
                    }
                    if (!skip(inner)) {
                        if (inner >>> 3 != tag >>> 3) {
                            throw new IllegalArgumentException("Mismatched group");
                        }
                        return true;
                    }
                }
            case 4:
                return false;
            case 5:
                bytes(4);
                return true;
            default:
                throw new IllegalArgumentException("Invalid wire type " + (tag & 7));
        }
    }
}
