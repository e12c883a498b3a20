/*
 * Adapts a CombinedAdAdapter's callbacks to an AdLogListener: load, load-failure, show-failure and
 * generic ad events are each passed on to the inherited logListener, and skipped while it is null.
 * The ad request itself is started from setLogListener, and destroyAd clears the container's views
 * after the base teardown.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.a0;

class AdEventForwarder extends AbstractAdAdapter
    implements NativeAdListener2 {
  public final UnifiedAdParam adRequest;
  public final AdContainer container;
  public final AdOptions adOptions;

  public AdEventForwarder(
      @NonNull CombinedAdAdapter adAdapter,
      @NonNull UnifiedAdParam adRequest,
      @NonNull AdContainer container,
      @NonNull AdOptions adOptions) {
    super(adAdapter);
    this.adRequest = adRequest;
    this.container = container;
    this.adOptions = adOptions;
  }

  @Override
  public void onAdEvent(final a0.g adEvent) {
    if (logListener != null) {
      logListener.onAdEvent(adEvent);
    }
  }

  @Override
  public void onAdLoaded(CombinedAdAdapter adaptee) {
    if (logListener != null) {
      logListener.onAdLoaded();
    }
  }

  @Override
  public void onAdFailedToLoad(CombinedAdAdapter adaptee, GfpError error) {
    if (logListener != null) {
      logListener.onAdError(error);
    }
  }

  @Override
  public void onAdFailedToShow(CombinedAdAdapter adaptee, GfpError error) {
    if (logListener != null) {
      logListener.onAdFailedToShow(error);
    }
  }

  @Override
  public final void destroyAd() {
    super.destroyAd();

    container.removeAllViews();
  }

  /**
   * Setting the listener is what starts the request, with this object as the callback, so each
   * call sends requestAd again.
   */
  @Override
  public void setLogListener(AdLogListener logListener) {
    super.setLogListener(logListener);

    CombinedAdAdapter adAdapter = (CombinedAdAdapter) adapter;
    adAdapter.requestAd(adRequest, this);
  }
}
