package one.adconnection.sdk.internal;

import com.naver.ads.video.VideoAdMimeType;

import java.util.List;

/**
 * What a player accepts when a linear creative's media file is chosen: the playable types, and
 * a bitrate cap that, when set, also orders the progressive files around it.
 */
public interface VideoAdsRenderingConfig {
    List<VideoAdMimeType> getMimeTypes();

    /**
     * -1 (or 0) for no cap.
     */
    int getMaxBitrateKbps();

    default int getBitrateThreshold() {
        return getMaxBitrateKbps();
    }

    default boolean isOptimizationEnabled() {
        return getMaxBitrateKbps() > 0;
    }
}
