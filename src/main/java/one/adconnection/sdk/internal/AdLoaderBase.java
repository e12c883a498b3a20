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
   * A ConcurrentHashMap, so it rejects null keys and values.
   */
  protected Map<String , InterstitialAdController> ads = new ConcurrentHashMap<>();
  protected SignalsCollector adapter;

  public AdLoaderBase(ErrorListener errorListener) {
    listener = errorListener;
  }

  @Override
  public void initialize(Context context, boolean bool, SignalsCollectionListener signalsListener) {
    // adapter starts null and must be set by a subclass before this is called.
    adapter.getSignals(context, bool, signalsListener);
  }

  @Override
  public void loadAd(Context context, String str, UnityAdFormat unityAdFormat, SignalsCollectionListener signalsListener) {
    adapter.getSignal(context, str, unityAdFormat, signalsListener);
  }

  @Override
  public void initializeGame(final Activity activity, String adId, String placementId) {
    // A null placementId throws NullPointerException, because ConcurrentHashMap rejects null keys.
    InterstitialAdController ad = ads.get(placementId);

    if (ad == null) {
      listener.handleError(AdErrorMapper.createError(placementId, adId, "Could not find ad for placement '" + placementId + "'."));
    } else {
      currentAd = ad;
      // currentAd is read when the task runs. If a later call replaces it first, the newer ad is
      // shown.
      ThreadRunner.post(new Runnable() {
        @Override
        public void run() {
          currentAd.show(activity);
        }
      });
    }
  }
}
