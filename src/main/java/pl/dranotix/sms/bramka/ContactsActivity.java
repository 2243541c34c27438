/*
 * Shows the contacts layout as a FragmentActivity, so support-library fragments in it can run, and
 * reports its start and stop to analytics.
 */
package pl.dranotix.sms.bramka;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.analytics.tracking.android.EasyTracker;

public class ContactsActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts);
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
