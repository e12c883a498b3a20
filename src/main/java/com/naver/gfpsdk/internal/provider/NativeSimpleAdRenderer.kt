/*
 * Renders a simple native ad into a GfpNativeSimpleAdView by narrowing the base renderer's generic
 * hooks to NativeSimpleRenderingOptions with a cast, then forwarding them to internal variants.
 * renderAd applies the resolved background option to the ad view before the base class runs its
 * own rendering. The media hook places a centred NdaMediaView in the view's media container and
 * asks the active media renderer to draw into it. That renderer gets a ContentBackgroundProvider
 * wired back to the ad view's background margin and alpha updates. The mute hook binds the mute
 * view and places it in the ad view's additional container.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.naver.gfpsdk.GfpNativeSimpleAdView
import com.naver.gfpsdk.ResolvedThemeSource
import one.adconnection.sdk.internal.AdChoicesData
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.ContentBackgroundProvider
import one.adconnection.sdk.internal.MediaExtensionRenderingOptions
import one.adconnection.sdk.internal.NativeRenderingOptions
import one.adconnection.sdk.internal.NativeSimpleAdRenderingOptions
import one.adconnection.sdk.internal.NativeSimpleRenderingOptions
import one.adconnection.sdk.internal.ResolvedAd

internal class NativeSimpleAdRenderer internal constructor(
    resolvedAd: ResolvedAd,
    adChoicesData: AdChoicesData?,
    theme: ResolvedThemeSource,
    primaryRenderer: MediaRenderer?,
    secondaryRenderer: MediaRenderer?,
    private val backgroundOption: NativeSimpleAdRenderingOptions
) : AbstractNativeAdRenderer(resolvedAd, adChoicesData, theme, primaryRenderer, secondaryRenderer) {

    /**
     * Any options object that is not a NativeSimpleRenderingOptions makes this cast throw
     * ClassCastException, as do the casts in the other overrides.
     */
    override fun createContentView(renderingOptions: NativeRenderingOptions): View {
        return createView(renderingOptions as NativeSimpleRenderingOptions)
    }

    /**
     * Returns whatever adLayout holds at the time; renderWithMedia replaces it with the ad view's
     * media container.
     */
    internal fun createView(renderingOptions: NativeSimpleRenderingOptions): View {
        return adLayout
    }

    override fun renderAd(context: Context, renderingOptions: NativeRenderingOptions, callback: RenderListener.RenderCallback) {
        renderAd(
            context,
            renderingOptions as NativeSimpleRenderingOptions,
            callback
        )
    }

    internal fun renderAd(
        context: Context,
        renderingOptions: NativeSimpleRenderingOptions,
        callback: RenderListener.RenderCallback
    ) {
        // The background is applied before super.renderAd, so it is already on the ad view when
        // the base rendering steps run.
        renderingOptions.adView.applyBackgroundOption(
            backgroundOption.resolve(
                context
            )
        )
        super.renderAd(
            context,
            renderingOptions,
            callback
        )
    }

    override fun attachMediaView(
        context: Context,
        renderingOptions: NativeRenderingOptions,
        adMuteView: AdMuteView?,
        callback: RenderListener.RenderCallback
    ) {
        renderWithMedia(
            context, renderingOptions as NativeSimpleRenderingOptions, adMuteView, callback
        )
    }

    internal fun renderWithMedia(
        context: Context,
        renderingOptions: NativeSimpleRenderingOptions,
        adMuteView: AdMuteView?,
        callback: RenderListener.RenderCallback
    ) {
        val nativeSimpleAdComponentView: GfpNativeSimpleAdView =
            renderingOptions.adView
        // The value passed to mediaRenderer.render below comes from activeAdInfo, checked here
        // before any view is changed.
        val mediaRenderer =
            Checks.checkNotNull(activeAdInfo)
        val mediaContainer =
            Checks.checkNotNull(nativeSimpleAdComponentView.mediaView)
        // From here on, adLayout, and so createView, refers to the media container rather than any
        // earlier layout.
        adLayout = mediaContainer
        val ndaMediaView = NdaMediaView(context)
        ndaMediaView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        // The container is cleared first, so rendering again leaves one NdaMediaView instead of
        // stacking another.
        mediaContainer.removeAllViews()
        mediaContainer.addView(ndaMediaView)
        val nativeSimpleAdOptions = renderingOptions.nativeSimpleAdOptions
        // The background option is resolved again here rather than reused from renderAd, so this
        // step sees whatever resolve returns for this context now.
        val backgroundColorOption = backgroundOption.resolve(context)
        // An unparsable or missing color falls back to the default background color.
        val parsedColor = runCatching { Color.parseColor(backgroundColorOption?.bgColor) }.getOrNull()
        val color = parsedColor ?: Color.parseColor("#F5F6F8")
        val contentBackgroundProvider =
            ContentBackgroundProvider(
                nativeSimpleAdComponentView::updateBackgroundMargins,
                nativeSimpleAdComponentView::updateBackgroundAlpha,
                color,
                backgroundColorOption?.alpha ?: 0f,
                nativeSimpleAdOptions.backgroundStyle
            )
        val nativeSimpleMediaRenderingOptions =
            MediaExtensionRenderingOptions(
                theme.resolvedTheme,
                contentBackgroundProvider
            )
        mediaRenderer.render(
            context,
            MediaRenderingOptions(
                renderingOptions.clickHandler,
                ndaMediaView,
                nativeSimpleMediaRenderingOptions,
                MediaRenderingOptions.MediaBackgroundType.NONE,
                adMuteView
            ),
            callback
        )
    }

    override fun configureMediaView(adMuteView: AdMuteView, renderingOptions: NativeRenderingOptions, adChoicesData: AdChoicesData) {
        showMuteView(
            adMuteView,
            renderingOptions as NativeSimpleRenderingOptions,
            adChoicesData
        )
    }

    internal fun showMuteView(
        adMuteView: AdMuteView, renderingOptions: NativeSimpleRenderingOptions,
        adChoicesData: AdChoicesData
    ) {
        adMuteView.bind(
            AdMuteView.AdMuteOptions.NativeSimpleAdOptions(
                adChoicesData,
                theme.resolvedTheme,
                renderingOptions.nativeSimpleAdOptions.adMuteStyle
            )
        )
        val muteContainer: ViewGroup =
            renderingOptions.adView.additionalContainer
        // Clearing first keeps only this mute view in the additional container on repeated calls.
        muteContainer.removeAllViews()
        muteContainer.addView(adMuteView)
    }
}
