package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.UiElementViewGroup;
import com.naver.ads.video.vast.ResolvedAd;

public abstract class AdUiElementView extends UiElementViewGroup {
   public AdUiElementView(Context context) {
      super(context);
      NullChecks.checkParameter(context, "context");
   }

   /**
    * Called by the ads manager each time an ad starts in this view, with the request (initial play
    * and mute state) and the rendering options in force.
    */
   public abstract void bindAd(ResolvedAd trackingProvider, VideoAdsRequest adsRequest, VideoAdsRenderingOptions adsRenderingOptions);

   /**
    * Lets callers build an element view for a given context without naming the concrete subclass.
    */
   public interface ElementFactory {
      AdUiElementView create(Context context);
   }
}
