package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedVast;
import kotlin.jvm.internal.Intrinsics;

public interface VideoAdPlayer extends AdsManager {
    Factory FACTORY = Factory.INSTANCE;

    void addAdErrorListener(AdErrorListener l);

    void addAdEventListener(AdEvent.Listener l);

    void destroy();

    AdUiElementView getCurrentAdControllerView();

    void initialize(AdsRenderingOptions renderingOptions);

    void pause();

    void resume();

    void skip();

    void start();

    /**
     * Stateless factory. FACTORY on the interface and INSTANCE refer to the same object.
     */
    final class Factory {
        public static final Factory INSTANCE;

        static {
            INSTANCE = new Factory();
        }

        /**
         * Each call builds a new player from the request, the resolved VAST and the display
         * container. None of them is cached here.
         */
        public final VideoAdPlayer createPlayer(final Context context, final VideoAdsRequest videoAdsRequest, final ResolvedVast resolvedVast, final VideoAdDisplayContainer videoAdDisplayContainer) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(videoAdsRequest, "adsRequest");
            Intrinsics.checkNotNullParameter(resolvedVast, "resolvedVast");
            Intrinsics.checkNotNullParameter(videoAdDisplayContainer, "adDisplayContainer");
            return new com.naver.ads.internal.video.m1(context,
                    new com.naver.ads.internal.video.h1(videoAdsRequest, resolvedVast.c()), videoAdsRequest,
                    videoAdDisplayContainer);
        }
    }
}
