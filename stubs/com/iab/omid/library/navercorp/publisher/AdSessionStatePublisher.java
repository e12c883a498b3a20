// Stand-in for the OMID copy's AdSessionStatePublisher (package navercorp; not served by any registry): keeps the bridge WebView, publishes nothing.
package com.iab.omid.library.navercorp.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Publishes ad session state into the measurement script of a WebView. No measurement script
 * runs in the stand-in, so it only keeps the partner name and a weak reference to the WebView it
 * was given, so the publisher does not keep a closed ad's WebView alive.
 */
public abstract class AdSessionStatePublisher {
    private final String partnerName;
    private WeakReference<WebView> webView = new WeakReference<>(null);

    public AdSessionStatePublisher(String partnerName) {
        this.partnerName = partnerName;
    }

    /** Sets the WebView that state would be published to; the callers' name for it is c. */
    public void c(WebView view) {
        this.webView = new WeakReference<>(view);
    }
}
