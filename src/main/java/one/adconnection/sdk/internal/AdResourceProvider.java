package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.gfpsdk.internal.AdComponent;

/**
 * An ad whose resources have been loaded, looked up by key and kind: text labels, images, markup,
 * resolved VAST documents and the video requests they came from. As a {@link ResolvedAd} an asset
 * key finds a label or image first, then markup, then a VAST document; raw assets are the labels.
 */
public interface AdResourceProvider extends ResolvedAd {
    @Nullable
    ImageResource getImageResource(@NonNull String key);

    @Nullable
    NativeAsset getLabelOrImageResource(@NonNull String key);

    @Nullable
    RawAsset getLabelResource(@NonNull String key);

    @Nullable
    MarkupAsset getMarkupResource(@NonNull String key);

    /**
     * The type of the ad's main media, as the ad response gave it; null when the ad has no media.
     */
    @Nullable
    AdComponent.MediaType getSdkContext();

    @Nullable
    VideoAdsRequest getVideoAdsRequest(@NonNull String key);

    @Nullable
    VideoResource getVideoResource(@NonNull String key);

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    default <T> T getAsset(@NonNull String key) {
        Object asset = getLabelOrImageResource(key);
        if (asset == null) {
            asset = getMarkupResource(key);
        }
        if (asset == null) {
            asset = getVideoResource(key);
        }
        return (T) asset;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    default <T> T getRawAsset(@NonNull String key) {
        return (T) getLabelResource(key);
    }

    @Nullable
    @Override
    default ImageResource getImageAsset(@NonNull String key) {
        return getImageResource(key);
    }

    /** An ad without media says UNKNOWN. */
    @NonNull
    @Override
    default AdComponent.MediaType getMediaType() {
        AdComponent.MediaType mediaType = getSdkContext();
        return mediaType != null ? mediaType : AdComponent.MediaType.UNKNOWN;
    }
}
