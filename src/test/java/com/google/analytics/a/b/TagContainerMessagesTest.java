/*
 * Round-trip tests for the generated message classes in package a. Messages are built field by
 * field, written to bytes and parsed back, then compared with equals and hashCode. Raw byte input
 * is parsed to check what a parse keeps: bytes it does not map to a field, the last value of a
 * repeated scalar, and values that accumulate when a repeated field is split across the input.
 * Default values must add nothing to the output. Each write is also checked against a buffer one
 * byte too small.
 */
package com.google.analytics.a.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.tagmanager.b.a.b;
import com.google.tagmanager.b.a.f;

import org.junit.Test;

public class TagContainerMessagesTest {
    /**
     * Sizes the buffer exactly from message.a(). When the output is non-empty, it also asserts
     * that writing into a buffer one byte shorter throws b.a. So every write in these tests also
     * checks that the reported size is not larger than needed.
     */
    private static byte[] write(f message) throws Exception {
        byte[] bytes = new byte[message.a()];
        message.a(new b(bytes));
        if (bytes.length > 0) {
            assertThrows(b.a.class, () -> message.a(new b(new byte[bytes.length - 1])));
        }
        return bytes;
    }

    /**
     * Takes ints so byte values above 127 can be written literally. The (byte) cast wraps them, so
     * 0x96 (150) is stored as -106.
     */
    private static <T extends f> T parse(T message, int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return f.a(message, data, data.length);
    }

    @Test
    public void messagesWriteAndParseBackEqual() throws Exception {
        a.f tag = new a.f();
        // The non-ASCII string makes the round trip cover multi-byte characters.
        tag.c = new String[]{"event", "żółw"};
        tag.q = new String[]{"q1"};
        tag.b_3 = new String[]{"b1", "b2"};
        // This nested entry is produced by parsing instead of by setting fields, so parsed and
        // built values are mixed inside one message.
        tag.d = new com.google.analytics.b.a.a.a.a_2[]{parse(new com.google.analytics.b.a.a.a.a_2(), 8, 5)};
        a.e pair = new a.e();
        pair.b_3 = 3;
        // The second element is a bare new a.e(), so a repeated nested message holding only
        // defaults must still survive the round trip as its own element.
        tag.e_3 = new a.e[]{pair, new a.e()};
        a.b macro = new a.b();
        macro.b_3 = new int[]{1, 300};
        macro.e = true;
        tag.f_3 = new a.b[]{macro};
        a.g rule = new a.g();
        rule.c = new int[]{7};
        tag.i_2 = new a.g[]{rule};
        tag.j = "name";
        tag.n = new a.a_2();
        tag.n.b_3 = 2;
        tag.o = 1.5F;
        tag.p = true;
        tag.r = -1;
        assertEquals(tag, a.f.a(write(tag)));

        a.j resource = new a.j();
        a.i value = new a.i();
        value.b_3 = "key";
        value.d = new a.d();
        value.d.d = new a.c[]{new a.c()};
        value.d.d[0].d = 5L;
        value.d.d[0].e = true;
        resource.b_3 = new a.i[]{value, new a.i()};
        resource.c = tag;
        resource.d = "1.0";
        a.j parsed = a.j.a(write(resource));
        assertEquals(resource, parsed);
        // Equal messages must also give equal hash codes, or they would behave badly as map keys.
        assertEquals(resource.hashCode(), parsed.hashCode());
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() throws Exception {
        int[] bytes = {10, 1, 'x', 72, 0x96, 0x01, 82, 2, 'h', 'i', 97, 1, 2, 3, 4, 5, 6, 7, 8,
                101, 1, 2, 3, 4, 107, 8, 1, 108};
        a.c message = parse(new a.c(), bytes);
        assertEquals("x", message.b_3);
        byte[] written = write(message);
        // Every input byte, including those not mapped to a known field, must come back in the
        // same order. The index is used as the assertion message so a failure names the first
        // differing position.
        assertEquals(bytes.length, written.length);
        for (int i = 0; i < bytes.length; i++) {
            assertEquals(i + "", (byte) bytes[i], written[i]);
        }
        // A message parsed from only the leading bytes is not equal to one that also carries the
        // extra bytes, so kept bytes take part in equals.
        assertNotEquals(parse(new a.c(), 10, 1, 'x'), message);
        a.c nested = new a.c();
        nested.b_3 = "x";
        assertEquals(nested, parse(new a.c(), 10, 1, 'x'));
    }

    @Test
    public void defaultsAreLeftOutOfTheBytes() throws Exception {
        // A freshly constructed message writes zero bytes, so defaults are left out of the output.
        assertEquals(0, write(new a.f()).length);
        assertEquals(0, write(new a.c()).length);
        assertEquals(0, write(new a.a_2()).length);
        a.f tag = new a.f();
        // An empty string differs from the default "0" shown below, so it is still written.
        tag.l = "";
        assertArrayEquals(new byte[]{98, 0}, write(tag));
        a.c c = new a.c();
        c.d = 0L;
        assertArrayEquals(new byte[]{24, 0}, write(c));
        assertEquals("0", a.f.a(new byte[0]).l);
        // With no input at all, d keeps its default 2147483647.
        assertEquals(2147483647L, parse(new a.c()).d);
    }

    @Test
    public void fieldOneOfA2OutsideOneToThreeReadsAsOne() {
        assertEquals(3, parse(new a.a_2(), 8, 3).b_3);
        assertEquals(1, parse(new a.a_2(), 8, 4).b_3);
        assertEquals(1, parse(new a.a_2(), 8, 2, 8, 0).b_3);
    }

    @Test
    public void repeatedFieldSplitAcrossInputAccumulates() {
        // Values for c gather in input order even with a j entry between them, so repeated strings
        // append instead of replacing.
        a.f tag = parse(new a.f(), 10, 1, 'x', 74, 1, 'j', 10, 1, 'y', 10, 1, 'z');
        assertArrayEquals(new String[]{"x", "y", "z"}, tag.c);
        assertEquals("j", tag.j);
        // Three b_3 elements come from separate entries, with a d entry between them. The last
        // element's nested value "k" is still read.
        a.j resource = parse(new a.j(), 10, 2, 10, 0, 26, 1, 'v', 10, 0, 10, 3, 10, 1, 'k');
        assertEquals(3, resource.b_3.length);
        assertEquals("k", resource.b_3[2].b_3);
        assertEquals("v", resource.d);
    }
}
