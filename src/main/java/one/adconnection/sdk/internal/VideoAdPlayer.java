/*
 * Contract for managing video ads. It has listeners for errors and events, lifecycle calls to
 * initialize, start, pause, resume, skip and destroy, and access to the current controller view.
 * Its Factory singleton, also exposed as FACTORY, builds the default manager from a context, a
 * request, a resolved VAST and a display container. The resolved ads are scheduled for that
 * request.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.ads.internal.video.DefaultVideoAdsManager;
import com.naver.ads.internal.video.ResolvedAdsScheduler;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedVast;
import kotlin.jvm.internal.Intrinsics;

public interface VideoAdPlayer extends AdsManager {
    Factory FACTORY = Factory.INSTANCE;

    void addAdErrorListener(VideoAdErrorListener l);

    void addAdEventListener(VideoAdEvent.Listener l);

    void destroy();

    AdUiElementView getCurrentAdControllerView();

    void initialize(VideoAdsRenderingOptions renderingOptions);

    void pause();

    void resume();

    void skip();

    void start();

    final class Factory {
        public static final Factory INSTANCE;

        static {
            INSTANCE = new Factory();
        }

        /**
         * Every argument is checked for null before anything is built, so a missing argument fails
         * with its parameter name.
         */
        public final VideoAdPlayer createPlayer(final Context context, final VideoAdsRequest videoAdsRequest, final ResolvedVast resolvedVast, final VideoAdDisplayContainer videoAdDisplayContainer) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(videoAdsRequest, "adsRequest");
            Intrinsics.checkNotNullParameter(resolvedVast, "resolvedVast");
            Intrinsics.checkNotNullParameter(videoAdDisplayContainer, "adDisplayContainer");
            // Only the resolved ads of the VAST go to the scheduler, while the request goes to
            // both the scheduler and the manager.
            return new DefaultVideoAdsManager(context,
                    new ResolvedAdsScheduler(videoAdsRequest, resolvedVast.getResolvedAds()), videoAdsRequest,
                    videoAdDisplayContainer);
        }
    }
}
