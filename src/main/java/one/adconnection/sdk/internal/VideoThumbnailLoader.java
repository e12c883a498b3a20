/*
 * Glide model loader for video Uris that serves media store thumbnails. The factory makes one
 * loader per request, each keeping the application context. The loader claims a Uri only when it
 * is a video Uri, and builds load data only for a thumbnail-sized request asking for the default
 * frame. Otherwise it returns null so another loader can handle the request.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public class VideoThumbnailLoader implements sk2 {
    private final Context context;

    public static class VideoThumbnailLoaderFactory implements tk2 {
        private final Context context;

        public VideoThumbnailLoaderFactory(Context context2) {
            this.context = context2;
        }

        @Override
        public sk2 b(wo2 unused) {
            return new VideoThumbnailLoader(context);
        }
    }

    public VideoThumbnailLoader(Context context2) {
        // Keeps the application context, so the loader does not hold a shorter-lived context such
        // as an Activity.
        this.context = context2.getApplicationContext();
    }

    // Only the default frame (-1) can be served from the media store thumbnail.
    private boolean isDefaultFrame(DecodeOptions options) {
        Long value = (Long) options.get(VideoDecoder.TARGET_FRAME);
        // A missing option counts as not the default frame, so the request is declined.
        return value != null && value == -1;
    }

    @Override
    public sk2.a_2 a(Object model, int width, int height, DecodeOptions options) {
        // The model is cast to Uri, so any other model type fails here.
        return buildLoadDataForUri((Uri) model, width, height, options);
    }

    public sk2.a_2 buildLoadDataForUri(Uri model, int width, int height, DecodeOptions options) {
        if (!MediaStoreUriHelper.isThumbnailSize(width, height) || !isDefaultFrame(options)) {
            return null;
        }
        // Keyed by the Uri, so cached results are shared for the same video.
        return new sk2.a_2(new SignatureKey(model), VideoThumbFetcher.buildVideoFetcher(this.context, model));
    }

    public boolean canHandleUri(Uri model) {
        return MediaStoreUriHelper.isVideoUri(model);
    }

    @Override
    public boolean handles(Object model) {
        return canHandleUri((Uri) model);
    }
}
