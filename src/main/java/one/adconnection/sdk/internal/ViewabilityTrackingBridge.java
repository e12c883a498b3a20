/*
 * Turns viewability changes of an ad web view into two overridable callbacks. startTracking
 * creates a ViewabilityObserver for the attached web view, and that observer's listener passes
 * each previous and new entry to handleEntryChange. handleEntryChange reports changes in
 * visibility and changes in the exposure ratio, the latter as a percentage. detach calls the
 * bridge's own detach and then stops the observer.
 */
package one.adconnection.sdk.internal;

import android.graphics.Rect;

import com.naver.ads.webview.JavascriptBridge;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewabilityTrackingBridge extends JavascriptBridge {
  public ViewabilityObserver subscription;

  public static final void handleEntryChange(
      ViewabilityTrackingBridge this$0,
      ViewabilityEntry prev,
      ViewabilityEntry entry
  ) {
    boolean prevFully = prev.isFullyVisible();

    // A move into full visibility reports true. Otherwise a change in plain visibility reports the
    // new state; for example, going from visible to hidden reports false.
    if (!prevFully && entry.isFullyVisible()) {
      this$0.onFullyVisibleChanged(true);
    } else if (prev.isVisible() != entry.isVisible()) {
      this$0.onFullyVisibleChanged(entry.isVisible());
    }

    // Compares the raw ratios first, so an unchanged ratio sends no callback.
    if (prev.getExposureRatio() != entry.getExposureRatio()) {
      // Scales the ratio by 100, so 0.5 is reported as 50.0 together with the visible rectangle.
      this$0.onExposureChanged(entry.getExposureRatio() * 100, entry.getVisibleRect());
    }
  }

  @Override
  public void attach(AdWebView adWebView) {
    Intrinsics.checkNotNullParameter(adWebView, "adWebView");
    super.attach(adWebView);
  }

  @Override
  public void detach() {
    super.detach();
    stopTracking();
  }

  public void onExposureChanged(double ratio, Rect geometry) {
  }

  public final void startTracking() {
    AdWebView webView = this.getAdWebView();
    // With no web view attached, the subscription becomes null and nothing starts. Calling this
    // again replaces the stored observer without stopping the old one.
    this.subscription =
        webView != null
            ? ViewabilityObserver.Companion.create(
            webView,
            (prev, entry) -> ViewabilityTrackingBridge.handleEntryChange(
                this,
                prev,
                entry
            )
        )
            : null;

    ViewabilityObserver sub = this.subscription;
    if (sub != null) {
      sub.start();
    }
  }

  public final void stopTracking() {
    // Copied to a local so the null check and the stop call use the same reference.
    ViewabilityObserver sub = this.subscription;
    if (sub != null) {
      sub.stop();
    }
  }

  public void onFullyVisibleChanged(boolean fullyVisible) {
  }
}
