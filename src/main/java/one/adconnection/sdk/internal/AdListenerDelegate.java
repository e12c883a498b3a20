/*
 * Adapts callbacks from the a_2 adapter to an AdEventCallback. Each callback is forwarded to the
 * inherited logListener only when one is set, and onAdClosed is reported as onAdMuted. No ad
 * request is sent at construction: setLogListener stores the listener and then sends the request,
 * with this object as its listener. On load, the tracker is attached to the event handler before
 * the listener receives that handler.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.a0;
import com.naver.gfpsdk.provider.a_2;
import com.naver.gfpsdk.provider.c;

final class AdListenerDelegate extends AbstractAdAdapter
    implements GfpAdEventListener {

  public final NativeAdRequest adRequestParams;
  public final NativeAdEventHandler eventHandler;

  public AdListenerDelegate(@NonNull a_2 adapter, @NonNull NativeAdRequest adRequestParams, @NonNull NativeAdEventHandler eventHandler) {
    super(adapter);
    this.adRequestParams = adRequestParams;
    this.eventHandler = eventHandler;
  }

  @Override
  public void onResult(a0.g event) {
    if (logListener != null) {
      logListener.onAdEvent(event);
    }
  }

  @Override
  public void onAdClicked(a_2 adapter) {
    if (logListener != null) {
      logListener.onAdClicked();
    }
  }

  @Override
  public void onAdImpressed(a_2 adapter) {
    if (logListener != null) {
      logListener.onAdImpression();
    }
  }

  @Override
  public void onAdLoaded(a_2 adapter, c adViewTracker) {
    // Attaching first means the listener never receives a handler that lacks its tracker.
    this.eventHandler.attach(adViewTracker);
    if (logListener != null) {
      logListener.onAdLoaded(this.eventHandler);
    }
  }

  @Override
  public void onAdRequestFailed(a_2 adapter, GfpError error) {
    if (logListener != null) {
      logListener.onAdError(error);
    }
  }

  @Override
  public void onAdShowFailed(a_2 adapter, GfpError error) {
    if (logListener != null) {
      logListener.onAdShowError(error);
    }
  }

  @Override
  public void onAdClosed(a_2 adapter) {
    if (logListener != null) {
      logListener.onAdMuted();
    }
  }

  @Override
  public void setLogListener(AdEventCallback listener) {
    // The listener is stored before the request goes out, so callbacks that arrive during
    // requestAd can reach it; each call sends a new request.
    super.setLogListener(listener);

    // Now request an ad with the delegate as the listener
    ((a_2) adapter).requestAd(adRequestParams, this);
  }
}
