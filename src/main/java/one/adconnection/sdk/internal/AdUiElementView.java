package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.ads.video.player.UiElementViewGroup;

public abstract class AdUiElementView extends UiElementViewGroup {
   public AdUiElementView(Context context) {
      super(context);
      NullChecks.checkParameter(context, "context");
   }

   /**
    * Lets callers build an element view for a given context without naming the concrete subclass.
    */
   public interface ElementFactory {
      AdUiElementView create(Context context);
   }
}
