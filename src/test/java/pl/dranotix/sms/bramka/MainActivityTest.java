/*
 * Robolectric tests for the compose form. Setup puts one contact, Anna, into the fake phone. Tests
 * start MainActivity from a launcher or SENDTO intent, with or without a saved draft and contacts
 * permission. They check how numbers are normalized to nine digits, how the recipient name is
 * looked up (with the permission request when needed), and the validation order on send. They also
 * check what sendMessage stores and passes to DisplayMessageActivity.
 */
package pl.dranotix.sms.bramka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.internal.client.h;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This one contact is what every name lookup in the tests must find.
        Phone.contacts(new Object[]{1, "Anna", "+48 600-123-456", 2});
    }

    /**
     * Tests that skip this exercise the path where the permission is missing.
     */
    private void grantContacts() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Writes the same preference keys that sendMessage stores, so a later start sees them as a
     * saved draft.
     */
    private void saveDraft(String number, String message) {
        app.getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("pl.dranotix.sms.bramka.SENDER", "Jan")
                .putString("pl.dranotix.sms.bramka.ORG_NUMBER", number)
                .putString("pl.dranotix.sms.bramka.MESSAGE", message).commit();
    }

    private static MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        return controller.setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static int maxLength(Activity activity, int id) {
        // Expects the length filter to be the first filter on the field.
        return ((InputFilter.LengthFilter) ((EditText) activity.findViewById(id)).getFilters()[0]).getMax();
    }

    private static Intent sendTo(String uri) {
        return new Intent("android.intent.action.SENDTO", Uri.parse(uri));
    }

    @Test
    public void startRestoresDraftAndSetsLimits() {
        grantContacts();
        saveDraft("+48 600-123-456", "Cześć");
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        assertEquals("Jan", text(activity, R.id.sender));
        // The stored number "+48 600-123-456" is shown normalized as "600123456", and the name is
        // looked up again as Anna.
        assertEquals("600123456", text(activity, R.id.number));
        assertEquals("Anna", text(activity, R.id.name));
        assertEquals("Cześć", text(activity, R.id.edit_message));
        assertEquals(app.getResources().getInteger(R.integer.max_message_length), maxLength(activity, R.id.edit_message));
        assertEquals(app.getResources().getInteger(R.integer.max_sender_length), maxLength(activity, R.id.sender));
        assertNotNull(h.a().b);
    }

    @Test
    public void noNetworkOpensGatewayWithErrorPage() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, startup goes straight to the gateway screen and passes
        // no_internet as the ERROR extra.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayMessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(app.getString(R.string.no_internet), started.getStringExtra("pl.dranotix.sms.bramka.ERROR"));
    }

    @Test
    public void sendToFillsRecipientAndEmptiesMessage() {
        grantContacts();
        saveDraft("", "Stara wiadomość");
        // Both smsto: and sms:, with +48 or 0048 prefixes, give the same nine digits. The saved
        // draft message is dropped and focus moves to the message field.
        for (String uri : new String[]{"smsto:+48 600-123-456", "sms:0048600123456"}) {
            MainActivity activity = start(sendTo(uri));
            assertEquals("600123456", text(activity, R.id.number));
            assertEquals("Anna", text(activity, R.id.name));
            assertEquals("", text(activity, R.id.edit_message));
            assertTrue(activity.findViewById(R.id.edit_message).isFocused());
        }
    }

    @Test
    public void sendToWithBadNumberShowsDialogAndEmptyFields() {
        grantContacts();
        // "12345" is rejected with the invalid_number dialog and both fields are left empty.
        MainActivity activity = start(sendTo("smsto:12345"));
        assertEquals(app.getString(R.string.invalid_number),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", text(activity, R.id.number));
        assertEquals("", text(activity, R.id.name));

        // An empty number only has to leave the name empty when the number field gains focus.
        MainActivity noNumber = start(sendTo("smsto:"));
        noNumber.findViewById(R.id.number).requestFocus();
        assertEquals("", text(noNumber, R.id.name));
    }

    @Test
    public void numbersNormaliseToNineDigitsOrNothing() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // The +48, 0048 and 48 prefixes are stripped, along with spaces, dashes and brackets. For
        // example, "(600) 123-456" becomes "600123456". Eight or ten digits, a foreign prefix, or
        // letters all give "".
        String[][] forms = {
                {"+48 600-123-456", "600123456"}, {"0048600123456", "600123456"},
                {"48600123456", "600123456"}, {"600 123 456", "600123456"}, {"(600) 123-456", "600123456"},
                {"60012345", ""}, {"6001234567", ""}, {"+49600123456x", ""}, {"abc", ""},
        };
        for (String[] form : forms) {
            Intent data = new Intent().putExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_NAME", "Ktoś")
                    .putExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_ORG_NUMBER", form[0]);
            // Request code 2 is the custom-pick result. The name is filled only when the number is
            // valid, otherwise it is cleared.
            activity.onActivityResult(2, Activity.RESULT_OK, data);
            assertEquals(form[0], form[1], text(activity, R.id.number));
            assertEquals(form[0], form[1].isEmpty() ? "" : "Ktoś", text(activity, R.id.name));
        }
    }

    @Test
    public void systemPickerFillsNumberAndName() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        activity.pickContact(null);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Without custom pick, the system picker is used, with request code 1 and the phone
        // content type.
        assertEquals(1, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        // Resolving the picked data row happens asynchronously, so the test polls until the name
        // appears.
        Phone.idleUntil(() -> text(activity, R.id.name).length() > 0);
        assertEquals("Anna", text(activity, R.id.name));
        assertEquals("600123456", text(activity, R.id.number));
        assertTrue(activity.findViewById(R.id.edit_message).isFocused());
    }

    @Test
    public void nameIsLookedUpWhenNumberLosesFocus() {
        grantContacts();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        EditText number = activity.findViewById(R.id.number);
        number.requestFocus();
        number.setText("600123456");
        // Moving focus off the number field triggers the name lookup.
        activity.findViewById(R.id.edit_message).requestFocus();
        assertEquals("Anna", text(activity, R.id.name));
    }

    @Test
    public void lookupAsksForContactsPermission() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        EditText number = activity.findViewById(R.id.number);
        number.requestFocus();
        number.setText("600123456");
        activity.findViewById(R.id.edit_message).requestFocus();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Without READ_CONTACTS, losing focus requests it with code 100 and leaves the name empty.
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        assertEquals("", text(activity, R.id.name));

        activity.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Denial only shows a toast, and the name stays empty.
        assertEquals("Do czasu uzskania uprawnie\u0144 pole nazwy odbiorcy b\u0119dzie puste.",
                ShadowToast.getTextOfLatestToast());

        grantContacts();
        // A granted result repeats the lookup that was waiting for the permission.
        activity.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Anna", text(activity, R.id.name));
    }

    @Test
    public void sendChecksSenderNumberAndMessageInOrder() {
        grantContacts();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // The number is tried twice, because the first value ("60012345", eight digits) is still
        // rejected. Each round fixes one field.
        int[] fields = {R.id.sender, R.id.number, R.id.number, R.id.edit_message};
        int[] errors = {R.string.invalid_sender, R.string.invalid_number, R.string.invalid_number, R.string.invalid_message};
        String[] values = {"Jan", "60012345", "600123456", "Cześć"};
        for (int i = 0; i < fields.length; i++) {
            activity.sendMessage(new Button(activity));
            // Each failure shows that field's error, focuses the field and starts nothing. So
            // sender is checked before number, and number before message.
            assertEquals(app.getString(errors[i]), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.findViewById(fields[i]).isFocused());
            assertNull(shadowOf(activity).getNextStartedActivity());
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
    }

    @Test
    public void sendSavesDraftAndOpensGateway() {
        MainActivity activity = start(sendTo("smsto:+48 600-123-456"));
        ((EditText) activity.findViewById(R.id.sender)).setText("Jan");
        ((EditText) activity.findViewById(R.id.edit_message)).setText("Cześć");
        activity.sendMessage(new Button(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayMessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Cześć", started.getStringExtra("pl.dranotix.sms.bramka.MESSAGE"));
        // NUMBER is normalized, while ORG_NUMBER and the saved draft keep the text from the SENDTO
        // intent.
        assertEquals("600123456", started.getStringExtra("pl.dranotix.sms.bramka.NUMBER"));
        assertEquals("Jan", started.getStringExtra("pl.dranotix.sms.bramka.SENDER"));
        assertEquals("+48 600-123-456", started.getStringExtra("pl.dranotix.sms.bramka.ORG_NUMBER"));
        android.content.SharedPreferences saved = app.getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", 0);
        assertEquals("Jan", saved.getString("pl.dranotix.sms.bramka.SENDER", null));
        assertEquals("+48 600-123-456", saved.getString("pl.dranotix.sms.bramka.ORG_NUMBER", null));
        assertEquals("Cześć", saved.getString("pl.dranotix.sms.bramka.MESSAGE", null));

        activity.findViewById(R.id.number).requestFocus();
        ((EditText) activity.findViewById(R.id.number)).setText("501234567");
        activity.sendMessage(new Button(activity));
        // After the number is edited, ORG_NUMBER becomes the typed text and replaces the intent's
        // original formatting.
        assertEquals("501234567", shadowOf(activity).getNextStartedActivity().getStringExtra("pl.dranotix.sms.bramka.ORG_NUMBER"));
        assertEquals("501234567", saved.getString("pl.dranotix.sms.bramka.ORG_NUMBER", null));
    }

    @Test
    public void optionsMenuAndSettingsButton() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // The first menu item is Settings.
        assertEquals(app.getString(R.string.settings), menu.getItem(0).getTitle());
        View root = activity.findViewById(android.R.id.content);
        java.util.ArrayList<View> buttons = new java.util.ArrayList<>();
        root.findViewsWithText(buttons, app.getString(R.string.settings), View.FIND_VIEWS_WITH_TEXT);
        // A view showing the settings text must also open ConfigurationActivity when clicked.
        assertTrue(buttons.get(0).performClick());
        assertEquals(ConfigurationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
