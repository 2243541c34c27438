/*
 * Nested message classes that read, size and write themselves in the protocol buffer wire format.
 * Every class extends com.google.tagmanager.b.a.c and has the same four steps. The size method
 * totals all non-default fields plus the list s and stores the total in t. The write method emits
 * the same fields in field-number order and s last. The parser loops over tags until it sees tag 0
 * or its default branch gets false back. The messages nest: j holds i entries and one f, i holds a
 * d, d holds c entries, and f holds e, b, g and a_2 values.
 */
package com.google.analytics.a.b;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Members of an interface are implicitly public and static, so each message class is used as a.j,
 * a.f and so on, with no outer instance.
 */
public interface a {
    /**
     * Top-level message: repeated i entries at field 1, one f at field 2 and a string at field 3.
     * It and f are the only classes here with a static byte-array entry point.
     */
    final class j extends com.google.tagmanager.b.a.c {
        public static final j[] a_4 = new j[0];
        /**
         * Starts as the zero-length i.a rather than null, so a fresh j writes no field-1 entries.
         * Size, parse, write, equals and hashCode each also handle a null value.
         */
        public i[] b_3 = i.a;
        public f c = null;
        /**
         * Empty means absent, and both size and write skip it. They test it with equals(""), which
         * throws on null, so this must stay non-null before either is called.
         */
        public String d = "";

        /**
         * Passes a fresh j and the whole array, with length data.length, to
         * com.google.tagmanager.b.a.f.a and returns its result. A null array throws when
         * data.length is read, before that call.
         */
        public static j a(final byte[] data) {
            return com.google.tagmanager.b.a.f.a(new j(), data, data.length);
        }

        @Override
        public final int a() {
            int size = 0;
            if (this.b_3 != null) {
                for (final i item : this.b_3) {
                    // One cost per element, each with its own field-1 tag, because write emits one
                    // tagged entry per element; an empty array adds nothing.
                    size += com.google.tagmanager.b.a.b.b(1, item);
                }
            }
            if (this.c != null) {
                size += com.google.tagmanager.b.a.b.b(2, this.c);
            }
            if (!this.d.equals("")) {
                size += com.google.tagmanager.b.a.b.b(3, this.d);
            }
            // Adding s makes the count cover the extra entries that write emits at the end. The
            // same total is kept in t and returned.
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            // Each turn takes one tag. Scalar cases continue straight to the next tag. Message
            // cases break out of the switch so that the single input.a(message) below receives the
            // new object.
            while (true) {
                final int tag = input.a();
                com.google.tagmanager.b.a.c message;
                switch (tag) {
                    // Tag 0 ends the loop, and the message is returned with whatever fields were
                    // read so far.
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1 with wire type 2. The array grows once by count, and the
                    // loop below discards count - 1 following tags unread, treating each as
                    // another 10 of the same run.
                    case 10: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 10);
                        // Earlier entries are kept. A message holding 2 entries that meets a run
                        // of count 3 gets an array of 5, copies the 2 and fills slots 2, 3 and 4.
                        int index = (this.b_3 == null) ? 0 : this.b_3.length;
                        final i[] items = new i[count + index];
                        if (this.b_3 != null) {
                            System.arraycopy(this.b_3, 0, items, 0, index);
                        }
                        // The new array is stored before it is filled, so the old array, often the
                        // shared empty default, is never written into.
                        this.b_3 = items;
                        // Fills every new slot but the last. Each pass hands one entry to input.a
                        // and then takes the tag in front of the next entry. With old length 2 and
                        // count 3, it fills slots 2 and 3 and stops at 4.
                        for (; index < this.b_3.length - 1; ++index) {
                            this.b_3[index] = new i();
                            input.a(this.b_3[index]);
                            // The returned value is dropped because it is taken to be the next 10
                            // of the run.
                            input.a();
                        }
                        // The last slot is only created here and is handed to input.a(message)
                        // after the switch. The tag that follows it is left for the outer loop,
                        // which dispatches it normally.
                        this.b_3[index] = new i();
                        message = this.b_3[index];
                        break;
                    }
                    // Tag 18, field 2. A fresh f replaces any earlier one, so a second occurrence
                    // overrides the first instead of merging into it.
                    case 18: {
                        this.c = new f();
                        message = this.c;
                        break;
                    }
                    // Tag 26, field 3. The string from input.e() is stored and the loop continues,
                    // since only message cases need the shared step below; a later 26 overwrites
                    // it.
                    case 26: {
                        this.d = input.e();
                        continue;
                    }
                    // Any other tag goes here, including a known field number with an unexpected
                    // wire type. s is created only on first need, so it stays null when no such
                    // tag appears. A false result ends parsing with the fields read so far.
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
                // Reached only through break, because every other case returns or continues;
                // message always holds the object the case just created.
                input.a(message);
            }
        }

        /**
         * Writes fields 1, 2 and 3 and then s. Each test matches the one in the size method, so
         * both cover exactly the same fields.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a,
                UnsupportedEncodingException {
            if (this.b_3 != null) {
                for (final i item : this.b_3) {
                    // One output.a call per element, each with field number 1, which is the
                    // repeated-tag form the parser's run loop reads back.
                    output.a(1, item);
                }
            }
            if (this.c != null) {
                output.a(2, this.c);
            }
            if (!this.d.equals("")) {
                output.a(3, this.d);
            }
            // s always goes last. A re-encoded message therefore puts those entries after fields 1
            // to 3, even if they arrived between them.
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        /**
         * Every field takes part, including s. Arrays are compared element by element with
         * Arrays.equals, so a null array and an empty one are unequal.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof j)) {
                return false;
            }
            final j other = (j) o;
            return Arrays.equals(this.b_3, other.b_3)
                    && ((this.c == null) ? (other.c == null) : this.c.equals(other.c))
                    && ((this.d == null) ? (other.d == null) : this.d.equals(other.d))
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * Folds fields with multiplier 31. A null b_3 seeds 527, which is 17 * 31. A non-null
         * array seeds 17 and folds in each element, so an empty array gives 17, which differs from
         * null just as equals does.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.b_3 == null) {
                result = 527;
            } else {
                result = 17;
                for (int index = 0; index < this.b_3.length; ++index) {
                    result = result * 31 + ((this.b_3[index] == null) ? 0 : this.b_3[index].hashCode());
                }
            }
            // Null members add 0. Example: empty b_3, null c, d equal to "" and null s give 17 *
            // 31 = 527, then 527 * 31 = 16337, then 16337 * 31 = 506447.
            return ((result * 31 + ((this.c == null) ? 0 : this.c.hashCode())) * 31
                    + ((this.d == null) ? 0 : this.d.hashCode())) * 31
                    + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }

    /**
     * Message with a string at field 1, a com.google.analytics.b.a.a.a.a_2 message at field 2 and
     * a d message at field 3; j keeps these as its field-1 entries.
     */
    final class i extends com.google.tagmanager.b.a.c {
        /**
         * Shared zero-length array that j uses as the default for its field 1.
         */
        public static final i[] a = new i[0];
        /**
         * Empty means absent. Size and write call equals("") on it, so it must be non-null when
         * either runs.
         */
        public String b_3 = "";
        public com.google.analytics.b.a.a.a.a_2 c = null;
        public d d = null;

        @Override
        public final int a() {
            int size = 0;
            if (!this.b_3.equals("")) {
                size += com.google.tagmanager.b.a.b.b(1, this.b_3);
            }
            if (this.c != null) {
                size += com.google.tagmanager.b.a.b.b(2, this.c);
            }
            if (this.d != null) {
                size += com.google.tagmanager.b.a.b.b(3, this.d);
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        /**
         * All three fields are singular. A repeated 10 keeps the last string, and a repeated 18 or
         * 26 replaces the earlier message with a fresh one instead of merging.
         */
        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                com.google.tagmanager.b.a.c message;
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.b_3 = input.e();
                        continue;
                    }
                    case 18: {
                        // Tag 18, field 2: the new object is handed to input.a(message) after the
                        // switch.
                        this.c = new com.google.analytics.b.a.a.a.a_2();
                        message = this.c;
                        break;
                    }
                    case 26: {
                        // Tag 26, field 3: a fresh d is handed to the same shared step.
                        this.d = new d();
                        message = this.d;
                        break;
                    }
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
                input.a(message);
            }
        }

        /**
         * Field order 1, 2, 3 and then s; each test mirrors the size method.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a,
                UnsupportedEncodingException {
            if (!this.b_3.equals("")) {
                output.a(1, this.b_3);
            }
            if (this.c != null) {
                output.a(2, this.c);
            }
            if (this.d != null) {
                output.a(3, this.d);
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        /**
         * Null-aware comparison for the string and both messages, plus s.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof i)) {
                return false;
            }
            final i other = (i) o;
            return ((this.b_3 == null) ? (other.b_3 == null) : this.b_3.equals(other.b_3))
                    && ((this.c == null) ? (other.c == null) : this.c.equals(other.c))
                    && ((this.d == null) ? (other.d == null) : this.d.equals(other.d))
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * Seeds with 527 plus the string's hash, which equals 17 * 31 + hash; a null string seeds
         * 527. Example: b_3 = "a" (hash 97) with the rest null gives 624, then 19344, 599664 and
         * finally 18589584.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.b_3 == null) {
                result = 0;
            } else {
                result = this.b_3.hashCode();
            }
            result += 527;
            return ((result * 31 + ((this.c == null) ? 0 : this.c.hashCode())) * 31
                    + ((this.d == null) ? 0 : this.d.hashCode())) * 31
                    + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }

    /**
     * Message with two repeated com.google.analytics.b.a.a.a.a_2 lists at fields 1 and 2 and
     * repeated c entries at field 3. i carries one of these at its field 3.
     */
    final class d extends com.google.tagmanager.b.a.c {
        public static final d[] a_4 = new d[0];
        /**
         * Fields 1 and 2 share the default com.google.analytics.b.a.a.a.a_2.a. Parsing always
         * allocates a new array before storing, so the shared default is never written into.
         */
        public com.google.analytics.b.a.a.a.a_2[] b_3 = com.google.analytics.b.a.a.a.a_2.a;
        public com.google.analytics.b.a.a.a.a_2[] c_3 = com.google.analytics.b.a.a.a.a_2.a;
        /**
         * Field 3 entries; the default is c.a.
         */
        public c[] d = c.a;

        @Override
        public final int a() {
            // Each array adds one tagged cost per element. Null and empty arrays both add nothing.
            int size = 0;
            if (this.b_3 != null) {
                for (final com.google.analytics.b.a.a.a.a_2 item : this.b_3) {
                    size += com.google.tagmanager.b.a.b.b(1, item);
                }
            }
            if (this.c_3 != null) {
                for (final com.google.analytics.b.a.a.a.a_2 item : this.c_3) {
                    size += com.google.tagmanager.b.a.b.b(2, item);
                }
            }
            if (this.d != null) {
                for (final c item : this.d) {
                    size += com.google.tagmanager.b.a.b.b(3, item);
                }
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        /**
         * All three fields are repeated messages and follow the same grow-then-fill run pattern.
         * Each case counts only the run of its own tag.
         */
        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                com.google.tagmanager.b.a.c message;
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // Tag 10, field 1. The array grows by count, and the last new slot is handed
                    // to the shared step after the switch.
                    case 10: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 10);
                        int index = (this.b_3 == null) ? 0 : this.b_3.length;
                        final com.google.analytics.b.a.a.a.a_2[] items = new com.google.analytics.b.a.a.a.a_2[count + index];
                        if (this.b_3 != null) {
                            System.arraycopy(this.b_3, 0, items, 0, index);
                        }
                        this.b_3 = items;
                        for (; index < this.b_3.length - 1; ++index) {
                            this.b_3[index] = new com.google.analytics.b.a.a.a.a_2();
                            input.a(this.b_3[index]);
                            input.a();
                        }
                        this.b_3[index] = new com.google.analytics.b.a.a.a.a_2();
                        message = this.b_3[index];
                        break;
                    }
                    case 18: {
                        // Tag 18, field 2. Input that alternates 10 and 18 entries forms several
                        // short runs, and each run appends to its own array, so the order within
                        // each field is kept.
                        final int count = com.google.tagmanager.b.a.i.a(input, 18);
                        int index = (this.c_3 == null) ? 0 : this.c_3.length;
                        final com.google.analytics.b.a.a.a.a_2[] items = new com.google.analytics.b.a.a.a.a_2[count + index];
                        if (this.c_3 != null) {
                            System.arraycopy(this.c_3, 0, items, 0, index);
                        }
                        this.c_3 = items;
                        for (; index < this.c_3.length - 1; ++index) {
                            this.c_3[index] = new com.google.analytics.b.a.a.a.a_2();
                            input.a(this.c_3[index]);
                            input.a();
                        }
                        this.c_3[index] = new com.google.analytics.b.a.a.a.a_2();
                        message = this.c_3[index];
                        break;
                    }
                    case 26: {
                        // Tag 26, field 3 with c elements. The same run rules apply: the last slot
                        // goes to input.a(message) below the switch.
                        final int count = com.google.tagmanager.b.a.i.a(input, 26);
                        int index = (this.d == null) ? 0 : this.d.length;
                        final c[] items = new c[count + index];
                        if (this.d != null) {
                            System.arraycopy(this.d, 0, items, 0, index);
                        }
                        this.d = items;
                        for (; index < this.d.length - 1; ++index) {
                            this.d[index] = new c();
                            input.a(this.d[index]);
                            input.a();
                        }
                        this.d[index] = new c();
                        message = this.d[index];
                        break;
                    }
                    // Tags for any other field or wire type go to s, which is created on first
                    // use.
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
                input.a(message);
            }
        }

        /**
         * Writes field 1 entries, then field 2, then field 3, then s. A parse followed by a write
         * can reorder interleaved fields 1 and 2 into two blocks.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a,
                UnsupportedEncodingException {
            if (this.b_3 != null) {
                for (final com.google.analytics.b.a.a.a.a_2 item : this.b_3) {
                    output.a(1, item);
                }
            }
            if (this.c_3 != null) {
                for (final com.google.analytics.b.a.a.a.a_2 item : this.c_3) {
                    output.a(2, item);
                }
            }
            if (this.d != null) {
                for (final c item : this.d) {
                    output.a(3, item);
                }
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        /**
         * Arrays.equals on each array: the element order matters, and null is unequal to empty.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof d)) {
                return false;
            }
            final d other = (d) o;
            return Arrays.equals(this.b_3, other.b_3) && Arrays.equals(this.c_3, other.c_3)
                    && Arrays.equals(this.d, other.d)
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * Only the first array seeds 17 or 527. After that, a null array multiplies by 31, while
         * an empty one leaves the result unchanged.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.b_3 == null) {
                result = 527;
            } else {
                result = 17;
                for (int index = 0; index < this.b_3.length; ++index) {
                    result = result * 31 + ((this.b_3[index] == null) ? 0 : this.b_3[index].hashCode());
                }
            }
            // Example: all three arrays empty and s null give 17, unchanged by c_3 and d, then 17
            // * 31 = 527.
            if (this.c_3 == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.c_3.length; ++index) {
                    result = result * 31 + ((this.c_3[index] == null) ? 0 : this.c_3[index].hashCode());
                }
            }
            if (this.d == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.d.length; ++index) {
                    result = result * 31 + ((this.d[index] == null) ? 0 : this.d[index].hashCode());
                }
            }
            return result * 31 + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }

    /**
     * Message type with a string (field 1), three longs (fields 2, 3 and 5) and a boolean (field
     * 4). Field 3 defaults to Integer.MAX_VALUE, not 0.
     */
    final class c extends com.google.tagmanager.b.a.c {
        /**
         * Zero-length array that d uses as its field-3 default.
         */
        public static final c[] a = new c[0];
        /**
         * Field 1. Empty means absent, and it must be non-null for the equals("") tests in size
         * and write.
         */
        public String b_3 = "";
        /**
         * Field 2, skipped when 0.
         */
        public long c = 0L;
        /**
         * Default for field 3 is Integer.MAX_VALUE. Any change must be made in the same way in the
         * size method and the writer, because both compare against it.
         */
        public long d = Integer.MAX_VALUE;
        /**
         * Field 4, counted and written only when true.
         */
        public boolean e = false;
        /**
         * Field 5, skipped when 0.
         */
        public long f = 0L;

        @Override
        public final int a() {
            int size = 0;
            if (!this.b_3.equals("")) {
                size += com.google.tagmanager.b.a.b.b(1, this.b_3);
            }
            if (this.c != 0L) {
                size += com.google.tagmanager.b.a.b.b(2, this.c);
            }
            // The default here is Integer.MAX_VALUE, not 0. Only other values are counted and
            // written. A message read without field 3 keeps this default.
            if (this.d != Integer.MAX_VALUE) {
                size += com.google.tagmanager.b.a.b.b(3, this.d);
            }
            // A boolean costs its tag plus one value byte, 0 or 1, and only true is emitted.
            if (this.e) {
                size += com.google.tagmanager.b.a.b.b(4) + 1;
            }
            if (this.f != 0L) {
                size += com.google.tagmanager.b.a.b.b(5, this.f);
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        /**
         * Every field is a scalar, so each case continues and there is no shared message step.
         */
        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.b_3 = input.e();
                        continue;
                    }
                    case 16: {
                        this.c = input.b();
                        continue;
                    }
                    // A tag-24 value equal to Integer.MAX_VALUE leaves d equal to the default, so
                    // a later size or write drops field 3 again.
                    case 24: {
                        this.d = input.b();
                        continue;
                    }
                    // Tag 32 is field 4 with wire type 0.
                    case 32: {
                        this.e = input.d();
                        continue;
                    }
                    // Tag 40 is field 5.
                    case 40: {
                        this.f = input.b();
                        continue;
                    }
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Writes fields 1 to 5 in order and then s; each test mirrors the size method.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a,
                UnsupportedEncodingException {
            if (!this.b_3.equals("")) {
                output.a(1, this.b_3);
            }
            if (this.c != 0L) {
                output.a(2, this.c);
            }
            if (this.d != Integer.MAX_VALUE) {
                output.a(3, this.d);
            }
            if (this.e) {
                output.a(4, this.e);
            }
            if (this.f != 0L) {
                output.a(5, this.f);
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        /**
         * Scalars are compared by value; only the string and s need null-aware checks.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof c)) {
                return false;
            }
            final c other = (c) o;
            return ((this.b_3 == null) ? (other.b_3 == null) : this.b_3.equals(other.b_3))
                    && this.c == other.c && this.d == other.d && this.e == other.e && this.f == other.f
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * Seeds with 527 plus the string hash, or 527 alone for null.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.b_3 == null) {
                result = 0;
            } else {
                result = this.b_3.hashCode();
            }
            result += 527;
            // Because >>> binds tighter than ^, each long adds (int)(x ^ (x >>> 32)). For x =
            // 0x100000001 that is (int) 0x100000000 = 0, the same as for x = 0. The boolean adds 1
            // for true and 2 for false.
            return ((((result * 31 + (int) (this.c ^ this.c >>> 32)) * 31 + (int) (this.d ^ this.d >>> 32)) * 31
                    + (this.e ? 1 : 2)) * 31 + (int) (this.f ^ this.f >>> 32)) * 31
                    + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }

    /**
     * The largest message. It has repeated strings at fields 1, 16 and 19, repeated messages at
     * fields 2 to 7, strings at 9, 10, 12 and 13, an a_2 at 14, a float at 15, an int at 17 and a
     * boolean at 18. j holds one of these at field 2.
     */
    final class f extends com.google.tagmanager.b.a.c {
        public static final f[] a_4 = new f[0];
        /**
         * Field 19 strings. This array is declared first but is sized and written last, after
         * field 18, so that output stays in field-number order.
         */
        public String[] b_3 = com.google.tagmanager.b.a.i.j;
        /**
         * Field 1 strings.
         */
        public String[] c = com.google.tagmanager.b.a.i.j;
        /**
         * Field 2 entries.
         */
        public com.google.analytics.b.a.a.a.a_2[] d = com.google.analytics.b.a.a.a.a_2.a;
        /**
         * Field 3 e entries.
         */
        public e[] e_3 = e.a;
        /**
         * Fields 4, 5 and 6 all hold b messages and are kept apart only by their tags 34, 42 and
         * 50.
         */
        public b[] f_3 = b.a;
        public b[] g_2 = b.a;
        public b[] h = b.a;
        /**
         * Field 7 g entries.
         */
        public g[] i_2 = g.a;
        public String j = "";
        public String k = "";
        /**
         * Defaults to "0", not "". Size and write compare against "0", so an empty string is
         * written while "0" is not, and a parsed "0" leaves the field at its default.
         */
        public String l = "0";
        public String m = "";
        /**
         * Field 14; null means absent.
         */
        public a_2 n = null;
        /**
         * Field 15, a float emitted as four fixed bytes.
         */
        public float o = 0.0F;
        /**
         * Field 18 boolean.
         */
        public boolean p = false;
        /**
         * Field 16 strings.
         */
        public String[] q = com.google.tagmanager.b.a.i.j;
        /**
         * Field 17 int, skipped when 0.
         */
        public int r = 0;

        /**
         * Same entry point as j.a(byte[]): it passes a fresh f and all of data to
         * com.google.tagmanager.b.a.f.a, and a null array throws first.
         */
        public static f a(final byte[] data) {
            return com.google.tagmanager.b.a.f.a(new f(), data, data.length);
        }

        /**
         * Only the tests matter here, not the order, because the method just sums. Each test must
         * match the one in write, or the stored total will differ from the bytes written.
         */
        @Override
        public final int a() {
            int size = 0;
            // Each string's cost comes from com.google.tagmanager.b.a.b.a and is summed into
            // dataSize; a null or empty array adds nothing.
            if (this.c != null && this.c.length > 0) {
                int dataSize = 0;
                for (final String value : this.c) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                // Field 1's tag, 10 = 1<<3|2, fits in one byte, so there is one tag byte per
                // element.
                size += dataSize + this.c.length * 1;
            }
            if (this.d != null) {
                for (final com.google.analytics.b.a.a.a.a_2 item : this.d) {
                    size += com.google.tagmanager.b.a.b.b(2, item);
                }
            }
            if (this.e_3 != null) {
                for (final e item : this.e_3) {
                    size += com.google.tagmanager.b.a.b.b(3, item);
                }
            }
            if (this.f_3 != null) {
                for (final b item : this.f_3) {
                    size += com.google.tagmanager.b.a.b.b(4, item);
                }
            }
            if (this.g_2 != null) {
                for (final b item : this.g_2) {
                    size += com.google.tagmanager.b.a.b.b(5, item);
                }
            }
            if (this.h != null) {
                for (final b item : this.h) {
                    size += com.google.tagmanager.b.a.b.b(6, item);
                }
            }
            if (this.i_2 != null) {
                for (final g item : this.i_2) {
                    size += com.google.tagmanager.b.a.b.b(7, item);
                }
            }
            // Fields 9, 10 and 13 are skipped when empty, and field 12 when equal to "0".
            if (!this.j.equals("")) {
                size += com.google.tagmanager.b.a.b.b(9, this.j);
            }
            if (!this.k.equals("")) {
                size += com.google.tagmanager.b.a.b.b(10, this.k);
            }
            if (!this.l.equals("0")) {
                size += com.google.tagmanager.b.a.b.b(12, this.l);
            }
            if (!this.m.equals("")) {
                size += com.google.tagmanager.b.a.b.b(13, this.m);
            }
            if (this.n != null) {
                size += com.google.tagmanager.b.a.b.b(14, this.n);
            }
            if (this.o != 0.0F) {
                // Tag cost for field 15 plus four value bytes. Negative zero compares equal to
                // 0.0F, so it is neither counted nor written.
                size += com.google.tagmanager.b.a.b.b(15) + 4;
            }
            // Field 16's tag is 16 << 3 | 2 = 130, which needs two varint bytes because it is at
            // least 128, hence length * 2. Example: two strings costing 4 bytes each add 8 + 2 * 2
            // = 12.
            if (this.q != null && this.q.length > 0) {
                int dataSize = 0;
                for (final String value : this.q) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.q.length * 2;
            }
            if (this.r != 0) {
                size += com.google.tagmanager.b.a.b.b(17, this.r);
            }
            // Field 18 costs its tag plus one value byte when true.
            if (this.p) {
                size += com.google.tagmanager.b.a.b.b(18) + 1;
            }
            // Field 19's tag 19 << 3 | 2 = 154 is also above 127, so again there are two tag bytes
            // per element.
            if (this.b_3 != null && this.b_3.length > 0) {
                int dataSize = 0;
                for (final String value : this.b_3) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.b_3.length * 2;
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        /**
         * Grows repeated fields by runs. Scalars and strings are stored directly; only the message
         * cases break to the shared step at the bottom.
         */
        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                com.google.tagmanager.b.a.c message;
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // Field 1 strings use the run pattern but store each string directly and
                    // continue. Unlike the message arrays, c is read without a null check, so it
                    // must be non-null when parsing starts; the default satisfies this.
                    case 10: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 10);
                        int index = this.c.length;
                        final String[] values = new String[count + index];
                        System.arraycopy(this.c, 0, values, 0, index);
                        this.c = values;
                        for (; index < this.c.length - 1; ++index) {
                            this.c[index] = input.e();
                            input.a();
                        }
                        // Last string of the run; the tag after it is left for the outer loop.
                        this.c[index] = input.e();
                        continue;
                    }
                    // Tag 18, field 2: the run of com.google.analytics.b.a.a.a.a_2 entries grows
                    // d.
                    case 18: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 18);
                        int index = (this.d == null) ? 0 : this.d.length;
                        final com.google.analytics.b.a.a.a.a_2[] items = new com.google.analytics.b.a.a.a.a_2[count + index];
                        if (this.d != null) {
                            System.arraycopy(this.d, 0, items, 0, index);
                        }
                        this.d = items;
                        for (; index < this.d.length - 1; ++index) {
                            this.d[index] = new com.google.analytics.b.a.a.a.a_2();
                            input.a(this.d[index]);
                            input.a();
                        }
                        this.d[index] = new com.google.analytics.b.a.a.a.a_2();
                        message = this.d[index];
                        break;
                    }
                    case 26: {
                        // Tag 26, field 3: e entries.
                        final int count = com.google.tagmanager.b.a.i.a(input, 26);
                        int index = (this.e_3 == null) ? 0 : this.e_3.length;
                        final e[] items = new e[count + index];
                        if (this.e_3 != null) {
                            System.arraycopy(this.e_3, 0, items, 0, index);
                        }
                        this.e_3 = items;
                        for (; index < this.e_3.length - 1; ++index) {
                            this.e_3[index] = new e();
                            input.a(this.e_3[index]);
                            input.a();
                        }
                        this.e_3[index] = new e();
                        message = this.e_3[index];
                        break;
                    }
                    case 34: {
                        // Tag 34, field 4. Fields 4, 5 and 6 share type b, and only the tag
                        // decides which array an entry joins.
                        final int count = com.google.tagmanager.b.a.i.a(input, 34);
                        int index = (this.f_3 == null) ? 0 : this.f_3.length;
                        final b[] items = new b[count + index];
                        if (this.f_3 != null) {
                            System.arraycopy(this.f_3, 0, items, 0, index);
                        }
                        this.f_3 = items;
                        for (; index < this.f_3.length - 1; ++index) {
                            this.f_3[index] = new b();
                            input.a(this.f_3[index]);
                            input.a();
                        }
                        this.f_3[index] = new b();
                        message = this.f_3[index];
                        break;
                    }
                    case 42: {
                        // Tag 42, field 5.
                        final int count = com.google.tagmanager.b.a.i.a(input, 42);
                        int index = (this.g_2 == null) ? 0 : this.g_2.length;
                        final b[] items = new b[count + index];
                        if (this.g_2 != null) {
                            System.arraycopy(this.g_2, 0, items, 0, index);
                        }
                        this.g_2 = items;
                        for (; index < this.g_2.length - 1; ++index) {
                            this.g_2[index] = new b();
                            input.a(this.g_2[index]);
                            input.a();
                        }
                        this.g_2[index] = new b();
                        message = this.g_2[index];
                        break;
                    }
                    case 50: {
                        // Tag 50, field 6.
                        final int count = com.google.tagmanager.b.a.i.a(input, 50);
                        int index = (this.h == null) ? 0 : this.h.length;
                        final b[] items = new b[count + index];
                        if (this.h != null) {
                            System.arraycopy(this.h, 0, items, 0, index);
                        }
                        this.h = items;
                        for (; index < this.h.length - 1; ++index) {
                            this.h[index] = new b();
                            input.a(this.h[index]);
                            input.a();
                        }
                        this.h[index] = new b();
                        message = this.h[index];
                        break;
                    }
                    case 58: {
                        // Tag 58, field 7: g entries.
                        final int count = com.google.tagmanager.b.a.i.a(input, 58);
                        int index = (this.i_2 == null) ? 0 : this.i_2.length;
                        final g[] items = new g[count + index];
                        if (this.i_2 != null) {
                            System.arraycopy(this.i_2, 0, items, 0, index);
                        }
                        this.i_2 = items;
                        for (; index < this.i_2.length - 1; ++index) {
                            this.i_2[index] = new g();
                            input.a(this.i_2[index]);
                            input.a();
                        }
                        this.i_2[index] = new g();
                        message = this.i_2[index];
                        break;
                    }
                    // 74 is 9 << 3 | 2. Each of the string cases 74, 82, 98 and 106 overwrites any
                    // earlier value.
                    case 74: {
                        this.j = input.e();
                        continue;
                    }
                    case 82: {
                        this.k = input.e();
                        continue;
                    }
                    // 98 is 12 << 3 | 2; a parsed "0" equals the default and will not be written
                    // back.
                    case 98: {
                        this.l = input.e();
                        continue;
                    }
                    case 106: {
                        this.m = input.e();
                        continue;
                    }
                    // Tag 114, field 14. A fresh a_2 replaces any earlier one and is handed to the
                    // shared step.
                    case 114: {
                        this.n = new a_2();
                        message = this.n;
                        break;
                    }
                    // 125 is 15 << 3 | 5, the fixed32 wire type. The int from input.h() is used as
                    // raw float bits, the reverse of the byte split in write.
                    case 125: {
                        this.o = Float.intBitsToFloat(input.h());
                        continue;
                    }
                    // Tag 130, field 16. As with field 1, q is read without a null check and must
                    // be non-null.
                    case 130: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 130);
                        int index = this.q.length;
                        final String[] values = new String[count + index];
                        System.arraycopy(this.q, 0, values, 0, index);
                        this.q = values;
                        for (; index < this.q.length - 1; ++index) {
                            this.q[index] = input.e();
                            input.a();
                        }
                        this.q[index] = input.e();
                        continue;
                    }
                    // 136 is 17 << 3 | 0.
                    case 136: {
                        this.r = input.c();
                        continue;
                    }
                    // 144 is 18 << 3 | 0.
                    case 144: {
                        this.p = input.d();
                        continue;
                    }
                    // 154 is 19 << 3 | 2; these strings go into b_3, which also must be non-null
                    // here.
                    case 154: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 154);
                        int index = this.b_3.length;
                        final String[] values = new String[count + index];
                        System.arraycopy(this.b_3, 0, values, 0, index);
                        this.b_3 = values;
                        for (; index < this.b_3.length - 1; ++index) {
                            this.b_3[index] = input.e();
                            input.a();
                        }
                        this.b_3[index] = input.e();
                        continue;
                    }
                    // Tags for fields 8 and 11, which this class does not handle, also land here.
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
                input.a(message);
            }
        }

        /**
         * Writes fields 1 to 7, 9, 10, 12 to 19 and then s, in that order. Each test mirrors the
         * size method.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a,
                UnsupportedEncodingException {
            // A zero-length array writes nothing, which matches the size method skipping it.
            if (this.c != null) {
                for (final String value : this.c) {
                    output.a(1, value);
                }
            }
            if (this.d != null) {
                for (final com.google.analytics.b.a.a.a.a_2 item : this.d) {
                    output.a(2, item);
                }
            }
            if (this.e_3 != null) {
                for (final e item : this.e_3) {
                    output.a(3, item);
                }
            }
            if (this.f_3 != null) {
                for (final b item : this.f_3) {
                    output.a(4, item);
                }
            }
            if (this.g_2 != null) {
                for (final b item : this.g_2) {
                    output.a(5, item);
                }
            }
            if (this.h != null) {
                for (final b item : this.h) {
                    output.a(6, item);
                }
            }
            if (this.i_2 != null) {
                for (final g item : this.i_2) {
                    output.a(7, item);
                }
            }
            if (!this.j.equals("")) {
                output.a(9, this.j);
            }
            if (!this.k.equals("")) {
                output.a(10, this.k);
            }
            // Compared against "0", the same default the size method uses.
            if (!this.l.equals("0")) {
                output.a(12, this.l);
            }
            if (!this.m.equals("")) {
                output.a(13, this.m);
            }
            if (this.n != null) {
                output.a(14, this.n);
            }
            if (this.o != 0.0F) {
                final float weight = this.o;
                // Writes the float as a little-endian fixed32 value.
                output.c(15, 5);
                final int floatToIntBits = Float.floatToIntBits(weight);
                // Example: 1.0F has bits 0x3F800000 and is written as bytes 00 00 80 3F.
                output.a((byte) (floatToIntBits & 0xFF));
                output.a((byte) (floatToIntBits >> 8 & 0xFF));
                output.a((byte) (floatToIntBits >> 16 & 0xFF));
                output.a((byte) (floatToIntBits >> 24 & 0xFF));
            }
            // Field 16, one tagged string per element.
            if (this.q != null) {
                for (final String value : this.q) {
                    output.a(16, value);
                }
            }
            if (this.r != 0) {
                output.a(17, this.r);
            }
            if (this.p) {
                output.a(18, this.p);
            }
            // Field 19 goes last among the declared fields, just before s.
            if (this.b_3 != null) {
                for (final String value : this.b_3) {
                    output.a(19, value);
                }
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        /**
         * Compares all seventeen declared fields and s. Arrays go through Arrays.equals, so null
         * is unequal to empty.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof f)) {
                return false;
            }
            final f other = (f) o;
            return Arrays.equals(this.b_3, other.b_3) && Arrays.equals(this.c, other.c)
                    && Arrays.equals(this.d, other.d) && Arrays.equals(this.e_3, other.e_3)
                    && Arrays.equals(this.f_3, other.f_3) && Arrays.equals(this.g_2, other.g_2)
                    && Arrays.equals(this.h, other.h) && Arrays.equals(this.i_2, other.i_2)
                    && ((this.j == null) ? (other.j == null) : this.j.equals(other.j))
                    && ((this.k == null) ? (other.k == null) : this.k.equals(other.k))
                    && ((this.l == null) ? (other.l == null) : this.l.equals(other.l))
                    && ((this.m == null) ? (other.m == null) : this.m.equals(other.m))
                    && ((this.n == null) ? (other.n == null) : this.n.equals(other.n))
                    && this.o == other.o && this.p == other.p && Arrays.equals(this.q, other.q)
                    && this.r == other.r
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * The fold order is b_3 (field 19) as seed, then c and d through i_2, the four strings, n,
         * o, p, q, r and s. Changing that order changes hash values but not equality.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.b_3 == null) {
                result = 527;
            } else {
                result = 17;
                for (int index = 0; index < this.b_3.length; ++index) {
                    result = result * 31 + ((this.b_3[index] == null) ? 0 : this.b_3[index].hashCode());
                }
            }
            if (this.c == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.c.length; ++index) {
                    result = result * 31 + ((this.c[index] == null) ? 0 : this.c[index].hashCode());
                }
            }
            if (this.d == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.d.length; ++index) {
                    result = result * 31 + ((this.d[index] == null) ? 0 : this.d[index].hashCode());
                }
            }
            if (this.e_3 == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.e_3.length; ++index) {
                    result = result * 31 + ((this.e_3[index] == null) ? 0 : this.e_3[index].hashCode());
                }
            }
            if (this.f_3 == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.f_3.length; ++index) {
                    result = result * 31 + ((this.f_3[index] == null) ? 0 : this.f_3[index].hashCode());
                }
            }
            if (this.g_2 == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.g_2.length; ++index) {
                    result = result * 31 + ((this.g_2[index] == null) ? 0 : this.g_2[index].hashCode());
                }
            }
            if (this.h == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.h.length; ++index) {
                    result = result * 31 + ((this.h[index] == null) ? 0 : this.h[index].hashCode());
                }
            }
            if (this.i_2 == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.i_2.length; ++index) {
                    result = result * 31 + ((this.i_2[index] == null) ? 0 : this.i_2[index].hashCode());
                }
            }
            // o enters as its raw bits from Float.floatToIntBits, and p adds 1 for true and 2 for
            // false.
            result = ((((((result * 31 + ((this.j == null) ? 0 : this.j.hashCode())) * 31
                    + ((this.k == null) ? 0 : this.k.hashCode())) * 31
                    + ((this.l == null) ? 0 : this.l.hashCode())) * 31
                    + ((this.m == null) ? 0 : this.m.hashCode())) * 31
                    + ((this.n == null) ? 0 : this.n.hashCode())) * 31
                    + Float.floatToIntBits(this.o)) * 31 + (this.p ? 1 : 2);
            if (this.q == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.q.length; ++index) {
                    result = result * 31 + ((this.q[index] == null) ? 0 : this.q[index].hashCode());
                }
            }
            // r is added as is, and s adds 0 when null.
            return (result * 31 + this.r) * 31 + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }

    /**
     * Three ints: field 1 accepts only 1, 2 or 3 and defaults to 1, and fields 2 and 3 default to
     * 0. f holds one at field 14.
     */
    final class a_2 extends com.google.tagmanager.b.a.c {
        public static final a_2[] a = new a_2[0];
        /**
         * Default 1. Size and write omit field 1 when it is 1, so a parsed 1 and a rejected value
         * both produce a message without field 1.
         */
        public int b_3 = 1;
        public int c = 0;
        public int d = 0;

        @Override
        public final int a() {
            int size = 0;
            if (this.b_3 != 1) {
                size += com.google.tagmanager.b.a.b.b(1, this.b_3);
            }
            if (this.c != 0) {
                size += com.google.tagmanager.b.a.b.b(2, this.c);
            }
            if (this.d != 0) {
                size += com.google.tagmanager.b.a.b.b(3, this.d);
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // Tag 8 is field 1 with wire type 0.
                    case 8: {
                        final int value = input.c();
                        // Only 1, 2 and 3 are accepted; anything else falls back to 1.
                        if (value != 1 && value != 2 && value != 3) {
                            // Example: a value of 7 leaves b_3 at 1, so a later write drops field
                            // 1. The 7 does not go to s either, since it was read in this case.
                            this.b_3 = 1;
                            continue;
                        }
                        this.b_3 = value;
                        continue;
                    }
                    // Tags 16 and 24 take any int for fields 2 and 3.
                    case 16: {
                        this.c = input.c();
                        continue;
                    }
                    case 24: {
                        this.d = input.c();
                        continue;
                    }
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Writes fields 1, 2 and 3 and then s; each test mirrors the size method.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a {
            if (this.b_3 != 1) {
                output.a(1, this.b_3);
            }
            if (this.c != 0) {
                output.a(2, this.c);
            }
            if (this.d != 0) {
                output.a(3, this.d);
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            final a_2 other = (a_2) o;
            return this.b_3 == other.b_3 && this.c == other.c && this.d == other.d
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * b_3 + 527 is 17 * 31 + b_3. Example: the default values (1, 0, 0) with null s give 528 *
         * 31 = 16368, then 507408, then 15729648.
         */
        @Override
        public final int hashCode() {
            return (((this.b_3 + 527) * 31 + this.c) * 31 + this.d) * 31 + ((this.s == null) ? 0 : this.s.hashCode());
        }
    }

    /**
     * Ten repeated int fields numbered 1 to 10, each written with one tag per value. f holds these
     * at field 7.
     */
    final class g extends com.google.tagmanager.b.a.c {
        public static final g[] a = new g[0];
        /**
         * All ten share the default com.google.tagmanager.b.a.i.e. Parsing replaces it with a new
         * array and never writes into it.
         */
        public int[] b_3 = com.google.tagmanager.b.a.i.e;
        public int[] c = com.google.tagmanager.b.a.i.e;
        public int[] d = com.google.tagmanager.b.a.i.e;
        public int[] e = com.google.tagmanager.b.a.i.e;
        public int[] f = com.google.tagmanager.b.a.i.e;
        public int[] g = com.google.tagmanager.b.a.i.e;
        public int[] h = com.google.tagmanager.b.a.i.e;
        public int[] i_2 = com.google.tagmanager.b.a.i.e;
        public int[] j = com.google.tagmanager.b.a.i.e;
        public int[] k = com.google.tagmanager.b.a.i.e;

        /**
         * Each non-empty array adds the per-value cost from com.google.tagmanager.b.a.b.a plus one
         * tag byte per value.
         */
        @Override
        public final int a() {
            int size = 0;
            if (this.b_3 != null && this.b_3.length > 0) {
                int dataSize = 0;
                for (final int value : this.b_3) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                // Tags 8 through 80 for fields 1 to 10 are all below 128, so every element costs
                // one tag byte.
                size += dataSize + this.b_3.length * 1;
            }
            if (this.c != null && this.c.length > 0) {
                int dataSize = 0;
                for (final int value : this.c) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.c.length * 1;
            }
            if (this.d != null && this.d.length > 0) {
                int dataSize = 0;
                for (final int value : this.d) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.d.length * 1;
            }
            if (this.e != null && this.e.length > 0) {
                int dataSize = 0;
                for (final int value : this.e) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.e.length * 1;
            }
            if (this.f != null && this.f.length > 0) {
                int dataSize = 0;
                for (final int value : this.f) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.f.length * 1;
            }
            if (this.g != null && this.g.length > 0) {
                int dataSize = 0;
                for (final int value : this.g) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.g.length * 1;
            }
            if (this.h != null && this.h.length > 0) {
                int dataSize = 0;
                for (final int value : this.h) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.h.length * 1;
            }
            if (this.i_2 != null && this.i_2.length > 0) {
                int dataSize = 0;
                for (final int value : this.i_2) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.i_2.length * 1;
            }
            if (this.j != null && this.j.length > 0) {
                int dataSize = 0;
                for (final int value : this.j) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.j.length * 1;
            }
            if (this.k != null && this.k.length > 0) {
                int dataSize = 0;
                for (final int value : this.k) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.k.length * 1;
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        /**
         * Only wire-type-0 tags 8, 16 and so on up to 80 are matched. A packed form of these
         * fields, such as tag 10 for field 1, goes to the default branch.
         */
        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // Int arrays are read without a null check, so every one must be non-null when
                    // parsing starts; the shared default satisfies this.
                    case 8: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 8);
                        int index = this.b_3.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.b_3, 0, values, 0, index);
                        this.b_3 = values;
                        for (; index < this.b_3.length - 1; ++index) {
                            this.b_3[index] = input.c();
                            input.a();
                        }
                        // Last value of the run; the following tag is handled by the outer loop.
                        this.b_3[index] = input.c();
                        continue;
                    }
                    case 16: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 16);
                        int index = this.c.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.c, 0, values, 0, index);
                        this.c = values;
                        for (; index < this.c.length - 1; ++index) {
                            this.c[index] = input.c();
                            input.a();
                        }
                        this.c[index] = input.c();
                        continue;
                    }
                    case 24: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 24);
                        int index = this.d.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.d, 0, values, 0, index);
                        this.d = values;
                        for (; index < this.d.length - 1; ++index) {
                            this.d[index] = input.c();
                            input.a();
                        }
                        this.d[index] = input.c();
                        continue;
                    }
                    case 32: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 32);
                        int index = this.e.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.e, 0, values, 0, index);
                        this.e = values;
                        for (; index < this.e.length - 1; ++index) {
                            this.e[index] = input.c();
                            input.a();
                        }
                        this.e[index] = input.c();
                        continue;
                    }
                    case 40: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 40);
                        int index = this.f.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.f, 0, values, 0, index);
                        this.f = values;
                        for (; index < this.f.length - 1; ++index) {
                            this.f[index] = input.c();
                            input.a();
                        }
                        this.f[index] = input.c();
                        continue;
                    }
                    case 48: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 48);
                        int index = this.g.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.g, 0, values, 0, index);
                        this.g = values;
                        for (; index < this.g.length - 1; ++index) {
                            this.g[index] = input.c();
                            input.a();
                        }
                        this.g[index] = input.c();
                        continue;
                    }
                    case 56: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 56);
                        int index = this.h.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.h, 0, values, 0, index);
                        this.h = values;
                        for (; index < this.h.length - 1; ++index) {
                            this.h[index] = input.c();
                            input.a();
                        }
                        this.h[index] = input.c();
                        continue;
                    }
                    case 64: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 64);
                        int index = this.i_2.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.i_2, 0, values, 0, index);
                        this.i_2 = values;
                        for (; index < this.i_2.length - 1; ++index) {
                            this.i_2[index] = input.c();
                            input.a();
                        }
                        this.i_2[index] = input.c();
                        continue;
                    }
                    // 72 is 9 << 3 and 80 is 10 << 3. In each case here the tag is the field
                    // number times 8.
                    case 72: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 72);
                        int index = this.j.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.j, 0, values, 0, index);
                        this.j = values;
                        for (; index < this.j.length - 1; ++index) {
                            this.j[index] = input.c();
                            input.a();
                        }
                        this.j[index] = input.c();
                        continue;
                    }
                    case 80: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 80);
                        int index = this.k.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.k, 0, values, 0, index);
                        this.k = values;
                        for (; index < this.k.length - 1; ++index) {
                            this.k[index] = input.c();
                            input.a();
                        }
                        this.k[index] = input.c();
                        continue;
                    }
                    // Unmatched tags, including packed forms of fields 1 to 10, go to s.
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Writes fields 1 to 10 in order, one tagged value per element, then s.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a {
            if (this.b_3 != null) {
                for (final int value : this.b_3) {
                    output.a(1, value);
                }
            }
            if (this.c != null) {
                for (final int value : this.c) {
                    output.a(2, value);
                }
            }
            if (this.d != null) {
                for (final int value : this.d) {
                    output.a(3, value);
                }
            }
            if (this.e != null) {
                for (final int value : this.e) {
                    output.a(4, value);
                }
            }
            if (this.f != null) {
                for (final int value : this.f) {
                    output.a(5, value);
                }
            }
            if (this.g != null) {
                for (final int value : this.g) {
                    output.a(6, value);
                }
            }
            if (this.h != null) {
                for (final int value : this.h) {
                    output.a(7, value);
                }
            }
            if (this.i_2 != null) {
                for (final int value : this.i_2) {
                    output.a(8, value);
                }
            }
            if (this.j != null) {
                for (final int value : this.j) {
                    output.a(9, value);
                }
            }
            if (this.k != null) {
                for (final int value : this.k) {
                    output.a(10, value);
                }
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        /**
         * Each of the ten arrays is compared with Arrays.equals, then s.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof g)) {
                return false;
            }
            final g other = (g) o;
            return Arrays.equals(this.b_3, other.b_3) && Arrays.equals(this.c, other.c)
                    && Arrays.equals(this.d, other.d) && Arrays.equals(this.e, other.e)
                    && Arrays.equals(this.f, other.f) && Arrays.equals(this.g, other.g)
                    && Arrays.equals(this.h, other.h) && Arrays.equals(this.i_2, other.i_2)
                    && Arrays.equals(this.j, other.j) && Arrays.equals(this.k, other.k)
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * Ints are added directly into the fold. Example: b_3 = {1, 2}, all other arrays empty and
         * null s give 17 * 31 + 1 = 528, then 528 * 31 + 2 = 16370, then 16370 * 31 = 507470.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.b_3 == null) {
                result = 527;
            } else {
                result = 17;
                for (int index = 0; index < this.b_3.length; ++index) {
                    result = result * 31 + this.b_3[index];
                }
            }
            if (this.c == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.c.length; ++index) {
                    result = result * 31 + this.c[index];
                }
            }
            if (this.d == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.d.length; ++index) {
                    result = result * 31 + this.d[index];
                }
            }
            if (this.e == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.e.length; ++index) {
                    result = result * 31 + this.e[index];
                }
            }
            if (this.f == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.f.length; ++index) {
                    result = result * 31 + this.f[index];
                }
            }
            if (this.g == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.g.length; ++index) {
                    result = result * 31 + this.g[index];
                }
            }
            if (this.h == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.h.length; ++index) {
                    result = result * 31 + this.h[index];
                }
            }
            if (this.i_2 == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.i_2.length; ++index) {
                    result = result * 31 + this.i_2[index];
                }
            }
            if (this.j == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.j.length; ++index) {
                    result = result * 31 + this.j[index];
                }
            }
            if (this.k == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.k.length; ++index) {
                    result = result * 31 + this.k[index];
                }
            }
            return result * 31 + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }

    /**
     * Message with a boolean at field 1, an int at field 2, repeated ints at field 3, an int at
     * field 4 and a boolean at field 6. f uses it for fields 4, 5 and 6.
     */
    final class b extends com.google.tagmanager.b.a.c {
        public static final b[] a = new b[0];
        /**
         * Field 3 values, written with one tag per value.
         */
        public int[] b_3 = com.google.tagmanager.b.a.i.e;
        /**
         * Field 2 has no default test: size and write include it even when 0, so every encoded b
         * carries field 2.
         */
        public int c = 0;
        /**
         * Field 4, skipped when 0.
         */
        public int d = 0;
        /**
         * Field 6, emitted only when true.
         */
        public boolean e = false;
        /**
         * Field 1, emitted only when true.
         */
        public boolean f = false;

        @Override
        public final int a() {
            // Field 1 costs its tag plus one byte when true, and field 2's cost is added
            // unconditionally.
            int size = (this.f ? com.google.tagmanager.b.a.b.b(1) + 1 : 0) + com.google.tagmanager.b.a.b.b(2, this.c);
            // Tag 24 fits in one byte, so each field-3 value costs one tag byte plus its own cost.
            if (this.b_3 != null && this.b_3.length > 0) {
                int dataSize = 0;
                for (final int value : this.b_3) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.b_3.length * 1;
            }
            if (this.d != 0) {
                size += com.google.tagmanager.b.a.b.b(4, this.d);
            }
            if (this.e) {
                // Field 6 costs its tag plus one value byte.
                size += com.google.tagmanager.b.a.b.b(6) + 1;
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        /**
         * No case handles field 5 (tag 40), so it goes to s along with any other unmatched tag.
         */
        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // Tag 8 is field 1, a boolean.
                    case 8: {
                        this.f = input.d();
                        continue;
                    }
                    case 16: {
                        this.c = input.c();
                        continue;
                    }
                    // Tag 24, field 3. b_3 must be non-null because it is read without a check.
                    case 24: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 24);
                        int index = this.b_3.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.b_3, 0, values, 0, index);
                        this.b_3 = values;
                        for (; index < this.b_3.length - 1; ++index) {
                            this.b_3[index] = input.c();
                            input.a();
                        }
                        this.b_3[index] = input.c();
                        continue;
                    }
                    case 32: {
                        this.d = input.c();
                        continue;
                    }
                    // Tag 48 is 6 << 3, field 6.
                    case 48: {
                        this.e = input.d();
                        continue;
                    }
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Writes fields 1, 2, 3, 4 and 6 in that order, then s.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a {
            if (this.f) {
                output.a(1, this.f);
            }
            // Written even when 0, which matches the unconditional count in the size method.
            output.a(2, this.c);
            if (this.b_3 != null) {
                for (final int value : this.b_3) {
                    output.a(3, value);
                }
            }
            if (this.d != 0) {
                output.a(4, this.d);
            }
            if (this.e) {
                output.a(6, this.e);
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof b)) {
                return false;
            }
            final b other = (b) o;
            return Arrays.equals(this.b_3, other.b_3) && this.c == other.c && this.d == other.d
                    && this.e == other.e && this.f == other.f
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * Example: empty b_3, c and d at 0, both booleans false and null s. The fold gives 17,
         * 527, 16337, 506449, 15699921 and finally 486697551.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.b_3 == null) {
                result = 527;
            } else {
                result = 17;
                for (int index = 0; index < this.b_3.length; ++index) {
                    result = result * 31 + this.b_3[index];
                }
            }
            return ((((result * 31 + this.c) * 31 + this.d) * 31 + (this.e ? 1 : 2)) * 31 + (this.f ? 1 : 2)) * 31
                    + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }

    /**
     * Two ints at fields 1 and 2. f holds these at field 3.
     */
    final class e extends com.google.tagmanager.b.a.c {
        public static final e[] a = new e[0];
        public int b_3 = 0;
        public int c = 0;

        @Override
        public final int a() {
            // No default tests: a default e still costs both tags and both values.
            final int total = com.google.tagmanager.b.a.b.b(1, this.b_3) + com.google.tagmanager.b.a.b.b(2, this.c)
                    + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // Tags 8 and 16 are fields 1 and 2 with wire type 0; a later occurrence
                    // overwrites.
                    case 8: {
                        this.b_3 = input.c();
                        continue;
                    }
                    case 16: {
                        this.c = input.c();
                        continue;
                    }
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a {
            // Both fields are written unconditionally, which matches the size method.
            output.a(1, this.b_3);
            output.a(2, this.c);
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof e)) {
                return false;
            }
            final e other = (e) o;
            return this.b_3 == other.b_3 && this.c == other.c
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        @Override
        public final int hashCode() {
            // Example: b_3 = 1, c = 2 and null s give 528 * 31 + 2 = 16370, then 16370 * 31 =
            // 507470.
            return ((this.b_3 + 527) * 31 + this.c) * 31 + ((this.s == null) ? 0 : this.s.hashCode());
        }
    }

    /**
     * Message with repeated ints at fields 1, 2, 3 and 5 and single ints at fields 4, 6 and 7. It
     * also has one static, final com.google.tagmanager.b.a.d value built when the class is
     * initialised.
     */
    final class h extends com.google.tagmanager.b.a.c {
        public static final h[] a = new h[0];
        /**
         * Shared by all instances and assigned once in the static block below.
         */
        public static final com.google.tagmanager.b.a.d<h> b_3;
        /**
         * Fields 1, 2 and 3 are repeated ints on the shared default array, which parsing replaces
         * rather than writes into.
         */
        public int[] c = com.google.tagmanager.b.a.i.e;
        public int[] d = com.google.tagmanager.b.a.i.e;
        public int[] e = com.google.tagmanager.b.a.i.e;
        /**
         * Field 4, skipped when 0.
         */
        public int f = 0;
        /**
         * Field 5, repeated ints.
         */
        public int[] g = com.google.tagmanager.b.a.i.e;
        /**
         * Fields 6 and 7 are single ints skipped when 0.
         */
        public int h = 0;
        public int i_2 = 0;

        static {
            // An anonymous subclass of com.google.tagmanager.b.a.d.a, typed with h, with an empty
            // body that overrides nothing. It is passed to the constructor that builds b_3.
            final com.google.tagmanager.b.a.d.a factory = new com.google.tagmanager.b.a.d.a<h>() {
            };
            b_3 = new com.google.tagmanager.b.a.d<>(factory);
        }

        @Override
        public final int a() {
            int size = 0;
            if (this.c != null && this.c.length > 0) {
                int dataSize = 0;
                for (final int value : this.c) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                // Tags 8, 16, 24 and 40 are one byte each, hence length * 1.
                size += dataSize + this.c.length * 1;
            }
            if (this.d != null && this.d.length > 0) {
                int dataSize = 0;
                for (final int value : this.d) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.d.length * 1;
            }
            if (this.e != null && this.e.length > 0) {
                int dataSize = 0;
                for (final int value : this.e) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.e.length * 1;
            }
            // Field 4 counts only when non-zero.
            if (this.f != 0) {
                size += com.google.tagmanager.b.a.b.b(4, this.f);
            }
            if (this.g != null && this.g.length > 0) {
                int dataSize = 0;
                for (final int value : this.g) {
                    dataSize += com.google.tagmanager.b.a.b.a(value);
                }
                size = size + dataSize + this.g.length * 1;
            }
            if (this.h != 0) {
                size += com.google.tagmanager.b.a.b.b(6, this.h);
            }
            if (this.i_2 != 0) {
                size += com.google.tagmanager.b.a.b.b(7, this.i_2);
            }
            final int total = size + com.google.tagmanager.b.a.i.a(this.s);
            this.t = total;
            return total;
        }

        /**
         * Repeated and single fields are interleaved by number: tags 8, 16, 24 and 40 use the run
         * pattern, while 32, 48 and 56 overwrite a single int.
         */
        @Override
        public final com.google.tagmanager.b.a.f a(final com.google.tagmanager.b.a.a input) {
            while (true) {
                final int tag = input.a();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    // Tag 8, field 1. c must be non-null when parsing starts, since it is read
                    // without a check.
                    case 8: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 8);
                        int index = this.c.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.c, 0, values, 0, index);
                        this.c = values;
                        for (; index < this.c.length - 1; ++index) {
                            this.c[index] = input.c();
                            input.a();
                        }
                        this.c[index] = input.c();
                        continue;
                    }
                    case 16: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 16);
                        int index = this.d.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.d, 0, values, 0, index);
                        this.d = values;
                        for (; index < this.d.length - 1; ++index) {
                            this.d[index] = input.c();
                            input.a();
                        }
                        this.d[index] = input.c();
                        continue;
                    }
                    case 24: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 24);
                        int index = this.e.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.e, 0, values, 0, index);
                        this.e = values;
                        for (; index < this.e.length - 1; ++index) {
                            this.e[index] = input.c();
                            input.a();
                        }
                        this.e[index] = input.c();
                        continue;
                    }
                    // Tag 32, field 4: a later occurrence overwrites the earlier one.
                    case 32: {
                        this.f = input.c();
                        continue;
                    }
                    // Tag 40, field 5. It is repeated again after the single field 4.
                    case 40: {
                        final int count = com.google.tagmanager.b.a.i.a(input, 40);
                        int index = this.g.length;
                        final int[] values = new int[count + index];
                        System.arraycopy(this.g, 0, values, 0, index);
                        this.g = values;
                        for (; index < this.g.length - 1; ++index) {
                            this.g[index] = input.c();
                            input.a();
                        }
                        this.g[index] = input.c();
                        continue;
                    }
                    // Tags 48 and 56 are fields 6 and 7.
                    case 48: {
                        this.h = input.c();
                        continue;
                    }
                    case 56: {
                        this.i_2 = input.c();
                        continue;
                    }
                    default:
                        if (this.s == null) {
                            this.s = new ArrayList<>();
                        }
                        if (!com.google.tagmanager.b.a.i.a(this.s, input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Writes fields 1 to 7 in order, then s; each test mirrors the size method.
         */
        @Override
        public final void a(final com.google.tagmanager.b.a.b output) throws com.google.tagmanager.b.a.b.a {
            if (this.c != null) {
                for (final int value : this.c) {
                    output.a(1, value);
                }
            }
            if (this.d != null) {
                for (final int value : this.d) {
                    output.a(2, value);
                }
            }
            if (this.e != null) {
                for (final int value : this.e) {
                    output.a(3, value);
                }
            }
            if (this.f != 0) {
                output.a(4, this.f);
            }
            if (this.g != null) {
                for (final int value : this.g) {
                    output.a(5, value);
                }
            }
            if (this.h != 0) {
                output.a(6, this.h);
            }
            if (this.i_2 != 0) {
                output.a(7, this.i_2);
            }
            com.google.tagmanager.b.a.i.a(this.s, output);
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof h)) {
                return false;
            }
            final h other = (h) o;
            return Arrays.equals(this.c, other.c) && Arrays.equals(this.d, other.d)
                    && Arrays.equals(this.e, other.e) && this.f == other.f
                    && Arrays.equals(this.g, other.g) && this.h == other.h && this.i_2 == other.i_2
                    && ((this.s == null) ? (other.s == null) : this.s.equals(other.s));
        }

        /**
         * f is folded between e and g, in field-number order, rather than after all the arrays.
         */
        @Override
        public final int hashCode() {
            int result;
            if (this.c == null) {
                result = 527;
            } else {
                result = 17;
                for (int index = 0; index < this.c.length; ++index) {
                    result = result * 31 + this.c[index];
                }
            }
            if (this.d == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.d.length; ++index) {
                    result = result * 31 + this.d[index];
                }
            }
            if (this.e == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.e.length; ++index) {
                    result = result * 31 + this.e[index];
                }
            }
            // Field 4 enters here, so swapping the values of f and h changes the hash.
            result = result * 31 + this.f;
            if (this.g == null) {
                result *= 31;
            } else {
                for (int index = 0; index < this.g.length; ++index) {
                    result = result * 31 + this.g[index];
                }
            }
            return ((result * 31 + this.h) * 31 + this.i_2) * 31 + ((this.s != null) ? this.s.hashCode() : 0);
        }
    }
}
