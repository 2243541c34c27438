/*
 * Stand-in for a message type of the tag manager SDK's protocol-buffer runtime that
 * com.google.analytics.a.b.a nests. Nothing reads its fields, so it keeps all of them as unknown
 * fields and writes them back unchanged.
 */
package com.google.analytics.b.a.a;

public interface a {
    final class a_2 extends com.google.tagmanager.b.a.c {
        public static final a_2[] a = new a_2[0];

        @Override
        public final int a() {
            this.t = com.google.tagmanager.b.a.i.a(this.s);
            return this.t;
        }

        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                if (tag == 0) {
                    return this;
                }
                if (this.s == null) {
                    this.s = new java.util.ArrayList<>();
                }
                if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a {
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        @Override
        public final boolean equals(final Object o) {
            return o instanceof a_2 && java.util.Objects.equals(this.s, ((a_2) o).s);
        }

        @Override
        public final int hashCode() {
            return java.util.Objects.hashCode(this.s);
        }
    }
}
