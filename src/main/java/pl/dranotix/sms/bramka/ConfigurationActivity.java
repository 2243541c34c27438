/*
 * Shows three settings as check boxes backed by a private SharedPreferences file and writes them
 * back whenever a box changes. bindSettings rebuilds the layout from the stored values when the
 * activity is created and again after every save in onChange. The Polish box is taken off the
 * screen, so its key is stored as false. On KitKat and newer the save-messages box is also removed
 * and its key forced to false. Back navigates up, and start and stop are reported to analytics.
 */
package pl.dranotix.sms.bramka;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;

import com.google.analytics.tracking.android.EasyTracker;

public class ConfigurationActivity extends Activity {

	SharedPreferences preferences;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The file is private to the app. Every key below uses this package prefix.
		preferences = getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", Context.MODE_PRIVATE);
		bindSettings();
	};
	
	/**
	 * Inflates the layout anew on each call, replacing earlier boxes, then sets each box from its
	 * stored value with defaults false, true and false; the Polish box is set and then taken off
	 * its row, so it does not show.
	 */
	private void bindSettings() {
		setContentView(R.layout.activity_configuration);
		((CheckBox)findViewById(R.id.always_in_polish)).setChecked(preferences.getBoolean("pl.dranotix.sms.bramka.ALWAYS_PL", false));
		((CheckBox)findViewById(R.id.save_messages)).setChecked(preferences.getBoolean("pl.dranotix.sms.bramka.SAVE_MESSAGES", true));
		((CheckBox)findViewById(R.id.custom_pick)).setChecked(preferences.getBoolean("pl.dranotix.sms.bramka.CUSTOM_PICK", false));

        ((TableRow)findViewById(R.id.always_in_polsih_row)).removeView(findViewById(R.id.always_in_polish));

        Log.w("Android version:", Build.VERSION.SDK_INT+"");
        // On KitKat or newer the save box is removed and its key is written false at once, so a
        // stored true cannot carry over.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            Log.w("Save messages:","version to high!");
            ((TableRow)findViewById(R.id.save_messages_row)).removeView(findViewById(R.id.save_messages));
            preferences.edit().putBoolean("pl.dranotix.sms.bramka.SAVE_MESSAGES",false).commit();
        }
	}
	
	/**
	 * Handles a change to any box by writing the states read from the screen, then rebinds, which
	 * rebuilds the layout.
	 */
	public void onChange(View v){
		SharedPreferences.Editor editor = preferences.edit();
        // bindSettings has taken this box off the screen, so the lookup finds nothing and the key
        // is stored as false.
        if(findViewById(R.id.always_in_polish)==null){
            editor.putBoolean("pl.dranotix.sms.bramka.ALWAYS_PL", false);
        }
        // Only below KitKat is the save box still on screen; otherwise bindSettings has already
        // stored false.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT) {
            editor.putBoolean("pl.dranotix.sms.bramka.SAVE_MESSAGES", ((CheckBox) findViewById(R.id.save_messages)).isChecked());
        }
        editor.putBoolean("pl.dranotix.sms.bramka.CUSTOM_PICK", ((CheckBox)findViewById(R.id.custom_pick)).isChecked());
		editor.commit();
		bindSettings();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only back is consumed here; other keys get their default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// NavUtils moves to the activity's declared parent rather than just finishing this
        	// one.
        	NavUtils.navigateUpFromSameTask(this);
	    }
	    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    // analytics: activity started
        EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    // analytics: activity stopped
        EasyTracker.getInstance(this).activityStop();
	}
}
