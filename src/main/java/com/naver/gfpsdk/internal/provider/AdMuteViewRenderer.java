/*
 * Renders a native ad into the views held by an AdMuteViewRenderingOptions ad view. The assets
 * container serves as the content view, and the media goes into a newly created NdaMediaView
 * inside the media container. A bound AdMuteView is placed in the additional container. Every
 * override narrows NativeRenderingOptions to AdMuteViewRenderingOptions by cast, so other option
 * types fail with ClassCastException. attachMediaView feeds renderMedia, configureMediaView feeds
 * renderAdChoices, and the mute-enabled option decides whether the privacy view is skipped.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpAdChoicesView;
import com.naver.gfpsdk.ResolvedThemeSource;

import one.adconnection.sdk.internal.AdChoicesData;
import one.adconnection.sdk.internal.AdLayout;
import one.adconnection.sdk.internal.AdMuteViewRenderingOptions;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.MediaExtensionRenderingOptions;
import one.adconnection.sdk.internal.NativeRenderingOptions;
import one.adconnection.sdk.internal.ResolvedAd;

public final class AdMuteViewRenderer extends AbstractNativeAdRenderer {
    public AdMuteViewRenderer(
        @NonNull ResolvedAd resolvedAd,
        @Nullable AdChoicesData adChoicesData,
        @NonNull ResolvedThemeSource theme,
        @Nullable MediaRenderer primaryRenderer,
        @Nullable MediaRenderer secondaryRenderer
    ) {
        super(resolvedAd, adChoicesData, theme, primaryRenderer, secondaryRenderer);
    }

    @Override
    public View createContentView(@NonNull NativeRenderingOptions renderingOptions) {
        return getAssetsContainer((AdMuteViewRenderingOptions) renderingOptions);
    }

    public View getAssetsContainer(@NonNull AdMuteViewRenderingOptions renderingOptions) {
        return renderingOptions.getAdView().getAssetsContainer();
    }

    @Override
    public void attachMediaView(@NonNull Context context, @NonNull NativeRenderingOptions renderingOptions,
            @Nullable AdMuteView contentView, @NonNull RenderListener.RenderCallback callback) {
        AdMuteViewRenderingOptions adMuteViewRenderingOptions = (AdMuteViewRenderingOptions) renderingOptions;
        renderMedia(context, adMuteViewRenderingOptions, contentView, callback);
    }

    @Override
    public void configureMediaView(
        @NonNull AdMuteView contentView,
        @NonNull NativeRenderingOptions renderingOptions,
        @NonNull AdChoicesData adChoicesData
    ) {
        AdMuteViewRenderingOptions adMuteViewRenderingOptions = (AdMuteViewRenderingOptions) renderingOptions;
        renderAdChoices(contentView, adMuteViewRenderingOptions, adChoicesData);
    }

    public void renderMedia(
        @NonNull Context context,
        @NonNull AdMuteViewRenderingOptions renderingOptions,
        @Nullable AdMuteView adMuteView,
        @NonNull RenderListener.RenderCallback callback
    ) {
        // Without a media renderer, nothing is attached and the callback is not passed on from
        // here.
        MediaRenderer mediaRenderer = getActiveAdInfo();
        if (mediaRenderer != null) {
            AdLayout mediaViewContainer = renderingOptions.getAdView().getMediaView();
            setAdLayout(mediaViewContainer);
            if (mediaViewContainer != null) {
                NdaMediaView mediaView = new NdaMediaView(context);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ));
                // Clearing first keeps exactly one media view in the container when rendering
                // repeats.
                mediaViewContainer.removeAllViews();
                mediaViewContainer.addView(mediaView);
                // The blur option selects a BLUR media background; otherwise the background type
                // is NONE.
                MediaRenderingOptions.MediaBackgroundType backgroundType = renderingOptions.getOptions().isBlurBackground()
                    ? MediaRenderingOptions.MediaBackgroundType.BLUR
                    : MediaRenderingOptions.MediaBackgroundType.NONE;
                MediaExtensionRenderingOptions options = new MediaExtensionRenderingOptions(
                    getTheme().getResolvedTheme(),
                    null,
                    2,
                    null
                );
                // The new media view, click handler, theme-based extension options, background
                // type and AdMuteView are bundled for the media renderer's bindRenderingOptions
                // call.
                MediaRenderingOptions mediaRenderingOptions = new MediaRenderingOptions(
                    renderingOptions.getClickHandler(),
                    mediaView,
                    options,
                    backgroundType,
                    adMuteView
                );
                mediaRenderer.bindRenderingOptions(context, mediaRenderingOptions, callback);
            }
        }
    }

    public void renderAdChoices(
        @NonNull AdMuteView adMuteView,
        @NonNull AdMuteViewRenderingOptions renderingOptions,
        @NonNull AdChoicesData adChoicesData
    ) {
        // Rendering requires an AdChoicesView; the check carries the message for a missing one.
        GfpAdChoicesView adChoicesView = Checks.checkNotNull(
            renderingOptions.getAdView().getAdChoicesView(),
            "AdChoicesView is required."
        );
        // The AdChoicesView is emptied before the AdMuteView is bound to it with the ad choices
        // data and the resolved theme.
        adChoicesView.removeAllViews();
        adMuteView.bind(new AdMuteView.AdMuteOptions.NativeAdOptions(adChoicesData, getTheme().getResolvedTheme(), adChoicesView));
        ViewGroup additionalContainer = renderingOptions.getAdView().getAdditionalContainer();
        // Removing all children first detaches an AdMuteView left here by an earlier call, so
        // addView does not meet a view that already has this parent. The container ends up holding
        // only the AdMuteView.
        additionalContainer.removeAllViews();
        additionalContainer.addView(adMuteView);
    }

    @Override
    public boolean shouldSkipPrivacyView(@NonNull NativeRenderingOptions renderingOptions) {
        AdMuteViewRenderingOptions adMuteViewRenderingOptions = (AdMuteViewRenderingOptions) renderingOptions;
        // Returns true exactly when mute is enabled in the options, so enabling mute is what makes
        // the privacy view be skipped.
        return isMuteSupported(adMuteViewRenderingOptions);
    }

    public boolean isMuteSupported(@NonNull AdMuteViewRenderingOptions renderingOptions) {
        return renderingOptions.getOptions().isMuteEnabled();
    }
}
