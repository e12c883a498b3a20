package one.adconnection.sdk.internal;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.naver.ads.internal.video.WrapperVastParser;
import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.ads.video.vast.raw.Extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the VAST of a video ads request and, once it is resolved, hands an ads manager for it
 * (VideoAdPlayer.FACTORY, on the loader's display container) to the loaded listeners; a failure
 * goes to the error listeners. Both arrive on the main thread. After release nothing more is
 * delivered.
 */
public final class AdsLoader {
    public static final Companion Companion = new Companion();

    private final Context context;
    private final VideoAdDisplayContainer adDisplayContainer;
    private final List<VideoAdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();
    private volatile boolean released;
    private final AtomicInteger releaseGeneration = new AtomicInteger();

    private AdsLoader(@NonNull Context context, @NonNull VideoAdDisplayContainer adDisplayContainer) {
        this.context = context;
        this.adDisplayContainer = adDisplayContainer;
    }

    public void addAdErrorListener(@NonNull VideoAdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(@NonNull AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void requestAds(@NonNull final VideoAdsRequest adsRequest) {
        released = false;
        final int requestGeneration = releaseGeneration.get();
        new WrapperVastParser().parse((VastRequestSource) adsRequest.getSource(),
                new ParseOptions(adsRequest.getVastLoadTimeout(), adsRequest.getMaxRedirects(), adsRequest.getAllowMultipleAds()),
                new VastParseListener() {
                    @Override
                    public void onFetching(Uri uri, int depth, Wrapper wrapper) {
                    }

                    @Override
                    public void onFetched(Uri uri, int depth, long elapsedTimeMs) {
                    }

                    @Override
                    public void onParsedRawVast(Object vast, Uri uri, int depth) {
                    }

                    @Override
                    public void onParsedResolvedVast(ResolvedVast resolvedVast) {
                        if (released || releaseGeneration.get() != requestGeneration) {
                            return;
                        }
                        VideoAdPlayer manager = VideoAdPlayer.FACTORY.createPlayer(context, adsRequest, resolvedVast, adDisplayContainer);
                        for (AdsLoadedListener listener : loadedListeners) {
                            listener.onAdsManagerLoaded(manager);
                        }
                    }

                    @Override
                    public void onFailedToParse(VideoAdLoadError error, List<? extends Extension> extensions) {
                        if (released || releaseGeneration.get() != requestGeneration) {
                            return;
                        }
                        for (VideoAdErrorListener listener : errorListeners) {
                            listener.onAdError(error);
                        }
                    }
                });
    }

    /** Drops a request still loading; its result is not delivered. */
    public void release() {
        released = true;
        releaseGeneration.incrementAndGet();
    }

    /** Receives the ads manager of a loaded request, ready for initialize. */
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(@NonNull VideoAdPlayer adsManager);
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public AdsLoader create(@NonNull Context context, @NonNull VideoAdDisplayContainer adDisplayContainer) {
            return new AdsLoader(context, adDisplayContainer);
        }
    }
}
