/*
 * Robolectric tests for the contact picker list. Setup grants READ_CONTACTS, fills the fake phone
 * with contacts and conversations, opens ContactsActivity, and waits until its adapter has placed
 * both conversation partners first. The tests then read the adapter rows to check filtering,
 * de-duplication and ordering, the letter index that maps sections to positions, the search box,
 * and the custom-pick round trip back to MainActivity's compose form.
 */
package pl.dranotix.sms.bramka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.drabenix.android.util.FuzzyMatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private ContactsActivity activity;
    private ContactsFragment fragment;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The rows mix formats and prefixes. The expected lists show which contacts survive:
        // Celina (last column 1), Ewa, Franek, Grażyna and the second Anna Nowak never appear.
        Phone.contacts(
                new Object[]{1, "112 Pomoc", "600 999 888", 2},
                new Object[]{2, "Anna Nowak", "+48 600-123-456", 2},
                new Object[]{3, "Anna Nowak", "600123456", 2},
                new Object[]{4, "Bartek", "501234567", 2},
                new Object[]{5, "Celina", "22 123 45 67", 1},
                new Object[]{6, "Darek", "0048 510 111 222", 2},
                new Object[]{7, "Ewa", "+49 600 123 457", 2},
                new Object[]{8, "Franek", "6001234567", 2},
                new Object[]{9, "Grażyna", "+48 420 123 456", 2},
                new Object[]{10, "Zosia", "790 000 111", 2});
        // Conversations exist for Zosia and Bartek. "999" matches no contact, so exactly two rows
        // are prioritized.
        Phone.sms("+48790000111", "501234567", "999");
        activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        fragment = (ContactsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contacts_fragment);
        // Loading is asynchronous. Waiting for both prioritized rows ensures every test starts
        // from a fully populated adapter.
        Phone.idleUntil(() -> fragment.adapter.prioritizedCount == 2);
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.adapter.getCount(); i++) {
            names.add(fragment.adapter.getItem(i).name);
        }
        return names;
    }

    @Test
    public void customPickReturnsTappedContactToComposeForm() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", 0).edit()
                .putBoolean("pl.dranotix.sms.bramka.CUSTOM_PICK", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With CUSTOM_PICK stored as true, picking opens ContactsActivity with request code 2. The
        // system picker uses code 1, as MainActivityTest shows.
        main.pickContact(null);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        assertEquals(ContactsActivity.class.getName(), request.intent.getComponent().getClassName());

        ListView list = activity.findViewById(R.id.list);
        assertEquals(rows().size(), list.getAdapter().getCount());
        // Position 0 is Zosia, the first prioritized row.
        list.performItemClick(null, 0, 0);
        assertTrue(activity.isFinishing());
        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals("Zosia", picked.getStringExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_NAME"));
        // The result carries the number as stored in the contact. The compose form then shows it
        // normalized: "790 000 111" becomes "790000111".
        assertEquals("790 000 111", picked.getStringExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_ORG_NUMBER"));
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, picked);
        assertEquals("790000111", ((EditText) main.findViewById(R.id.number)).getText().toString());
        assertEquals("Zosia", ((EditText) main.findViewById(R.id.name)).getText().toString());
        assertTrue(main.findViewById(R.id.edit_message).isFocused());
    }

    @Test
    public void onlyMobileNumbersOnceEachRecentConversationsFirst() {
        assertEquals(List.of("Zosia", "Bartek", "112 Pomoc", "Anna Nowak", "Darek"), rows());
        // Populating again must give the same rows, so repeated loads do not add duplicates.
        fragment.populateAdapter();
        assertEquals(List.of("Zosia", "Bartek", "112 Pomoc", "Anna Nowak", "Darek"), rows());
        assertEquals(2, fragment.adapter.prioritizedCount);
    }

    @Test
    public void letterIndexSkipsPrioritizedRowsAndFallsBack() {
        String[] sections = (String[]) fragment.adapter.getSections();
        assertEquals("#", sections[0]);
        // "#" points to position 2, the first row after the two prioritized ones ("112 Pomoc"),
        // not to position 0.
        assertEquals(2, fragment.adapter.getPositionForSection(0));
        assertEquals(3, fragment.adapter.getPositionForSection(1));
        // No unprioritized name starts with B: the index falls back to A.
        assertEquals(3, fragment.adapter.getPositionForSection(java.util.Arrays.asList(sections).indexOf("B")));
        // The last section also finds no unprioritized row of its own, because Zosia is
        // prioritized. It resolves to Darek at position 4, the last row.
        assertEquals(4, fragment.adapter.getPositionForSection(sections.length - 1));
    }

    @Test
    public void searchBoxFiltersAndRestartsPriorities() throws Exception {
        ((EditText) activity.findViewById(R.id.search)).setText("a");
        Phone.idleUntil(() -> rows().size() == 4);
        // "112 Pomoc" has no "a" and drops out. Both conversations are prioritized again, so
        // section 1 now maps to position 2 instead of 3.
        assertEquals(List.of("Zosia", "Bartek", "Anna Nowak", "Darek"), rows());
        assertEquals(2, fragment.adapter.prioritizedCount);
        assertEquals(2, fragment.adapter.getPositionForSection(1));
    }

    @Test
    public void fuzzyMatcherNeedsTheRestOfQueryWithoutGaps() {
        assertTrue(FuzzyMatcher.containsPrefix("xab", "ab"));
        // "aab" fails while "xab" passes, so the check is not plain substring search.
        assertFalse(FuzzyMatcher.containsPrefix("aab", "ab"));
        assertFalse(FuzzyMatcher.containsPrefix("a", "ab"));
        // Null text never matches, and an empty query always matches, even against empty text.
        assertFalse(FuzzyMatcher.containsPrefix(null, "a"));
        assertTrue(FuzzyMatcher.containsPrefix("a", ""));
        assertTrue(FuzzyMatcher.containsPrefix("", ""));
    }

    @Test
    public void conversationWithoutAddressStillFillsTheList() throws Exception {
        // This conversation has a null middle argument. Only Zosia is placed first, Bartek falls
        // back into alphabetical order, and the list still loads.
        Phone.sms("+48790000111", null, "501234567");
        activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        fragment = (ContactsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contacts_fragment);
        Phone.idleUntil(() -> fragment.adapter.getCount() > 0);
        assertEquals(List.of("Zosia", "112 Pomoc", "Anna Nowak", "Bartek", "Darek"), rows());
    }
}
