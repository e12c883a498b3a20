/*
 * Ad session state publisher that takes a bridge WebView, turns on JavaScript in it if needed, and
 * passes it to the superclass.
 */
package one.adconnection.sdk.internal;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.iab.omid.library.navercorp.publisher.AdSessionStatePublisher;

public class WebViewSessionPublisher extends AdSessionStatePublisher {

  @SuppressLint("SetJavaScriptEnabled")
  public WebViewSessionPublisher(String omSdkPartnerName, WebView omidWebBridgeWebView) {
    super(omSdkPartnerName);

    // JavaScript is switched on only when it is off, and a null WebView skips this step.
    if ((omidWebBridgeWebView != null) && !omidWebBridgeWebView.getSettings()
        .getJavaScriptEnabled()) {
      omidWebBridgeWebView.getSettings().setJavaScriptEnabled(true);
    }

    c(omidWebBridgeWebView);
  }
}
