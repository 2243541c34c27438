/*
 * Imitates the phone's contacts and SMS content providers under Robolectric: contacts() and sms()
 * attach each provider under its authority with the test's rows and return it, so a test can add
 * rows or read what the app inserted. Queries are answered from in-memory lists by the URI path,
 * and idleUntil() lets main-looper tasks posted by background threads run while a test waits.
 */
package pl.dranotix.sms.bramka;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Plays what a phone gives the app: its contacts and SMS providers. */
final class Phone {
    private Phone() {
    }

    /** Idles the main looper until the condition holds, while background threads work. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of idling plus a 10 ms sleep, about two seconds; if the
        // condition never holds the method just returns, so the caller must check the outcome
        // itself.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Guarantees at least one idle even when the condition already held before the loop, and
        // runs what was posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The contacts provider, with rows of id, name, number and type. */
    static Contacts contacts(Object[]... rows) {
        // Each row is id, name, number, type; query reads this list on every call, so rows added
        // after setup are seen too.
        Contacts provider = Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        for (Object[] row : rows) {
            provider.rows.add(row);
        }
        return provider;
    }

    /** The SMS provider, with the conversations' addresses, newest first. */
    static Sms sms(String... threadAddresses) {
        Sms provider = Robolectric.setupContentProvider(Sms.class, "sms");
        // Also declared to the shadow package manager, so resolving the sms authority there finds
        // it as well as through the content resolver.
        ProviderInfo info = new ProviderInfo();
        info.authority = "sms";
        info.name = Sms.class.getName();
        info.packageName = "com.android.providers.telephony";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(info);
        for (String address : threadAddresses) {
            provider.threads.add(address);
        }
        return provider;
    }

    public static class Contacts extends Provider {
        final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String path = uri.getPath();
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "lookup", "display_name", "data1", "data2"});
            for (Object[] row : rows) {
                String number = (String) row[2];
                boolean match;
                // Compared loosely by PhoneNumberUtils, so the number's formatting does not block
                // a match.
                if (path.startsWith("/phone_lookup/")) {
                    match = PhoneNumberUtils.compare(number, uri.getLastPathSegment());
                } else if (path.equals("/data/phones")) {
                    // The selection string is ignored and only args[0] counts, with % stripped and
                    // case folded, as a substring of the name: "%ann%" matches "Joanna".
                    String query = args[0].replace("%", "").toLowerCase();
                    match = ((String) row[1]).toLowerCase().contains(query);
                } else {
                    // Any other path matches the id by its string form, so .../contacts/7 gives
                    // the row with id 7.
                    match = uri.getLastPathSegment().equals(row[0].toString());
                }
                if (match) {
                    cursor.addRow(new Object[]{row[0], "key" + row[0], row[1], number, row[3]});
                }
            }
            return cursor;
        }
    }

    public static class Sms extends Provider {
        final List<String> threads = new ArrayList<>();
        final List<ContentValues> sent = new ArrayList<>();
        Uri insertedInto;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/conversations")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"thread_id"});
                for (int i = 0; i < threads.size(); i++) {
                    cursor.addRow(new Object[]{i});
                }
                return cursor;
            }
            // The selection must read thread_id=N and gives the address at list index N: with
            // threads "111", "222" and thread_id=1 the cursor holds "222".
            MatrixCursor cursor = new MatrixCursor(new String[]{"address"});
            cursor.addRow(new Object[]{threads.get(Integer.parseInt(selection.replace("thread_id=", "")))});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            insertedInto = uri;
            sent.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(sent.size()));
        }
    }

    /**
     * onCreate returns true so the provider counts as loaded; Contacts inherits the insert here,
     * which stores nothing and returns null.
     */
    abstract static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
