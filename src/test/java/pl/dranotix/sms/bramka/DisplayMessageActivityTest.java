/*
 * Robolectric tests for the gateway screen. It POSTs the composed message into a WebView and
 * exposes a JavaScript bridge named "Android". PostingWebView replaces the WebView so the posted
 * URL, body and loaded HTML can be read. The tests drive the WebViewClient callbacks by hand to
 * check the progress dialog, link filtering, error pages and container timeouts. They also call
 * the bridge to check toasts, dialogs, the store link, saving sent messages into the SMS provider,
 * and navigation back to MainActivity. Further tests cover rotation, which keeps the same activity
 * and WebView, and state restore into a new one.
 */
package pl.dranotix.sms.bramka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.tagmanager.TimeoutContainer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostingWebView.class)
public class DisplayMessageActivityTest {
    /**
     * The URL the message form is expected to be posted to.
     */
    private static final String GATEWAY = "https://gateway.example/android/send.php";
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("pl.dranotix.sms.bramka.PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * The message has "&" and Polish letters to exercise form encoding. NUMBER is already
     * normalized, while ORG_NUMBER keeps the original formatting.
     */
    private Intent message() {
        return new Intent(app, DisplayMessageActivity.class)
                .putExtra("pl.dranotix.sms.bramka.MESSAGE", "Cześć & do zobaczenia")
                .putExtra("pl.dranotix.sms.bramka.NUMBER", "600123456")
                .putExtra("pl.dranotix.sms.bramka.SENDER", "Jan K")
                .putExtra("pl.dranotix.sms.bramka.ORG_NUMBER", "+48 600-123-456");
    }

    private static DisplayMessageActivity open(Intent intent) {
        return Robolectric.buildActivity(DisplayMessageActivity.class, intent).setup().get();
    }

    private static PostingWebView page(DisplayMessageActivity activity) {
        return Shadow.extract(activity.webView);
    }

    /**
     * Returns "" until something is loaded through loadDataWithBaseURL, so callers can poll its
     * length.
     */
    private String shownHtml(DisplayMessageActivity activity) {
        PostingWebView page = page(activity);
        return page.getLastLoadDataWithBaseURL() == null ? "" : page.getLastLoadDataWithBaseURL().data;
    }

    /**
     * The expected error page is the message wrapped between the error_top and error_bottom
     * strings.
     */
    private String errorPage(int error) {
        return app.getString(R.string.error_top) + app.getString(error) + app.getString(R.string.error_bottom);
    }

    /**
     * Asserts that the activity finished, and returns the class it started on the way out.
     */
    private static String upTarget(DisplayMessageActivity activity) {
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        return up.getComponent().getClassName();
    }

    private static void clickOk() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the button's handler runs before the next
        // assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void postsMessageToGatewayAndTracksLoadTime() {
        DisplayMessageActivity activity = open(message());
        PostingWebView page = page(activity);
        assertEquals(GATEWAY, page.postedUrl);
        // Fields are posted in the order sender, number, message, lang, version, and are
        // form-encoded. For example, "Jan K" becomes "Jan+K", "&" becomes "%26", and Polish
        // letters become UTF-8 percent escapes. lang follows the default locale.
        assertEquals("sender=Jan+K&number=600123456&message=Cze%C5%9B%C4%87+%26+do+zobaczenia&lang="
                + Locale.getDefault().getLanguage() + "&version=1.0", new String(page.postedData));
        // The WebView is added to the placeholder as its first child, so that exact instance is
        // what the user sees.
        assertSame(activity.webView, ((android.view.ViewGroup) activity.findViewById(R.id.webViewPlaceholder)).getChildAt(0));

        WebViewClient client = page.getWebViewClient();
        client.onPageStarted(activity.webView, GATEWAY, null);
        // onPageStarted must show a progress dialog, and onPageFinished must dismiss it.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        client.onPageFinished(activity.webView, GATEWAY);
        assertFalse(progress.isShowing());
        // Load-time tracking is checked through an EasyTracker log line containing "&utt".
        assertTrue(ShadowLog.getLogsForTag("EasyTracker").stream().anyMatch(log -> log.msg.contains("&utt")));
    }

    @Test
    public void onlyHttpsGatewayLinksStayInWebView() {
        DisplayMessageActivity activity = open(message());
        WebViewClient client = page(activity).getWebViewClient();
        // Only https links on the gateway host return false and stay in the WebView. Plain http on
        // the same host, other hosts, tel: and mailto: all return true.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://gateway.example/android/ok.php"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "http://gateway.example/android/ok.php"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://other.example/"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "tel:600123456"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "mailto:jan@example.com"));
    }

    @Test
    public void loadErrorShowsConnectionErrorPage() {
        DisplayMessageActivity activity = open(message());
        WebViewClient client = page(activity).getWebViewClient();
        client.onPageStarted(activity.webView, GATEWAY, null);
        // -2 is the host-lookup error code. It must replace the page with the connection error
        // page and dismiss the progress dialog.
        client.onReceivedError(activity.webView, -2, "host lookup", GATEWAY);
        assertEquals(errorPage(R.string.conn_error), shownHtml(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void containerTimeoutShowsConnectionErrorPage() throws Exception {
        DisplayMessageActivity activity = open(message());
        Field container = DisplayMessageActivity.class.getDeclaredField("tagContainer");
        container.setAccessible(true);
        // Reflection swaps in a container reporting a 50 ms http_timeout. Once the page has
        // started, the error page must appear after that delay without any further callback.
        container.set(activity, new TimeoutContainer(50));
        page(activity).getWebViewClient().onPageStarted(activity.webView, GATEWAY, null);
        Phone.idleUntil(() -> shownHtml(activity).length() > 0);
        assertEquals(errorPage(R.string.conn_error), shownHtml(activity));
    }

    @Test
    public void pageLoadAndSaveMessageBeforeContainerArrives() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Crashes on background threads would not fail the test directly, so they are collected
        // through the default handler. The previous handler is restored in finally so later tests
        // are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            DisplayMessageActivity activity = open(message());
            Field container = DisplayMessageActivity.class.getDeclaredField("tagContainer");
            container.setAccessible(true);
            // A null container simulates the case where the container has not arrived yet.
            container.set(activity, null);
            WebViewClient client = page(activity).getWebViewClient();
            client.onPageStarted(activity.webView, GATEWAY, null);
            ((DisplayMessageActivity.JavascriptBridge) page(activity).getJavascriptInterface("Android")).saveMessage();
            // The pause gives any delayed or background work time to run and crash before the
            // assertions.
            Thread.sleep(200);
            client.onPageFinished(activity.webView, GATEWAY);
            assertEquals(List.of(), crashes);
            // With no container there is no timeout, so no error page is shown.
            assertEquals("", shownHtml(activity));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void errorExtraShowsErrorPageWithoutPosting() {
        // With an ERROR extra, the activity shows the error page and posts nothing.
        DisplayMessageActivity activity = open(new Intent(app, DisplayMessageActivity.class)
                .putExtra("pl.dranotix.sms.bramka.ERROR", app.getString(R.string.no_internet)));
        assertEquals(errorPage(R.string.no_internet), shownHtml(activity));
        assertEquals(null, page(activity).postedUrl);
    }

    @Test
    public void bridgeShowsToastsAlertsAndKeyboard() {
        DisplayMessageActivity activity = open(message());
        DisplayMessageActivity.JavascriptBridge bridge =
                (DisplayMessageActivity.JavascriptBridge) page(activity).getJavascriptInterface("Android");
        bridge.showToast("Wysłano");
        assertEquals("Wysłano", ShadowToast.getTextOfLatestToast());
        bridge.showAlert("Uwaga");
        assertEquals("Uwaga", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        clickOk();
        // Confirming a plain alert starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        bridge.showKeyboard();

        // Confirming forceUpdate opens the store page for this package through ACTION_VIEW.
        bridge.forceUpdate("Zaktualizuj");
        clickOk();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=pl.dranotix.sms.bramka", store.getDataString());

        // Confirming showAlertBack leaves the screen for MainActivity.
        bridge.showAlertBack("Gotowe");
        clickOk();
        assertEquals(MainActivity.class.getName(), upTarget(activity));
    }

    @Test
    public void bridgeGoBackReturnsToComposeForm() {
        DisplayMessageActivity activity = open(message());
        ((DisplayMessageActivity.JavascriptBridge) page(activity).getJavascriptInterface("Android")).goBack();
        assertEquals(MainActivity.class.getName(), upTarget(activity));
    }

    @Test
    public void saveMessageStoresSentSmsAndClearsDraft() {
        // Captures what the activity inserts into the SMS provider.
        Phone.Sms sms = Phone.sms();
        prefs.edit().putBoolean("pl.dranotix.sms.bramka.SAVE_MESSAGES", true)
                .putString("pl.dranotix.sms.bramka.ORG_NUMBER", "+48 600-123-456")
                .putString("pl.dranotix.sms.bramka.MESSAGE", "Cześć").putString("pl.dranotix.sms.bramka.SENDER", "Jan").commit();
        DisplayMessageActivity activity = open(message());
        ((DisplayMessageActivity.JavascriptBridge) page(activity).getJavascriptInterface("Android")).saveMessage();
        ContentValues sent = sms.sent.get(0);
        assertEquals("content://sms/sent", sms.insertedInto.toString());
        // The sent SMS is stored with the formatted ORG_NUMBER as its address, not the normalized
        // NUMBER.
        assertEquals("+48 600-123-456", sent.getAsString("address"));
        assertEquals("Cześć & do zobaczenia", sent.getAsString("body"));
        // After saving, the draft number and message are removed, but the sender is kept for the
        // next message.
        assertFalse(prefs.contains("pl.dranotix.sms.bramka.ORG_NUMBER"));
        assertFalse(prefs.contains("pl.dranotix.sms.bramka.MESSAGE"));
        assertTrue(prefs.contains("pl.dranotix.sms.bramka.SENDER"));
    }

    @Test
    public void saveMessageStoresNothingWhenOffOrWithoutProvider() {
        // SAVE_MESSAGES is unset and no provider capture is installed yet, but saveMessage still
        // clears the draft.
        prefs.edit().putString("pl.dranotix.sms.bramka.MESSAGE", "Cześć").commit();
        DisplayMessageActivity activity = open(message());
        ((DisplayMessageActivity.JavascriptBridge) page(activity).getJavascriptInterface("Android")).saveMessage();
        assertFalse(prefs.contains("pl.dranotix.sms.bramka.MESSAGE"));

        Phone.Sms sms = Phone.sms();
        prefs.edit().putBoolean("pl.dranotix.sms.bramka.SAVE_MESSAGES", false).commit();
        ((DisplayMessageActivity.JavascriptBridge) page(activity).getJavascriptInterface("Android")).saveMessage();
        // With SAVE_MESSAGES false, nothing is inserted.
        assertTrue(sms.sent.isEmpty());
    }

    @Test
    public void rotationKeepsPageAndStateIsRestored() {
        ActivityController<DisplayMessageActivity> controller =
                Robolectric.buildActivity(DisplayMessageActivity.class, message()).setup();
        DisplayMessageActivity activity = controller.get();
        WebView webView = activity.webView;
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The controller still holds the same activity after the change, so the activity is not
        // recreated on rotation. Its WebView is the same instance and is still attached.
        assertSame(activity, controller.get());
        assertSame(webView, activity.webView);
        assertSame(webView, ((android.view.ViewGroup) activity.findViewById(R.id.webViewPlaceholder)).getChildAt(0));
        // The fullscreen flag must be set after the change to landscape.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // A history entry is pushed so the saved state has a URL to restore.
        page(activity).pushEntryToHistory("https://gateway.example/android/sent.php");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        DisplayMessageActivity restored = Robolectric.buildActivity(DisplayMessageActivity.class, message())
                .create(state).start().restoreInstanceState(state).resume().visible().get();
        // A restored activity gets a new WebView, but it reopens the saved URL.
        assertNotSame(webView, restored.webView);
        assertEquals("https://gateway.example/android/sent.php", restored.webView.getUrl());
    }

    @Test
    public void backAndHomeGoUpToComposeForm() {
        // Both Back and the action bar's home item must start MainActivity and finish this
        // activity.
        DisplayMessageActivity activity = open(message());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(MainActivity.class.getName(), upTarget(activity));
        DisplayMessageActivity other = open(message());
        assertTrue(other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(), upTarget(other));
    }
}
