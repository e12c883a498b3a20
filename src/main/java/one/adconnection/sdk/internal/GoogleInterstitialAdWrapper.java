/*
 * Wraps a Google Mobile Ads interstitial. Loading calls InterstitialAd.load with the configured ad
 * unit id and the listener wrapper's load callback, and show displays the ad held in loadedAd. The
 * listener wrapper is created after the base constructor and is given this wrapper.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

public class GoogleInterstitialAdWrapper extends GoogleAdWrapperBase implements InterstitialAdController {

   public GoogleInterstitialAdWrapper(Context context, QueryInfo queryInfo, AdConfig adConfig, SimpleBitmapPool simpleBitmapPool, AdCallbacks adCallbacks) {
      super(context, adConfig, queryInfo, simpleBitmapPool);
      this.listenerWrapper = new InterstitialAdListenerWrapper(adCallbacks, this);
   }

   @Override
   public void show(Activity activity) {
      Object ad = this.loadedAd;
      // With no loaded ad, show reports a show error built from adConfig to the error handler
      // instead of throwing.
      if (ad != null) {
         ((InterstitialAd) ad).show(activity);
      } else {
         this.errorHandler.handleError(AdErrorMapper.toShowError(this.adConfig));
      }
   }

   @Override
   protected void loadAd(AdRequest adRequest, AdLoadCallback adLoadCallback) {
      InterstitialAd.load(this.context, this.adConfig.getAdUnitId(), adRequest, ((InterstitialAdListenerWrapper) this.listenerWrapper).getLoadCallback());
   }
}
