/*
 * Stand-in for the tag manager SDK's protocol-buffer runtime: shared empty arrays, the unknown
 * fields that a message keeps, and the count of a repeated field.
 */
package com.google.tagmanager.b.a;

import java.util.List;

public final class i {
    public static final int[] e = new int[0];
    public static final String[] j = new String[0];

    private i() {
    }

    /** The size of the unknown fields. */
    public static int a(List<h> fields) {
        int size = 0;
        if (fields != null) {
            for (h field : fields) {
                size += b.size(field.tag) + field.bytes.length;
            }
        }
        return size;
    }

    /** Reads the value of an unknown field into fields; false for an end-group tag. */
    public static boolean a(List<h> fields, a input, int tag) {
        int start = input.position;
        if (!input.skip(tag)) {
            return false;
        }
        byte[] bytes = new byte[input.position - start];
        System.arraycopy(input.data, start, bytes, 0, bytes.length);
        fields.add(new h(tag, bytes));
        return true;
    }

    /** Writes the unknown fields back. */
    public static void a(List<h> fields, b output) throws b.a {
        if (fields != null) {
            for (h field : fields) {
                output.c(field.tag >>> 3, field.tag & 7);
                output.a(field.bytes);
            }
        }
    }

    /**
     * Counts the fields with this tag that follow in a row from the current one, whose tag was
     * just read, and leaves the reader where it was.
     */
    public static int a(a input, int tag) {
        int start = input.position;
        int lastTag = input.lastTag;
        int count = 1;
        input.skip(tag);
        while (input.a() == tag) {
            input.skip(tag);
            count++;
        }
        input.position = start;
        input.lastTag = lastTag;
        return count;
    }
}
