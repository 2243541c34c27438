/*
 * Sends an SMS through a remote web gateway by posting the message, recipient number and sender
 * from the launching Intent to a gateway page shown in a WebView. If the Intent carries an error
 * extra, it shows an error page instead. The page calls back into JavascriptBridge under the name
 * "Android" to show toasts and dialogs, navigate up, or store the sent message in the system SMS
 * provider and clear the saved draft keys. A WebViewClient shows a progress dialog for every page
 * load. A watchdog thread swaps in a connection-error page when loading outlasts a timeout, taken
 * from the asynchronously opened tag container or a resource default. setupWebView runs from
 * onCreate and again after each configuration change, reusing the existing WebView, and banner and
 * interstitial ads plus analytics run alongside.
 */
package pl.dranotix.sms.bramka;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GAUsage;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.tagmanager.Container;
import com.google.tagmanager.ContainerOpener;
import com.google.tagmanager.TagManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.apache.http.util.EncodingUtils;

public class DisplayMessageActivity extends Activity {

	/**
	 * Placeholder the WebView is added to; it is looked up again in every setupWebView call
	 * because setContentView replaces the layout.
	 */
	protected FrameLayout contentFrame;

	protected boolean keyboardWanted = false;

	/**
	 * Set in setupWebView, so it is ready before the page can call saveMessage, which reads the
	 * save flag and removes the draft keys.
	 */
	SharedPreferences prefs;

	/**
	 * Filled from the Intent only on the non-error path; saveMessage writes orgNumber and message
	 * into the sent SMS store.
	 */
	String message;
	String number;
	String sender;
	String orgNumber;
	/**
	 * Built only while null, so a configuration change reattaches the same page instead of posting
	 * the message again.
	 */
	protected WebView webView;
	/**
	 * Replaced on every page start and dismissed both by onPageFinished on the UI side and by the
	 * watchdog thread.
	 */
	private static ProgressDialog progressDialog;

	protected Long timeout = 0L;
	/**
	 * Set in onPageStarted and subtracted in onPageFinished to get the load time sent as a timing
	 * hit.
	 */
	long pageStartTime = 0L;

	/**
	 * Written by the container notifier and read from the watchdog thread and the UI thread; while
	 * it is null, the timeout and interstitial settings fall back to their defaults.
	 */
	private volatile Container tagContainer;

	private InterstitialAd interstitialAd;

	/**
	 * Each banner is requested only if its slot exists in the current layout, so a layout with one
	 * or neither slot still works.
	 */
	private void loadAds() {

		AdView adView1 = (AdView) findViewById(R.id.ad1);
		AdView adView2 = (AdView) findViewById(R.id.ad2);
		if (adView1 != null) {
			AdRequest adRequest = new AdRequest.Builder()
		      .addTestDevice("558DC319F238C3461B1A948BFB320234")
		      .addTestDevice("FAA6989B6C860D5CAB80C890DAE34B85")
		      .build();
			adView1.loadAd(adRequest);
		}
		if (adView2 != null) {
			AdRequest adRequest = new AdRequest.Builder()
		      .addTestDevice("558DC319F238C3461B1A948BFB320234")
		      .addTestDevice("FAA6989B6C860D5CAB80C890DAE34B85")
		      .build();
			adView2.loadAd(adRequest);
		}
	}


	public final class JavascriptBridge {
		Context context;
		Activity activity;

		JavascriptBridge(Activity activity) {
			this.context = activity;
			this.activity = activity;
		}

		@JavascriptInterface
		public void showToast(final String toast) {
			Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
		}

		@JavascriptInterface
		public void goBack() {
			// Navigates to the parent activity, leaving this screen.
			NavUtils.navigateUpFromSameTask(this.activity);
		}

		@JavascriptInterface
		public void showKeyboard() {
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
		}

		@JavascriptInterface
		public void showAlert(final String alertMessage) {
			// A single OK button with an empty listener simply closes the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(alertMessage);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show();
		}

		@JavascriptInterface
		public void showAlertBack(final String alertMessage) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(alertMessage);
			// Same dialog as showAlert, but pressing OK also leaves the screen through goBack.
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					goBack();
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show();
		}


		@JavascriptInterface
		public void forceUpdate(final String forceMessage) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(forceMessage);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {

					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=pl.dranotix.sms.bramka")));
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show();
		}

		@JavascriptInterface
		public void saveMessage() {
			// Saving defaults to true when the preference is absent; the insert is attempted only
			// if a provider with authority "sms" resolves, so on devices without it nothing is
			// stored.
			if (prefs.getBoolean("pl.dranotix.sms.bramka.SAVE_MESSAGES", true)) {
				if (getPackageManager().resolveContentProvider("sms", 0) != null) {
					ContentValues values = new ContentValues();
					values.put("address", orgNumber);
					values.put("body", message);

					getContentResolver().insert(Uri.parse("content://sms/sent"), values);
				}
			}

			// The draft keys are removed whether or not the message was stored.
			SharedPreferences.Editor editor = prefs.edit();
			editor.remove("pl.dranotix.sms.bramka.ORG_NUMBER");
			editor.remove("pl.dranotix.sms.bramka.MESSAGE");
			editor.commit();

			DisplayMessageActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					// The interstitial appears only when the container has loaded, its
					// full_screen_ad flag is true and the ad has finished loading; otherwise
					// nothing is shown.
					if (tagContainer != null && tagContainer.getBoolean("full_screen_ad") && interstitialAd.isLoaded()) {
						// Show Interstitial Ad
						interstitialAd.show();
					}
				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The interstitial is requested at creation so it has time to load before the page calls
		// saveMessage.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder()
	      .addTestDevice("558DC319F238C3461B1A948BFB320234")
	      .addTestDevice("FAA6989B6C860D5CAB80C890DAE34B85")
	      .build();
		interstitialAd.loadAd(adRequest);


		// Begin loading your interstitial.

		// Open the tag container asynchronously; the notifier stores it once it is available.
		final String CONTAINER_ID = "GTM-XXXXXX";
		// Opening is asynchronous; until containerAvailable fires, tagContainer stays null.
		ContainerOpener.openContainer(TagManager.getInstance(this), CONTAINER_ID, ContainerOpener.OpenType.a, new ContainerOpener.Notifier() {
			@Override
			public void containerAvailable(Container container) {
				tagContainer = container;

			}
		});



		// The layout must be set before setupWebView, which looks up webViewPlaceholder in it.
		setContentView(R.layout.activity_display_message);



		setupWebView();
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi", "InlinedApi" })
	private void setupWebView() {

		// Landscape hides the status bar; in portrait, setFlags with value 0 and the fullscreen
		// mask clears the flag again.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){

			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			this.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		prefs = getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", Context.MODE_PRIVATE);

		contentFrame = (FrameLayout) findViewById(R.id.webViewPlaceholder);

        ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		connMgr.getActiveNetworkInfo();


    	// Everything inside runs once per activity instance; later calls only reattach the
    	// existing view.
    	if (webView == null) {

			// The cookie manager must be created here because onPause and onResume call
			// getInstance on it.
			CookieSyncManager.createInstance(this);
			CookieSyncManager.getInstance().startSync();

			webView = new WebView(this);
			webView.setBackgroundColor(Color.parseColor("#1A1A1A"));

			webView.addJavascriptInterface(new JavascriptBridge(this), "Android");

			Intent intent = getIntent();

			// Error path: the error text is wrapped between the error_top and error_bottom HTML
			// fragments, with no JavaScript, clients or POST set up.
			if (intent.getStringExtra("pl.dranotix.sms.bramka.ERROR") != null) {

				String error = getString(R.string.error_top)+intent.getStringExtra("pl.dranotix.sms.bramka.ERROR")+getString(R.string.error_bottom);
				webView.loadDataWithBaseURL(null, error,  "text/html", "UTF-8", null);
			} else {
				webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				webView.getSettings().setJavaScriptEnabled(true);

				webView.setWebViewClient(new WebViewClient() {
					// True from onPageStarted until onPageFinished; the watchdog acts only if it
					// is still true after its sleep.
					protected volatile boolean pending = false;
					public void onPageStarted(final WebView view, String url, Bitmap favicon) {
						Thread t = new Thread(new Runnable() {

						    public void run() {

						    	// Wait for timeout period
						        try {
									// The container's http_timeout is in milliseconds; 0 or a
									// missing container falls back to R.integer.http_timeout, so a
									// value of 15000 waits 15 s.
									Long timeout = tagContainer == null ? 0L : tagContainer.getLong("http_timeout");
									if (timeout == 0) {
										Thread.sleep(getResources().getInteger(R.integer.http_timeout));
									} else {
										Thread.sleep(timeout);
									}
								} catch (InterruptedException e) {
									// If the timeout is interrupted, forget it
									e.printStackTrace();
								}

						        // Timeout has expired...
						        if (pending) {
									// Close progress dialog
									progressDialog.dismiss();
									// Clearing pending here stops the later onPageFinished call
									// and any other path from treating the load as still open.
									pending = false;

									// Show error
									((Activity)view.getContext()).runOnUiThread(new Runnable() {
										@Override
										public void run() {
											webView.stopLoading();

											String html = getString(R.string.error_top)+getString(R.string.conn_error)+getString(R.string.error_bottom);
											webView.loadDataWithBaseURL(null, html,  "text/html", "UTF-8", null);
										}
									});

									// Called from the watchdog thread to record the timing hit;
									// pending is already false.
									onPageFinished(webView, "");
									EasyTracker.getInstance(view.getContext()).send(
											MapBuilder.createEvent("timeout", "http_timeout", null).build());
						        }
						    }
						  });
						// Set after the thread is created but before it starts, so the watchdog
						// always sees this load as pending.
						pending = true;
						t.start();


						pageStartTime = System.currentTimeMillis();

						// Not cancelable, so the user can't dismiss it while the gateway is still
						// answering.
						progressDialog = new ProgressDialog(DisplayMessageActivity.this);
						progressDialog.setCancelable(false);
						progressDialog.setMessage(getString(R.string.sending));
						progressDialog.show();

					}

					// Also called directly by the watchdog and onReceivedError; clearing pending
					// disarms any running watchdog.
					public void onPageFinished(WebView view, String url) {

						// Got response...
						pending = false;

						// For example, a start at 1000 ms and a finish at 3500 ms gives a load
						// time of 2500, sent as "&utt".
						long pageLoadTime = System.currentTimeMillis() - pageStartTime;

						GAUsage.getInstance().setUsage(GAUsage.Field.CONSTRUCT_TIMING);
						MapBuilder timing = new MapBuilder();
						// The timing hit is built from Measurement Protocol fields: hit type,
						// category, time, variable and label.
						timing.set("&t", "timing");
						timing.set("&utc", "sms_send");
						timing.set("&utt", Long.toString(pageLoadTime));
						timing.set("&utv", "sms_send");
						timing.set("&utl", "sms_send");
				        EasyTracker.getInstance(view.getContext()).send(timing.build());

						// Any exception from dismissing the dialog is swallowed.
						try {
							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} catch (Exception e) {
						}
					}

					@Override
					public void onReceivedError(WebView view, int errorCode,  String description, String failingUrl) {

						// The failing page is replaced with the connection-error page, and
						// onPageFinished closes the dialog and clears pending.
						String html = getString(R.string.error_top)+getString(R.string.conn_error)+getString(R.string.error_bottom);
						webView.loadDataWithBaseURL(null, html,  "text/html", "UTF-8", null);

						onPageFinished(webView, "");
					 }

					public boolean shouldOverrideUrlLoading(WebView view, String url) {

						// Returns false, letting the WebView load the URL, only for https URLs on
						// the gateway host; every other URL returns true and is not loaded.
						return (!(("gateway.example".equals(Uri.parse(url).getHost())) && Uri.parse(url).getScheme().equals("https")));
					};
				});

				webView.setWebChromeClient(new WebChromeClient() {
					public void onProgressChanged(WebView view, int progress) {
						((Activity) view.getContext()).setTitle(R.string.sending);
						((Activity) view.getContext()).setProgress(progress * 100);
						if (progress == 100) {
							((Activity) view.getContext()).setTitle(R.string.app_name);
						}
					}

					public void onReceivedTitle(WebView view, String title) {
						super.onReceivedTitle(view, title);
						if (title != null && title.length() > 0) {
							// Any non-empty title other than "5" shrinks both the placeholder and
							// the WebView to a height of 300 px.
							if (!title.equalsIgnoreCase("5")) {
								((FrameLayout) findViewById(R.id.webViewPlaceholder)).getLayoutParams().height = 300;
								webView.getLayoutParams().height = 300;
							}
						}
					}
				});


				// The extras are read only on the non-error path.
				message = intent.getStringExtra("pl.dranotix.sms.bramka.MESSAGE");
				number = intent.getStringExtra("pl.dranotix.sms.bramka.NUMBER");
				sender = intent.getStringExtra("pl.dranotix.sms.bramka.SENDER");
				orgNumber = intent.getStringExtra("pl.dranotix.sms.bramka.ORG_NUMBER");

			      String postData = "";

				try {
					// Each field is form-encoded, so "a b&c" becomes "a+b%26c"; if encoding
					// throws, postData stays empty and an empty body is posted.
					postData = "sender="+URLEncoder.encode(sender, "UTF-8") +
				              "&number="+URLEncoder.encode(number, "UTF-8") +
				              "&message="+URLEncoder.encode(message, "UTF-8") +
				              "&lang="+Locale.getDefault().getLanguage() +
				              "&version="+getAppVersion();
				} catch (UnsupportedEncodingException e) {
					// Should not happen...
				}

				// The body is sent as UTF-8 bytes.
				webView.postUrl("https://gateway.example/android/send.php", EncodingUtils.getBytes(postData, "UTF-8"));
			}
		}

		// Runs on every setupWebView call, including when the WebView is reused, under the same
		// name "Android".
		webView.addJavascriptInterface(new JavascriptBridge(this), "Android");

		// The WebView is added to the newly inflated placeholder; onConfigurationChanged removes
		// it from the old frame first, because a view can have only one parent.
		contentFrame.addView(webView);

		// Ads
		loadAds();
	}


	/**
	 * Get version name of this app.
	 *
	 * @return the version name, or "?" if it cannot be read
	 */
	private String getAppVersion() {
		// "?" is returned when the package lookup throws.
		String  version = "?";
		try {
			String packageName = getPackageName();
			PackageInfo pinfo = getPackageManager().getPackageInfo(packageName, 0);
			version = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Should never happen...
		}

		return version;
	}



	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);


		// The WebView's own history and state go into the activity bundle and are restored in
		// onRestoreInstanceState.
		if (webView != null) {
			webView.saveState(outState);
		}

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);


		if (webView != null) {
			webView.restoreState(savedInstanceState);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if(webView!=null){
			// The WebView is detached before the layout is replaced, so setupWebView can add it to
			// the new placeholder and reapply the fullscreen flag for the new orientation.
			contentFrame.removeView(webView);
		}
		super.onConfigurationChanged(newConfig);

		setContentView(R.layout.activity_display_message);

		if (keyboardWanted) {
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
		}

		this.setupWebView();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The cookie manager exists whenever webView is non-null, because both are created
		// together in setupWebView.
		if (webView != null) {
			CookieSyncManager.getInstance().sync();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (webView != null) {
			CookieSyncManager.getInstance().startSync();
		}
	}


    @Override
    public void onStart() {
        super.onStart();

        // Paired with activityStop in onStop so the analytics session follows the visible
        // lifetime.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stop Analytics
        EasyTracker.getInstance(this).activityStop();
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		 switch (item.getItemId()) {
	        case android.R.id.home:

	            // The action bar home button leaves the screen by navigating up to the parent
	            // activity.
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	    }
		 return super.onOptionsItemSelected(item);
	}


    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

            // Back always navigates up instead of stepping through WebView history; other keys get
            // the default handling.
            NavUtils.navigateUpFromSameTask(this);

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
