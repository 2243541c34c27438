/*
 * Robolectric shadow of WebView that, instead of loading anything, keeps the URL and body of the
 * last postUrl call for a test to read and pushes that URL onto the shadow's history.
 */
package pl.dranotix.sms.bramka;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Plays the gateway's page: records what the WebView posts, and the page's URL enters history. */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {
    String postedUrl;
    byte[] postedData;

    @Implementation
    protected void postUrl(String url, byte[] data) {
        postedUrl = url;
        postedData = data;
        pushEntryToHistory(url);
    }
}
