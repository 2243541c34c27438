/*
 * Robolectric tests for the settings screen. Each test builds the activity fresh and checks either
 * the shared preferences file or the layout. One test toggles the custom-pick checkbox and checks
 * that every click is written to preferences at once and reflected back in the view. The others
 * check that two options are absent from the layout with their preferences false, and that Back
 * returns to the compose form.
 */
package pl.dranotix.sms.bramka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {
    @Test
    public void customPickIsSavedOnEachChangeAndShownAgain() {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", 0);
        // The box is clicked twice, first checking it and then clearing it. Each click must be
        // written to preferences before the next assertion runs.
        for (boolean expected : new boolean[]{true, false}) {
            ((CheckBox) activity.findViewById(R.id.custom_pick)).performClick();
            // The default passed is !expected, so the assertion fails if the key was never
            // written.
            assertEquals(expected, prefs.getBoolean("pl.dranotix.sms.bramka.CUSTOM_PICK", !expected));
            assertEquals(expected, ((CheckBox) activity.findViewById(R.id.custom_pick)).isChecked());
            // The default here is true, so this passes only if ALWAYS_PL is actually stored as
            // false.
            assertFalse(prefs.getBoolean("pl.dranotix.sms.bramka.ALWAYS_PL", true));
        }
    }

    @Test
    public void polishAndSaveMessagesAreRemovedAndFalse() {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        // Both options are missing from the inflated layout, so findViewById returns null.
        assertNull(activity.findViewById(R.id.always_in_polish));
        assertNull(activity.findViewById(R.id.save_messages));
        SharedPreferences prefs = activity.getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", 0);
        assertFalse(prefs.getBoolean("pl.dranotix.sms.bramka.SAVE_MESSAGES", true));
    }

    @Test
    public void backGoesUpToComposeForm() {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        // Back must be consumed (true), start MainActivity and finish this activity, instead of
        // only popping the stack.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
