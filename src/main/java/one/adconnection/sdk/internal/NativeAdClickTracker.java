package one.adconnection.sdk.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpAdChoicesView;

import java.util.Collections;
import java.util.Map;

/**
 * Rendering options of a native ad shown in the app's NativeAdView: the views that open the
 * landing page, the click policy, the containers of the ad view and the app's native ad options.
 */
public final class NativeAdClickTracker implements AdMuteViewRenderingOptions {

    @NonNull
    private final AdPolicy clickHandler;

    @NonNull
    private final Map<String, View> clickableViews;

    @NonNull
    private final NativeAdView adView;

    @NonNull
    private final NativeAdOptions nativeAdOptions;

    public NativeAdClickTracker(@NonNull final AdPolicy clickHandler,
                                @NonNull final Map<String, ? extends View> clickableViews,
                                @NonNull final NativeAdView adView,
                                @NonNull final NativeAdOptions nativeAdOptions) {
        this.clickHandler = clickHandler;
        this.clickableViews = Collections.unmodifiableMap(clickableViews);
        this.adView = adView;
        this.nativeAdOptions = nativeAdOptions;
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
    @Override
    public AdMuteViewRenderingOptions.AdView getAdView() {
        return new AdMuteViewRenderingOptions.AdView() {
            @Override
            public View getAssetsContainer() {
                return adView.getAssetsContainer();
            }

            /**
             * The renderer fills an AdLayout; the app's media view is a plain container, so one
             * AdLayout filling it is added on first use and reused after.
             */
            @Nullable
            @Override
            public AdLayout getMediaView() {
                ViewGroup container = adView.getMediaView();
                if (container == null) {
                    return null;
                }
                for (int i = 0; i < container.getChildCount(); i++) {
                    if (container.getChildAt(i) instanceof AdLayout) {
                        return (AdLayout) container.getChildAt(i);
                    }
                }
                AdLayout adLayout = new AdLayout(container.getContext());
                container.addView(adLayout, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return adLayout;
            }

            @Nullable
            @Override
            public GfpAdChoicesView getAdChoicesView() {
                return adView.getAdChoicesView();
            }

            @NonNull
            @Override
            public ViewGroup getAdditionalContainer() {
                return adView.getAdditionalContainer();
            }
        };
    }

    @NonNull
    @Override
    public AdMuteViewRenderingOptions.Options getOptions() {
        return new AdMuteViewRenderingOptions.Options() {
            @Override
            public boolean isBlurBackground() {
                return nativeAdOptions.isBlurEnabled();
            }

            @Override
            public boolean isMuteEnabled() {
                // The SDK draws its own ad mute view unless the app brings its own AdChoices.
                return !nativeAdOptions.isCustomAdChoicesEnabled();
            }
        };
    }
}
