/*
 * Base renderer for native ads: it builds an optional mute and privacy view, lets subclasses
 * attach media and build the content view, and puts click handlers on the host's clickable views.
 * renderAd calls reset first, so each render starts clean: old click listeners are removed, the
 * active media renderer is reset, the layout is emptied and the mute view is detached. The mute
 * view's state survives between renders in renderStatus. Its state-change callback drives the root
 * view's accessibility. The active media renderer is the secondary one when present, otherwise the
 * primary. Aspect ratio, media type and rendering size all come from it.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpMediaType;
import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.internal.NativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.AdChoicesData;
import one.adconnection.sdk.internal.AdLayout;
import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.EventTracker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.MuteFeedbackItem;
import one.adconnection.sdk.internal.NativeAsset;
import one.adconnection.sdk.internal.NativeRenderingOptions;
import one.adconnection.sdk.internal.AdRenderingOptions;
import one.adconnection.sdk.internal.RenderingSize;
import one.adconnection.sdk.internal.ResolvedAd;
import one.adconnection.sdk.internal.ViewUtils;

public abstract class AbstractNativeAdRenderer extends BaseAdRenderer {

    /**
     * When null, renderAd creates no AdMuteView, so no mute feedback or privacy click handling is
     * offered.
     */
    public final AdChoicesData adConfig;
    public AdLayout adLayout;
    /**
     * The mute view built in renderAd; null when it was skipped or adConfig is null, and set back
     * to null by reset.
     */
    public AdMuteView renderedView;

    /**
     * Last known mute view state. It starts IDLE, is copied from the mute view in reset and is
     * reapplied with setState on the next render, so the state is kept across re-renders.
     */
    @NonNull
    public RenderStatus renderStatus;
    /**
     * Held in a field so the same instance that was added in renderAd can be removed again in
     * reset.
     */
    public final AdMuteView.StateChangeCallback statusListener;
    @NonNull
    public final List<View> clickableViews;

    @Nullable
    public View rootView;

    @NonNull
    public final ResolvedThemeSource theme;
    @Nullable
    public final MediaRenderer primaryAdInfo;
    @Nullable
    public final MediaRenderer secondaryAdInfo;

    public AbstractNativeAdRenderer(
        @NonNull ResolvedAd resolvedAd,
        @Nullable AdChoicesData adConfig,
        @NonNull ResolvedThemeSource theme,
        @Nullable MediaRenderer primaryAdInfo,
        @Nullable MediaRenderer secondaryAdInfo
    ) {
        super(resolvedAd);
        Intrinsics.checkNotNullParameter(resolvedAd, "resolvedAd");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.adConfig = adConfig;
        this.theme = theme;
        this.primaryAdInfo = primaryAdInfo;
        this.secondaryAdInfo = secondaryAdInfo;
        this.renderStatus = RenderStatus.IDLE;
        statusListener = this::onRenderStatus;
        clickableViews = new ArrayList<>();
    }

    @Override
    public void render(@NonNull Context context, @NonNull AdRenderingOptions renderingOptions, @NonNull RenderListener.RenderCallback callback) {
        // The cast assumes native options; any other AdRenderingOptions type throws
        // ClassCastException here.
        renderAd(context, (NativeRenderingOptions) renderingOptions, callback);
    }

    public void renderAd(
        @NonNull Context context,
        @NonNull NativeRenderingOptions renderingOptions,
        @NonNull RenderListener.RenderCallback callback
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(renderingOptions, "renderingOptions");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Clearing leftovers from a previous render must happen before super.render and before new
        // listeners are added.
        reset();
        super.render(context, renderingOptions, callback);

        // Subclasses can suppress the mute view through shouldSkipPrivacyView, which returns false
        // by default.
        if (!shouldSkipPrivacyView(renderingOptions) && adConfig != null) {
            renderedView = new AdMuteView(context);
            configureMediaView(renderedView, renderingOptions, adConfig);
            // The state saved by the previous reset is applied before the status callback is
            // registered.
            renderedView.setState(renderStatus);
            renderedView.addStatusChangeCallback(statusListener);
            renderedView.setListener(new AdMuteView.Listener() {
                @Override
                public void onFeedbackSelected(@NonNull MuteFeedbackItem feedback) {
                    Intrinsics.checkNotNullParameter(feedback, "feedback");
                    handleFeedback(feedback);
                }

                @Override
                public void onPrivacyClicked(@NonNull String privacyUrl) {
                    Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
                    // Blank privacy URLs are ignored, so no click is handled for them.
                    if (!StringsKt.isBlank(privacyUrl)) {
                        getRenderingOptions().handleClick(context, privacyUrl);
                    }
                }
            });
        }

        // Called even when renderedView is null, so implementations must handle the case where
        // there is no mute view.
        attachMediaView(context, renderingOptions, renderedView, callback);

        // rootView is assigned only now, so updateAccessibility calls made earlier in this render
        // did nothing; this call applies the current status to the new root.
        rootView = createContentView(renderingOptions);
        updateAccessibility(renderStatus);

        // This local map shadows the field; the field is reached through this.clickableViews
        // below.
        Map<String, View> clickableViews = renderingOptions.getClickableViews();
        for (Map.Entry<String, View> entry : clickableViews.entrySet()) {
            String assetName = entry.getKey();
            View clickableView = entry.getValue();
            NativeAsset asset = getResolvedAd().getAsset(assetName);

            // A view is skipped and gets no listener if its asset is missing, has no link, or has
            // neither curl nor furl.
            if (asset == null) continue;

            NativeData.Link link = asset.getLink();
            if (link == null) continue;

            // listOfNotNull keeps the order curl then furl and drops nulls, e.g. curl "a" with
            // furl null gives ["a"].
            List<String> clickThroughs = CollectionsKt.listOfNotNull(link.getCurl(), link.getFurl());
            if (clickThroughs.isEmpty()) continue;

            this.clickableViews.add(clickableView);
            clickableView.setOnClickListener(view -> {
                AdPolicy adPolicy = getRenderingOptions();
                // Trackers are sent and the click is reported only when handleClick returns true
                // for the click-through URLs.
                if (adPolicy.handleClick(context, clickThroughs.toArray(new String[0]))) {
                    EventTracker.sendTrackers(link.getTrackers());
                    notifyAdClicked();
                }
            });
        }
    }

    @Nullable
    public abstract View createContentView(
        @NonNull NativeRenderingOptions renderingOptions
    );

    public abstract void attachMediaView(
        @NonNull Context context,
        @NonNull NativeRenderingOptions renderingOptions,
        @Nullable AdMuteView renderedView,
        @NonNull RenderListener.RenderCallback callback
    );

    /**
     * Any non-IDLE status hides the root and its descendants from accessibility. IDLE makes the
     * root important again and sends a focus event. This does nothing until createContentView has
     * set rootView.
     */
    public final void updateAccessibility(
        @NonNull RenderStatus renderStatus
    ) {
        View rootView = this.rootView;
        if (rootView == null) return;

        if (renderStatus != RenderStatus.IDLE) {
            rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        } else {
            rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void onRenderStatus(@NonNull RenderStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        updateAccessibility(status);
    }
    
    public abstract void configureMediaView(
        @NonNull AdMuteView adMuteView,
        @NonNull NativeRenderingOptions renderingOptions,
        @NonNull AdChoicesData adConfig
    );

    /**
     * A blank mute URL sends nothing and reports no mute.
     */
    public final void handleFeedback(@NonNull MuteFeedbackItem feedback) {
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        String feedbackUrl = feedback.getMuteUrl();

        if (!StringsKt.isBlank(feedbackUrl)) {
            EventTracker.sendUrl(feedbackUrl);
            notifyAdMuted();
        }
    }

    public final void setAdLayout(@Nullable AdLayout adLayout) {
        this.adLayout = adLayout;
    }

    /**
     * Hook for subclasses; returning true stops renderAd from creating the mute view.
     */
    public boolean shouldSkipPrivacyView(@NonNull NativeRenderingOptions renderingOptions) {
        Intrinsics.checkNotNullParameter(renderingOptions, "renderingOptions");
        return false;
    }

    public final AdChoicesData getAdConfig() {
        return adConfig;
    }

    /**
     * Returns -1 when there is no active media renderer.
     */
    public final float getAspectRatio() {
        MediaRenderer activeAdInfo = getActiveAdInfo();
        return activeAdInfo != null
            ? activeAdInfo.getVideoRatio()
            : -1.0f;
    }

    /**
     * The secondary renderer wins whenever it is non-null.
     */
    public final MediaRenderer getActiveAdInfo() {
        return secondaryAdInfo == null ? primaryAdInfo : secondaryAdInfo;
    }

    /**
     * Falls back to UNKNOWN when there is no active renderer or it reports no media type.
     */
    public final GfpMediaType getMediaType() {
        MediaRenderer activeAdInfo = getActiveAdInfo();
        GfpMediaType mediaType = activeAdInfo != null ? activeAdInfo.getMediaType() : null;
        return mediaType != null ? mediaType : GfpMediaType.UNKNOWN;
    }

    public final AdLayout getAdLayout() {
        return adLayout;
    }

    public final ResolvedThemeSource getTheme() {
        return theme;
    }

    /**
     * Null when there is no active media renderer.
     */
    public final RenderingSize getMediaSettings() {
        MediaRenderer activeAdInfo = getActiveAdInfo();
        return activeAdInfo != null ? activeAdInfo.getRenderingSize() : null;
    }

    @Override
    public void reset() {
        // Dropped first so status callbacks arriving during teardown find no root to update.
        rootView = null;

        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(null);
        }
        clickableViews.clear();

        MediaRenderer adInfo = getActiveAdInfo();
        if (adInfo != null) {
            adInfo.reset();
        }

        if (adLayout != null) {
            adLayout.removeAllViews();
        }
        adLayout = null;

        if (renderedView != null) {
            renderedView.removeStatusChangeCallback(statusListener);
            renderedView.setListener(null);

            // The mute view's state is saved before detaching it, so the next renderAd restores it
            // through setState.
            renderStatus = renderedView.getState();
            ViewUtils.removeFromParent(renderedView);
        }
        renderedView = null;

        // The base reset runs last, after all of this class's views and listeners are released.
        super.reset();
    }
}
