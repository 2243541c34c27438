package pl.dranotix.sms.bramka;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.i;

import com.google.analytics.tracking.android.l;

/**
 * Hosts the contacts layout. onStart and onStop send paired analytics calls, as in
 * ConfigurationActivity.
 */
public class ContactsActivity extends i {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts);
	}

	@Override
	public void onStart() {
	    super.onStart();
	    // analytics: activity started
        l.a((Context) this).a(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    // analytics: activity stopped
        l.a((Context) this).a();
	}
}
