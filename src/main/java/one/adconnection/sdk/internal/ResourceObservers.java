package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.naver.ads.internal.image.ImageLoader;
import com.naver.ads.internal.video.WrapperVastParser;
import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedVast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the resources of one ad together: its images through the SDK's image loader and its
 * video ads' VAST documents through the wrapper-following VAST parser, in parallel. The callback
 * hears once, on the main thread: with every result filed under its request's tag, or with the
 * first failure (the rest are then dropped).
 */
public final class ResourceObservers {

    private ResourceObservers() {
    }

    public static void observe(@NonNull final ResourceRequest request,
                               @NonNull final ResourceRequestCallback callback) {
        final Observation observation = new Observation(request, callback);
        if (request.getRequestCount() == 0) {
            observation.finishIfDone();
            return;
        }
        if (!request.getImageRequests().isEmpty()) {
            ImageLoader.loadImages(request.getImageRequests(), new ImageCallback() {
                @Override
                public void onResponse(@NonNull ProfileRequest imageRequest, @NonNull Bitmap bitmap) {
                    // Mask 0x60: the required size is the decoded size.
                    observation.imageLoaded(tagOf(imageRequest), new ImageBitmap(
                            new BitmapDrawable(Resources.getSystem(), bitmap), imageRequest.getUri(),
                            imageRequest.getScale(), bitmap.getWidth(), bitmap.getHeight(), 0, 0, 0x60, null));
                }

                @Override
                public void onFailure(@NonNull ProfileRequest imageRequest, @NonNull Exception error) {
                    observation.fail(error);
                }
            });
        }
        final VideoAdsRenderingConfig config = request.getVideoAdsOptimizationOptions();
        for (final VideoAdsRequest videoAdsRequest : request.getVideoAdsRequests()) {
            // Parsing fetches wrappers over the network, so it runs off the main thread.
            DeferredUtils.executeOnDefault(() -> {
                try {
                    final ResolvedVast vast = new WrapperVastParser(videoAdsRequest.getVastLoadTimeout(), config)
                            .parseAsync((VastRequestSource) videoAdsRequest.getSource(), new ParseOptions(
                                    videoAdsRequest.getVastLoadTimeout(), videoAdsRequest.getMaxRedirects(),
                                    videoAdsRequest.getAllowMultipleAds()));
                    observation.vastLoaded(tagOf(videoAdsRequest), vast);
                } catch (Exception e) {
                    observation.fail(e);
                }
                return null;
            });
        }
    }

    /** The tag {@link RequestFactory} put in the image request's extras, else its cache key. */
    static String tagOf(final ProfileRequest request) {
        final Bundle extra = request.getExtra();
        final String tag = extra != null ? extra.getString("tag") : null;
        return tag != null ? tag : request.getKey();
    }

    /** The tag {@link VideoAdOptions} put in the video request's extras. */
    static String tagOf(final VideoAdsRequest request) {
        final Bundle extra = request.getExtra();
        final String tag = extra != null ? extra.getString("tag") : null;
        return tag != null ? tag : "";
    }

    /**
     * The results gathered so far. Images arrive on the main thread (or the caller's, for cached
     * ones) and VAST documents on worker threads, hence the lock.
     */
    private static final class Observation {
        private final ResourceRequest request;
        private final ResourceRequestCallback callback;
        private final Map<String, ImageBitmap> images = new LinkedHashMap<>();
        private final Map<String, ResolvedVast> vasts = new LinkedHashMap<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private int remaining;
        private boolean finished;

        Observation(final ResourceRequest request, final ResourceRequestCallback callback) {
            this.request = request;
            this.callback = callback;
            this.remaining = request.getRequestCount();
        }

        synchronized void imageLoaded(final String tag, final ImageBitmap image) {
            images.put(tag, image);
            remaining--;
            finishIfDone();
        }

        synchronized void vastLoaded(final String tag, final ResolvedVast vast) {
            vasts.put(tag, vast);
            remaining--;
            finishIfDone();
        }

        synchronized void finishIfDone() {
            if (finished || remaining > 0) {
                return;
            }
            finished = true;
            final ResourceResponse response = new ResourceResponse(images, vasts);
            mainHandler.post(() -> callback.onSuccess(request, response));
        }

        synchronized void fail(final Exception error) {
            if (finished) {
                return;
            }
            finished = true;
            mainHandler.post(() -> callback.onFailure(request, error));
        }
    }
}
