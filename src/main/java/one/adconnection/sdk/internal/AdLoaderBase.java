/*
 * Keeps ad controllers in a map keyed by placement id and shows the one that matches a placement,
 * with the show call posted through ThreadRunner. Signal collection for initialize and loadAd is
 * passed straight to adapter, so a subclass must set adapter and fill ads before these calls. If
 * initializeGame gets an unknown placement, it reports the problem through the error listener
 * instead of throwing.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdLoaderBase implements UnityAdsBridge {
  protected InterstitialAdController currentAd;
  protected ErrorListener listener;
  /**
   * This is a concurrent map, so placements can be added and looked up from different threads.
   */
  protected Map<String , InterstitialAdController> ads = new ConcurrentHashMap<>();
  protected SignalsCollector adapter;

  public AdLoaderBase(ErrorListener errorListener) {
    listener = errorListener;
  }

  @Override
  public void initialize(Context context, boolean bool, SignalsCollectionListener signalsListener) {
    adapter.getSignals(context, bool, signalsListener);
  }

  @Override
  public void loadAd(Context context, String str, UnityAdFormat unityAdFormat, SignalsCollectionListener signalsListener) {
    adapter.getSignal(context, str, unityAdFormat, signalsListener);
  }

  @Override
  public void initializeGame(final Activity activity, String adId, String placementId) {
    final InterstitialAdController ad = ads.get(placementId);

    if (ad == null) {
      listener.handleError(AdErrorMapper.createError(placementId, adId, "Could not find ad for placement '" + placementId + "'."));
    } else {
      currentAd = ad;
      // The ad found here is shown when the task runs, even if a later call replaces currentAd
      // first.
      ThreadRunner.post(new Runnable() {
        @Override
        public void run() {
          ad.show(activity);
        }
      });
    }
  }
}
