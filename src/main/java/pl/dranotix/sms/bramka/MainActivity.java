/*
 * Runs the main form where the user enters a sender, a recipient number and a message, then
 * validates them, saves them to shared preferences and opens DisplayMessageActivity with them as
 * extras. The recipient can be typed, taken from an incoming SENDTO intent with an sms or smsto
 * URI, picked with the system contact picker, or picked with ContactsActivity. The number field
 * shows a normalized nine-digit form, while orgNumber keeps the raw form that was entered or
 * picked. That raw form is used for contact-name lookups and is saved next to the normalized one.
 * A Tag Manager container, when it loads, sets the maximum lengths of the message and sender
 * fields.
 */
package pl.dranotix.sms.bramka;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.internal.client.aa;
import com.google.android.gms.ads.internal.client.h;
import com.google.android.gms.ads.internal.client.z;
import com.google.android.gms.ads.internal.client.z$5;
import com.google.tagmanager.Container;
import com.google.tagmanager.ContainerOpener;
import com.google.tagmanager.TagManager;

public class MainActivity extends Activity {
    SharedPreferences preferences;
    /**
     * Assigned on the container callback and read only inside that callback; volatile makes the
     * assignment visible across threads.
     */
    private volatile Container container;
    /**
     * Raw recipient number before normalization. It is written by normalizeNumber,
     * loadPreferences, FocusListener and sendMessage, and is saved under ORG_NUMBER so the contact
     * name can be looked up again on the next launch.
     */
    private String orgNumber = "";

    /**
     * Returns the nine-digit form of the number, or an empty string if it doesn't fit the pattern.
     * As a side effect, orgNumber is set to the raw input on success and cleared on failure. For
     * example, "+48 600-123-456" is stripped to "+48600123456", matches with prefix "+48", and
     * yields "600123456".
     */
    private String normalizeNumber(String number, boolean required) {
        orgNumber = number;
        number = PhoneNumberUtils.stripSeparators(number);
        // Accepts nine digits, optionally preceded by any non-whitespace run ending in 48;
        // replaceAll keeps only the nine-digit group.
        if (number.matches("^(\\S*48)?(\\d{9})$"))
            number = number.replaceAll("^(\\S*48)?(\\d{9})$", "$2");
        else {
            // On a rejected number, the contact name shown for the previous number is cleared so
            // it doesn't stay attached to bad input.
            setName("");
            orgNumber = "";

            // The dialog appears only for non-empty input on paths that demand a number
            // (applyNumber); empty or non-required input fails silently with "".
            if (number.length() > 0 && required) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.invalid_number);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
            number = "";
        }

        return number;
    }

    /**
     * Restores the last saved message and recipient, for launches that aren't an SMS SENDTO intent
     * or for a SENDTO intent with another scheme.
     */
    private void loadPreferences(SharedPreferences preferences) {
        setMessage(preferences.getString("pl.dranotix.sms.bramka.MESSAGE", ""));
        orgNumber = preferences.getString("pl.dranotix.sms.bramka.ORG_NUMBER", "");
        setName(lookupContactName(orgNumber));
        setNumber(orgNumber);
        // setNumber went through normalizeNumber, which overwrote orgNumber (or cleared it for an
        // invalid number), so the saved raw value is read back again.
        orgNumber = preferences.getString("pl.dranotix.sms.bramka.ORG_NUMBER", "");
    }

    /**
     * Writes the normalized number into the field, showing the invalid-number dialog if it fails.
     * It returns true only when a valid number resulted, which callers use to decide whether to
     * move focus to the message field.
     */
    private boolean applyNumber(String number) {
        if (number.length() > 0) {
            EditText etn = (EditText) findViewById(R.id.number);
            String s = normalizeNumber(number, true);
            etn.setText(s);
            if (s.length() > 0)
                return true;
        }
        return false;
    }

    /**
     * Unlike applyNumber, this never shows a dialog, and an empty input leaves the field's current
     * text untouched.
     */
    private void setNumber(String number) {
        if (number.length() > 0) {
            EditText etn = (EditText) findViewById(R.id.number);
            String s = normalizeNumber(number, false);
            etn.setText(s);
        }
    }

    /**
     * An empty message leaves whatever text the field already holds.
     */
    private void setMessage(String message) {
        if (message.length() > 0) {
            EditText etm = (EditText) findViewById(R.id.edit_message);
            etm.setText(message);
        }
    }

    private void setName(String name) {
        EditText etn = (EditText) findViewById(R.id.name);
        etn.setText(name);
    }

    /**
     * Returns the contact display name for the number, "" when the number is empty or the
     * permission is missing, and null when the query yields no cursor or no matching row.
     */
    public String lookupContactName(String number) {
        if (number.length() == 0)
            return "";

        // On API 23 and later without READ_CONTACTS, this asks for it with request code 100 and
        // returns ""; onRequestPermissionsResult repeats the lookup for orgNumber once it is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
            return "";
        }

        String name = null;

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        Cursor cursor = getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME},
                null, null, null);

        if (cursor == null) {
            return null;
        }

        if (cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.PhoneLookup.DISPLAY_NAME));
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return name;
    }

    /**
     * Request code 1 comes from the system picker and 2 from ContactsActivity, matching the codes
     * used in pickContact.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getData();
            // The picked URI is queried on a separate thread; ContactLoader posts the result back
            // to the UI thread.
            new Thread(new ContactLoader(uri)).start();
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // ContactsActivity returns the name and raw number directly as extras, so no query is
            // needed. Focus moves to the message field only when the number was valid.
            setName(data.getStringExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_NAME"));
            if (applyNumber(data.getStringExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_ORG_NUMBER")))
                if (findViewById(R.id.edit_message).requestFocus())
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Sets up the layout, length limits, sender and recipient. The order matters: setContentView
     * must come before any findViewById, and the offline early return also skips intent handling
     * and the focus listeners.
     */
    @SuppressWarnings("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getApplicationContext();
        h adsSettings = h.a();
        // The block runs only while adsSettings.b is null and holds the lock on h.a. A
        // RemoteException raised inside it is logged, not rethrown.
        synchronized (h.a) {
            if (adsSettings.b == null) {
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    z mobileAds = aa.b();
                    adsSettings.b = z.a(context, false, new z$5(mobileAds, context));
                    adsSettings.b.a();
                    adsSettings.b.a("ca-app-pub-0000000000000000~0000000000");
                } catch (RemoteException e) {
                    com.google.android.gms.ads.internal.util.client.b.b("Fail to initialize or set applicationCode on mobile ads setting manager", e);
                }
            }
        }
        setContentView(R.layout.activity_main);

        // The callback may arrive after onCreate returns. Until then, the fields keep whatever
        // length limits the layout gives them.
        ContainerOpener.openContainer(TagManager.getInstance(this), "GTM-XXXXXX", ContainerOpener.OpenType.a, new ContainerOpener.Notifier() {
            @Override
            public void containerAvailable(Container loadedContainer) {
                container = loadedContainer;

                Resources res = getResources();
                Long max_message_length = container.getLong("max_message_length");
                // A value of 0 read from the container falls back to the app's integer resource;
                // the sender limit below works the same way.
                if (max_message_length == 0) max_message_length = new Long(res.getInteger(R.integer.max_message_length));
                Long max_sender_length = container.getLong("max_sender_length");
                if (max_sender_length == 0) max_sender_length = new Long(res.getInteger(R.integer.max_sender_length));
                EditText et;
                TextView tv;
                et = (EditText) findViewById(R.id.edit_message);
                InputFilter[] f = new InputFilter[1];
                f[0] = new InputFilter.LengthFilter(max_message_length.intValue());
                et.setFilters(f);
                tv = (TextView) findViewById(R.id.sender);
                f = new InputFilter[1];
                f[0] = new InputFilter.LengthFilter(max_sender_length.intValue());
                tv.setFilters(f);
            }
        });

        // The same preferences file and keys are written by sendMessage, so the sender typed last
        // time is shown again.
        preferences = getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", Context.MODE_PRIVATE);
        String sender = preferences.getString("pl.dranotix.sms.bramka.SENDER", "");
        if (sender.length() > 0) {
            EditText ets = (EditText) findViewById(R.id.sender);
            ets.setText(sender);
        }

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // With no connected network, the error screen is opened and the rest of setup is skipped.
        if (networkInfo == null || !networkInfo.isConnected()) {
            String msg = getString(R.string.no_internet);
            Intent intent = new Intent(this, DisplayMessageActivity.class);
            intent.putExtra("pl.dranotix.sms.bramka.ERROR", msg);
            startActivity(intent);
            return;
        }

        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equals("android.intent.action.SENDTO")) {
                Uri i = intent.getData();
                // The scheme-specific part is the number itself. For example, "smsto:600123456"
                // gives "600123456", which fills both the number and the looked-up name, while the
                // message field is cleared.
                if (i.getScheme().equals("smsto") || i.getScheme().equals("sms")) {
                    applyNumber(i.getSchemeSpecificPart());
                    setName(lookupContactName(i.getSchemeSpecificPart()));
                    ((EditText) findViewById(R.id.edit_message)).setText("");
                    if (findViewById(R.id.edit_message).requestFocus())
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "button_press", "send_to").build());
                } else
                    loadPreferences(preferences);
            } else
                loadPreferences(preferences);
        } else
            loadPreferences(preferences);

        // Listeners are attached only after the fields are filled, so the programmatic setText
        // calls above don't pass through them.
        findViewById(R.id.number).setOnFocusChangeListener(new FocusListener((EditText) findViewById(R.id.number)));
        findViewById(R.id.sender).setOnFocusChangeListener(new FocusListener((EditText) findViewById(R.id.sender)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 100 is handled, the code used by lookupContactName.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setName(lookupContactName(orgNumber));
            } else {
                // On denial, a short toast is shown and the name field stays empty.
                Toast.makeText(this, "Do czasu uzskania uprawnie\u0144 pole nazwy odbiorcy b\u0119dzie puste.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // activityStart and activityStop are paired with onStart and onStop for the analytics
        // session.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop();
    }

    public void openConfigurationActivity(View button) {
        Intent intent = new Intent(this, ConfigurationActivity.class);
        startActivity(intent);
    }

    /**
     * The CUSTOM_PICK preference chooses between ContactsActivity (request 2) and the system phone
     * picker (request 1).
     */
    public void pickContact(View button) {
        EasyTracker.getInstance(this)
                .send(MapBuilder
                        .createEvent("ui_action", "button_press", "pick_contact")
                        .build());
        if (preferences.getBoolean("pl.dranotix.sms.bramka.CUSTOM_PICK", false)) {
            startActivityForResult(new Intent(this, ContactsActivity.class), 2);
            return;
        }
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                Uri.parse("content://contacts"));
        pickIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(pickIntent, 1);
    }

    /**
     * Checks sender, number and message in that order and stops at the first failure, focusing
     * that field, toggling the keyboard and showing a toast. Only when all three pass are they
     * saved and passed on.
     */
    public void sendMessage(View button) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (((EditText) findViewById(R.id.sender)).getText().toString().length() == 0) {
            if (findViewById(R.id.sender).requestFocus()) {
                imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
                imm.toggleSoftInput(0, 0);
            }
            Toast.makeText(this, getString(R.string.invalid_sender),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Exactly nine characters are required, the length normalizeNumber produces.
        if (((EditText) findViewById(R.id.number)).getText().toString().length() != 9) {
            if (findViewById(R.id.number).requestFocus()) {
                imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
                imm.toggleSoftInput(0, 0);
            }
            Toast.makeText(this, getString(R.string.invalid_number),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (((EditText) findViewById(R.id.edit_message)).getText().toString().length() == 0) {
            if (findViewById(R.id.edit_message).requestFocus()) {
                imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
                imm.toggleSoftInput(0, 0);
            }
            Toast.makeText(this, getString(R.string.invalid_message),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
        Intent intent = new Intent(this, DisplayMessageActivity.class);

        String message = ((EditText) findViewById(R.id.edit_message)).getText().toString();
        String number = ((EditText) findViewById(R.id.number)).getText().toString();
        String sender = ((EditText) findViewById(R.id.sender)).getText().toString();
        // A number typed without a focus change hasn't reached orgNumber yet.
        if (!PhoneNumberUtils.stripSeparators(orgNumber).endsWith(number)) orgNumber = number;
        // This local variable shadows the field of the same name but opens the same preferences
        // file.
        SharedPreferences preferences = getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("pl.dranotix.sms.bramka.SENDER", sender);
        editor.putString("pl.dranotix.sms.bramka.ORG_NUMBER", orgNumber);
        editor.putString("pl.dranotix.sms.bramka.MESSAGE", message);
        // commit writes synchronously, so the values are stored before the next activity starts.
        editor.commit();

        intent.putExtra("pl.dranotix.sms.bramka.MESSAGE", message);
        intent.putExtra("pl.dranotix.sms.bramka.NUMBER", number);
        intent.putExtra("pl.dranotix.sms.bramka.SENDER", sender);
        intent.putExtra("pl.dranotix.sms.bramka.ORG_NUMBER", orgNumber);
        startActivity(intent);
    }


    /**
     * Applies a picked contact on the UI thread, since views may only be touched there.
     */
    final class UiUpdater implements Runnable {
        String number, name;

        public UiUpdater(String number, String name) {
            this.number = number;
            this.name = name;
        }

        public void run() {
            setName(name);
            if (applyNumber(number))
                if (findViewById(R.id.edit_message).requestFocus())
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Queries the number and display name for a URI from the system picker, then hands them to
     * UiUpdater through runOnUiThread.
     */
    final class ContactLoader implements Runnable {
        Uri uri;

        public ContactLoader(Uri uri) {
            this.uri = uri;
        }

        public void run() {
            try {
                String[] fields = new String[]{
                        Phone.NUMBER,
                        Phone.DISPLAY_NAME

                };
                Cursor cur = getContentResolver().query(uri, fields, null, null, null);
                // Only the first row is read. Any exception during the query ends the run without
                // updating the form.
                cur.moveToFirst();
                String number = cur.getString(cur.getColumnIndex(Phone.NUMBER));
                String name = cur.getString(cur.getColumnIndex(Phone.DISPLAY_NAME));
                cur.close();
                runOnUiThread(new UiUpdater(number, name));
            } catch (Exception e) {
            }
        }
    }

    /**
     * One instance is attached to each of the number and sender fields, and view tells which field
     * the instance belongs to.
     */
    final class FocusListener implements View.OnFocusChangeListener {
        private EditText view;

        public FocusListener(EditText view) {
            this.view = view;
        }

        public void onFocusChange(View v, boolean hasFocus) {
            if (view == findViewById(R.id.number)) {
                // The check runs on both gaining and losing focus. For example, with orgNumber
                // "+48600123456" and field text "600123456", the suffix matches and nothing
                // changes. If the user edited the field, orgNumber becomes the typed text and the
                // name is looked up again.
                if (!orgNumber.endsWith(((EditText) findViewById(R.id.number)).getText().toString())) {
                    orgNumber = ((EditText) findViewById(R.id.number)).getText().toString();
                    setName(lookupContactName(orgNumber));
                }
            }

            // An analytics event is sent only when focus is gained, labelled by which field it
            // was.
            if (hasFocus) {
                EasyTracker tracker = EasyTracker.getInstance(v.getContext());
                if (view == findViewById(R.id.sender))
                    tracker.send(MapBuilder.createEvent("ui_action", "textbox_edit", "sender").build());
                if (view == findViewById(R.id.number))
                    tracker.send(MapBuilder.createEvent("ui_action", "textbox_edit", "number").build());
            }
        }
    }

}
