package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpNativeSimpleAdView;

import java.util.Map;

/**
 * Rendering options of a native simple ad: the app's ad view it is drawn into (media container and
 * additional container), the views that open its landing page, the click policy and the app's
 * native simple ad options.
 */
public final class NativeSimpleRenderingOptions implements NativeRenderingOptions {

    @NonNull
    private final AdPolicy clickHandler;

    @NonNull
    private final Map<String, View> clickableViews;

    @NonNull
    private final GfpNativeSimpleAdView adView;

    @NonNull
    private final NativeSimpleAdOptions nativeSimpleAdOptions;

    public NativeSimpleRenderingOptions(@NonNull final AdPolicy clickHandler,
                                        @NonNull final Map<String, View> clickableViews,
                                        @NonNull final GfpNativeSimpleAdView adView,
                                        @NonNull final NativeSimpleAdOptions nativeSimpleAdOptions) {
        this.clickHandler = clickHandler;
        this.clickableViews = clickableViews;
        this.adView = adView;
        this.nativeSimpleAdOptions = nativeSimpleAdOptions;
    }

    @NonNull
    @Override
    public AdPolicy getClickHandler() {
        return clickHandler;
    }

    @NonNull
    @Override
    public Map<String, View> getClickableViews() {
        return clickableViews;
    }

    @NonNull
    public GfpNativeSimpleAdView getAdView() {
        return adView;
    }

    @NonNull
    public NativeSimpleAdOptions getNativeSimpleAdOptions() {
        return nativeSimpleAdOptions;
    }
}
