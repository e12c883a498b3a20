package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * What a native simple ad's media extension gets to change the ad view's content background
 * with: the view's margin and alpha setters, the background colour and alpha the renderer
 * resolved, and the app's background style. The native simple renderer hands it over as the rich
 * media options of the media rendering; only a media extension renderer reads it, the image
 * renderer passes it by.
 */
public final class ContentBackgroundProvider implements RichMediaRenderingOptions {

    /** Sets the background's left, top, right and bottom margins, in pixels. */
    @NonNull
    private final Function4<Integer, Integer, Integer, Integer, Unit> updateMargins;

    /** Sets the background's alpha, 0 to 1. */
    @NonNull
    private final Function1<Float, Unit> updateAlpha;

    private final int color;

    private final float alpha;

    private final int backgroundStyle;

    public ContentBackgroundProvider(@NonNull Function4<Integer, Integer, Integer, Integer, Unit> updateMargins,
                                     @NonNull Function1<Float, Unit> updateAlpha,
                                     int color,
                                     float alpha,
                                     int backgroundStyle) {
        this.updateMargins = updateMargins;
        this.updateAlpha = updateAlpha;
        this.color = color;
        this.alpha = alpha;
        this.backgroundStyle = backgroundStyle;
    }

    @NonNull
    public Function4<Integer, Integer, Integer, Integer, Unit> getUpdateMargins() {
        return updateMargins;
    }

    @NonNull
    public Function1<Float, Unit> getUpdateAlpha() {
        return updateAlpha;
    }

    public int getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getBackgroundStyle() {
        return backgroundStyle;
    }
}
