/*
 * Stand-in for the tag manager SDK's protocol-buffer runtime: one unknown field, its tag and the
 * raw bytes of its value, compared by content.
 */
package com.google.tagmanager.b.a;

import java.util.Arrays;

final class h {
    final int tag;
    final byte[] bytes;

    h(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && ((h) o).tag == tag && Arrays.equals(((h) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return 31 * tag + Arrays.hashCode(bytes);
    }
}
