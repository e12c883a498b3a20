package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpMediaType;

/**
 * What a loaded native ad tells its publisher about its main media: whether it is an image or a
 * video, its width-to-height ratio, and the size it is laid out at once rendered.
 */
public final class MediaData {

    @NonNull
    private final GfpMediaType mediaType;

    private final float aspectRatio;

    @Nullable
    private final RenderingSize renderingSize;

    public MediaData(@NonNull final GfpMediaType mediaType, final float aspectRatio,
                     @Nullable final RenderingSize renderingSize) {
        this.mediaType = mediaType;
        this.aspectRatio = aspectRatio;
        this.renderingSize = renderingSize;
    }

    @NonNull
    public GfpMediaType getMediaType() {
        return mediaType;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Nullable
    public RenderingSize getRenderingSize() {
        return renderingSize;
    }
}
