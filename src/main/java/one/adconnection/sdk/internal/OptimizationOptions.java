package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.video.VideoAdMimeType;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * How the video media file of an ad's resources is chosen when its VAST is resolved.
 */
public final class OptimizationOptions {

    private OptimizationOptions() {
    }

    /**
     * The playable types and the bitrate cap the VAST parser selects media files by. By default
     * every type is accepted and there is no cap (0); a native ad's video options set the cap.
     */
    public static final class Config implements VideoAdsRenderingConfig {

        private final int maxBitrateKbps;

        @NonNull
        private final List<VideoAdMimeType> mimeTypes;

        public Config(final int maxBitrateKbps, @NonNull final List<VideoAdMimeType> mimeTypes) {
            this.maxBitrateKbps = maxBitrateKbps;
            this.mimeTypes = mimeTypes;
        }

        /**
         * Kotlin default-argument form: mask bit 1 gives no cap, bit 2 every media type.
         */
        public Config(final int maxBitrateKbps, @Nullable final List<VideoAdMimeType> mimeTypes,
                      final int mask, @Nullable final DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : maxBitrateKbps,
                    (mask & 2) != 0 ? ArraysKt.toList(VideoAdMimeType.values()) : mimeTypes);
        }

        /**
         * Kotlin copy with defaults: a set mask bit keeps the field of {@code config}.
         */
        @NonNull
        public static Config copy$default(@NonNull final Config config, final int maxBitrateKbps,
                                          @Nullable final List<VideoAdMimeType> mimeTypes,
                                          final int mask, @Nullable final Object marker) {
            return new Config((mask & 1) != 0 ? config.maxBitrateKbps : maxBitrateKbps,
                    (mask & 2) != 0 ? config.mimeTypes : mimeTypes);
        }

        @NonNull
        @Override
        public List<VideoAdMimeType> getMimeTypes() {
            return mimeTypes;
        }

        @Override
        public int getMaxBitrateKbps() {
            return maxBitrateKbps;
        }
    }
}
