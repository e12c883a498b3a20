/*
 * Provider for native ads that pairs a resolved ad and its resolve result with a native renderer,
 * and tracks whether an unrendered ad has outlived its time to live. Its companion turns native
 * response data into resource requests and resolved assets. resolveNativeAd and resolveMediaAd
 * build image and VAST requests with loadIconImage and loadMainMedia, start observing them, and
 * return a Deferred. The matching callback later completes that Deferred with a
 * ResolvedAdResources or fails it with the exception. Text labels become RawAsset entries through
 * buildAssetMap, and createLandingAction picks the ad-choices variant from the privacy and mute
 * links.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.internal.AdChoice;
import com.naver.gfpsdk.internal.AdComponent;
import com.naver.gfpsdk.internal.AdComponent.Label;
import com.naver.gfpsdk.internal.AdComponent.Media;
import com.naver.gfpsdk.internal.AdComponent.MediaExt;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.AdStyle;
import com.naver.gfpsdk.internal.AdStyleType;
import com.naver.gfpsdk.internal.NativeData;
import com.naver.gfpsdk.internal.NativeData.Link;
import com.naver.gfpsdk.provider.NativeAdResolveResult;
import com.naver.gfpsdk.provider.NdaImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import one.adconnection.sdk.internal.BlurTransformation;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.AdChoicesData;
import one.adconnection.sdk.internal.AdRenderingOptions;
import one.adconnection.sdk.internal.Deferred;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.ImageBitmap;
import one.adconnection.sdk.internal.ImageResource;
import kotlin.ranges.RangesKt;
import one.adconnection.sdk.internal.MediaData;
import one.adconnection.sdk.internal.MuteFeedbackItem;
import one.adconnection.sdk.internal.NaverAdThemeHelper;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.NativeRenderingOptions;
import one.adconnection.sdk.internal.OptimizationOptions;
import kotlin.TuplesKt;
import one.adconnection.sdk.internal.RawAsset;
import one.adconnection.sdk.internal.RequestExecutor;
import one.adconnection.sdk.internal.ResolvedAd;
import one.adconnection.sdk.internal.RequestFactory;
import one.adconnection.sdk.internal.ResolvedAdResources;
import one.adconnection.sdk.internal.ResourceRequestCallback;
import one.adconnection.sdk.internal.ResourceRequest;
import one.adconnection.sdk.internal.ResourceResponse;
import one.adconnection.sdk.internal.VideoResource;
import one.adconnection.sdk.internal.VideoAdOptions;

/**
 * 네이티브 광고 제공을 위한 추상 클래스로, {@link ResolvedAdResources}를 가져와 렌더링을 지원합니다.
 */
public abstract class NativeAdProvider extends ResolvedAdProvider {

    /**
     * Single shared instance. Static helpers such as assetMapOf take it as an explicit argument.
     */
    public static final Companion Companion = new Companion();

    @NonNull
    private final ResolvedAd nativeResolvedAd;

    @NonNull
    private final NativeAdResolveResult resolveResult;

    @NonNull
    private final AbstractNativeAdRenderer renderer;

    /**
     * Zero or less disables expiry entirely; see isExpired.
     */
    private final long timeToLiveMillis;

    @Nullable
    private final String adId;

    /**
     * Construction time in milliseconds. renderNative replaces it with Long.MAX_VALUE, which
     * permanently stops expiry.
     */
    private long timestampMillis;

    @NonNull
    private final List trackedItems;

    public NativeAdProvider(
            @NonNull ResolvedAd resolvedAd,
            @NonNull NativeAdResolveResult resolveResult,
            long timeToLiveMillis,
            @Nullable String adId,
            @NonNull AbstractNativeAdRenderer renderer
    ) {
        // The same resolved ad also goes to the base class, which answers asset lookups from it.
        super(resolvedAd);
        this.nativeResolvedAd = resolvedAd;
        this.resolveResult = resolveResult;
        this.timeToLiveMillis = timeToLiveMillis;
        this.adId = adId;
        this.renderer = renderer;
        this.timestampMillis = System.currentTimeMillis();
        this.trackedItems = new ArrayList<>();
    }

    @Override
    public void render(@NonNull Context context, @NonNull AdRenderingOptions renderingOptions) {
        // Callers must pass NativeRenderingOptions; any other AdRenderingOptions fails here with
        // ClassCastException.
        renderNative(context, (NativeRenderingOptions) renderingOptions);
    }

    @NonNull
    @Override
    public RenderListener getRenderer() {
        return renderer;
    }

    /**
     * {@link NativeRenderingOptions} 광고 화면에 보여질 수 있는 옵션을 설정하여 {@link AdEvent} 객체를 리스너로 리턴합니다.
     */
    public void renderNative(@NonNull Context context,
                             @NonNull NativeRenderingOptions renderingOptions) {
        // Marks the ad as rendered before the base render call, so isExpired reports false from
        // here on even if the render call then throws.
        timestampMillis = Long.MAX_VALUE;
        super.render(context, renderingOptions);
    }

    /**
     * 피드백을 렌더러에 전달합니다.
     */
    public final void submitFeedback(@NonNull MuteFeedbackItem feedback) {
        renderer.handleFeedback(feedback);
    }

    /**
     * Ad-choices data comes from the renderer, not from the resolve result.
     */
    public final AdChoicesData getAdChoicesData() {
        return renderer.getAdConfig();
    }

    /**
     * The media's alt text from the response (its extension's alt), kept as the ad's id.
     */
    @Nullable
    public final String getMediaAltText() {
        return adId;
    }

    /**
     * Builds a fresh MediaData on every call from the renderer's current media type, aspect ratio
     * and settings.
     */
    public final MediaData getMediaData() {
        return new MediaData(
                renderer.getMediaType(),
                renderer.getAspectRatio(),
                renderer.getMediaSettings()
        );
    }

    public final NativeAdResolveResult getResolveResult() {
        return resolveResult;
    }

    /**
     * Expired only when a positive TTL is set, the ad has not been rendered, and more than TTL
     * milliseconds have passed since construction. For example, with a TTL of 60000 and creation
     * at 1000, a check at 61000 gives false and one at 61001 gives true.
     */
    public final boolean isExpired() {
        return timeToLiveMillis > 0L && timestampMillis != Long.MAX_VALUE && System
                .currentTimeMillis() - timestampMillis > timeToLiveMillis;
    }

    /**
     * Resets only the renderer. Listeners on the base provider stay set, unlike clear.
     */
    public final void reset() {
        getRenderer().reset();
    }

    public static final class Companion {

        /**
         * Static entry point for the load callbacks, which pass the companion instance explicitly
         * to reach the private buildAssetMap.
         */
        @NonNull
        static Map assetMapOf(
                @NonNull Companion companion,
                @NonNull NativeData nativeData,
                @Nullable ResolvedThemeSource themeSource) {
            return companion.buildAssetMap(nativeData, themeSource);
        }

        @NonNull
        public final AdStyleType toAdStyleType(@NonNull AdInfo adInfo) {
            // A missing style passes a null code to fromCode. The result, null for no style or an
            // unknown code, is then handed to checkNotNull with the given message.
            AdStyle adStyle = adInfo.getAdStyle();
            AdStyleType adStyleType = AdStyleType.fromCode(adStyle != null ? adStyle.getType() : null);
            return Checks.checkNotNull(adStyleType, "AdStyleType is null or invalid.");
        }

        @Nullable
        public final String getIconLabel(@NonNull NativeData nativeData) {
            // Returns the icon extension's alt text, or null when the icon or its extension is
            // absent.
            AdComponent.Icon2 icon = nativeData.getIcon();
            if (icon != null) {
                AdComponent.IconExt iconExt = icon.getExt();
                if (iconExt != null) {
                    return iconExt.getAlt();
                }
            }
            return null;
        }

        @NonNull
        private Map buildAssetMap(
                @NonNull NativeData nativeData,
                @Nullable ResolvedThemeSource themeSource) {
            // The fixed label keys come first, in this order. A null label for any of them is
            // skipped rather than stored.
            List<Pair<String, Label>> fixedAssets = kotlin.collections.CollectionsKt.listOf(TuplesKt.to("title", nativeData.getTitle()),
                    TuplesKt.to("body", nativeData.getDesc()),
                    TuplesKt.to("advertiser", nativeData.getSponsor()),
                    TuplesKt.to("call_to_action", nativeData.getCta()),
                    TuplesKt.to("notice", nativeData.getNotice()));
            List<RawAsset> fixedAssetItems = new ArrayList<>();
            for (Pair<String, Label> pair : fixedAssets) {
                String key = pair.component1();
                Label label = pair.component2();
                RawAsset item = null;
                if (label != null) {
                    item = NativeAdProvider.Companion.createAssetItem(label, key, themeSource);
                }
                if (item != null) {
                    fixedAssetItems.add(item);
                }
            }
            List<RawAsset> extraAssetItems = new ArrayList<>();
            // Extra text entries follow the fixed ones, in the extra map's iteration order, and
            // null labels are skipped the same way.
            for (Map.Entry<String, Label> entry : nativeData.getExtraText().entrySet()) {
                String key = entry.getKey();
                Label label = entry.getValue();
                RawAsset item = null;
                if (label != null) {
                    item = NativeAdProvider.Companion.createAssetItem(label, key, themeSource);
                }
                if (item != null) {
                    extraAssetItems.add(item);
                }
            }
            Iterable allAssets = kotlin.collections.CollectionsKt.plus(fixedAssetItems, extraAssetItems);
            // Capacity follows the Kotlin stdlib mapCapacity of the asset count but never drops
            // below 16. For example, 6 assets give 8, which is raised to 16.
            LinkedHashMap<String, RawAsset> destination = new LinkedHashMap(RangesKt.coerceAtLeast(
                    kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allAssets, 10)), 16));
            for (Object element : allAssets) {
                RawAsset item = (RawAsset) element;
                // An item whose getKey matches an earlier one replaces that value but keeps its
                // original position. An extra text item with a fixed key therefore overrides the
                // fixed label.
                destination.put(item.getKey(), item);
            }
            // Copies the built entries into a new read-only Map that keeps insertion order.
            return kotlin.collections.MapsKt.toMap(destination);
        }

        @NonNull
        public final Deferred resolveNativeAd(
                @NonNull NativeData nativeData,
                @NonNull NativeAdOptions nativeAdOptions,
                @NonNull RequestFactory imageRequestFactory,
                @NonNull VideoAdOptions videoAdsRequestFactory) {
            // The Deferred returned at the end comes from this executor. The load callback
            // completes or fails it once the resources arrive.
            RequestExecutor requestExecutor = new RequestExecutor(null, 1, null);
            // The icon request is always built; without a usable icon source it is simply empty.
            ResourceRequest iconResourcesRequest = loadIconImage(nativeData.getIcon(), imageRequestFactory);
            // With main media disabled, an empty request is used, so no main image, blurred image
            // or video is loaded.
            ResourceRequest mainMediaResourcesRequest = nativeAdOptions.isMainMediaEnabled() ? loadMainMedia(nativeData.getMedia(),
                    imageRequestFactory,
                    videoAdsRequestFactory,
                    nativeAdOptions.isBlurEnabled()) : new ResourceRequest(null, null, null, 7, null);

            // In both combined lists, icon requests come before main media requests.
            List imageRequests = kotlin.collections.CollectionsKt.plus(iconResourcesRequest.getImageRequests(),
                    mainMediaResourcesRequest.getImageRequests());
            List videoAdsRequests = kotlin.collections.CollectionsKt.plus(iconResourcesRequest.getVideoAdsRequests(),
                    mainMediaResourcesRequest.getVideoAdsRequests());
            // Copies a default optimization config, taking the maximum bitrate from the native
            // video options.
            OptimizationOptions.Config optimizationConfig = OptimizationOptions.Config.copy$default(new OptimizationOptions.Config(0,
                            null,
                            3,
                            null),
                    nativeAdOptions.getVideoOptions().getMaxBitrateKbps(),
                    null,
                    2,
                    null);
            final ResourceRequest resourceRequests = new ResourceRequest(
                    imageRequests,
                    videoAdsRequests,
                    optimizationConfig
            );

            // The returned Deferred settles only when this callback's onSuccess or onFailure runs.
            ResourceRequest.Companion.observeResources(resourceRequests, new NativeAdLoadCallback(
                    nativeData,
                    nativeAdOptions,
                    requestExecutor,
                    resourceRequests));

            return requestExecutor.getDeferred();
        }

        @NonNull
        public final Deferred resolveMediaAd(
                @NonNull NativeData nativeData,
                @NonNull RequestFactory imageRequestFactory,
                @NonNull VideoAdOptions videoAdsRequestFactory) {
            RequestExecutor requestExecutor = new RequestExecutor(null, 1, null);
            Media nullableMedia = nativeData.getMedia();
            // Unlike resolveNativeAd, this path requires media with positive width and height,
            // checked before any request is built. It also never requests blurred images.
            Media media = Checks.checkNotNull(nullableMedia, "Media is null.");
            int width = Checks.checkGreaterThan(media.getWidth(), 0, "Invalid media width.");
            int height = Checks.checkGreaterThan(media.getHeight(), 0, "Invalid media height.");
            // Filled by the callback with the single main_image asset.
            Map assets = new LinkedHashMap();
            final ResourceRequest request = loadMainMedia(media, imageRequestFactory, videoAdsRequestFactory, false);

            ResourceRequest.Companion.observeResources(request, new MainImageLoadCallback(assets, width, height, media, requestExecutor, request));

            return requestExecutor.getDeferred();
        }

        /**
         * Holds the combined request from resolveNativeAd. Its image and VAST request lists, not
         * those of the request reported to onSuccess, go into the result.
         */
        private static final class NativeAdLoadCallback implements ResourceRequestCallback {
            private final NativeData nativeData;
            private final NativeAdOptions nativeAdOptions;
            private final RequestExecutor requestExecutor;
            private final ResourceRequest request;

            NativeAdLoadCallback(NativeData nativeData, NativeAdOptions nativeAdOptions, RequestExecutor requestExecutor, ResourceRequest request) {
                this.nativeData = nativeData;
                this.nativeAdOptions = nativeAdOptions;
                this.requestExecutor = requestExecutor;
                this.request = request;
            }

            @Override
            public void onFailure(@NonNull ResourceRequest request,
                    @NonNull Exception exception) {
                requestExecutor.fail(exception);
            }

            @Override
            public void onSuccess(@NonNull ResourceRequest request,
                    @NonNull ResourceResponse response) {
                // Text assets are built only on success, using the native theme resolved from the
                // options at that time.
                Map labelAssets = NativeAdProvider.Companion.assetMapOf(NativeAdProvider.Companion, nativeData, NaverAdThemeHelper.resolveNativeTheme(nativeAdOptions));
                Map imageAssets = new LinkedHashMap();
                // Both maps are keyed by the request keys that produced each resource.
                Map vastAssets = new LinkedHashMap();
                Iterator iterator = response.getImages().entrySet().iterator();

                ImageResource asset;
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String imageKey = (String) entry.getKey();
                    ImageBitmap image = (ImageBitmap) entry.getValue();
                    // main_image carries the media's link and icon carries the icon's link. Every
                    // other image key, such as the blurred or video thumbnail images, is stored
                    // without a link.
                    if (Intrinsics.areEqual(imageKey, "main_image")) {
                        Media media = nativeData.getMedia();
                        Link link = null;
                        if (media != null) {
                            link = media.getLink();
                        }

                        asset = new ImageResource(imageKey, link, image);
                    } else if (Intrinsics.areEqual(imageKey, "icon")) {

                        asset = new ImageResource(imageKey, nativeData.getIcon() != null ? nativeData.getIcon().getLink() : null, image);
                    } else {
                        asset = new ImageResource(imageKey, (Link) null, image, 2, (DefaultConstructorMarker) null);
                    }

                    imageAssets.put(imageKey, asset);
                }

                // Each resolved VAST is wrapped as a VideoResource under its request key, for
                // example main_video.
                iterator = response.getVasts().entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String vastKey = (String) entry.getKey();
                    ResolvedVast resolvedVast = (ResolvedVast) entry.getValue();
                    VideoResource vastResource = new VideoResource(vastKey, resolvedVast);
                    vastAssets.put(vastKey, vastResource);
                }

                // Media type is null when the native data has no media. The label, image and video
                // maps built above are passed on together with the combined request lists.
                ResolvedAdResources nativeAdData = new ResolvedAdResources(nativeData.getMedia() != null ? nativeData.getMedia().getType() : null, this.request.getImageRequests(), this.request.getVideoAdsRequests(), labelAssets, imageAssets, vastAssets, null, null, 192, null);
                requestExecutor.complete(nativeAdData);
            }
        }

        /**
         * Completes resolveMediaAd with a single image asset sized by the width and height already
         * checked there.
         */
        private static final class MainImageLoadCallback implements ResourceRequestCallback {
            private final Map assets;
            private final int width;
            private final int height;
            private final Media media;
            private final RequestExecutor requestExecutor;
            private final ResourceRequest request;

            MainImageLoadCallback(Map assets, int width, int height, Media media, RequestExecutor requestExecutor, ResourceRequest request) {
                this.assets = assets;
                this.width = width;
                this.height = height;
                this.media = media;
                this.requestExecutor = requestExecutor;
                this.request = request;
            }

            @Override
            public void onFailure(@NonNull ResourceRequest request,
                    @NonNull Exception exception) {
                requestExecutor.fail(exception);
            }

            @Override
            public void onSuccess(@NonNull ResourceRequest request,
                    @NonNull ResourceResponse response) {
                // The main_image bitmap is required here and is passed through checkNotNull before
                // use.
                ImageBitmap mainMedia = Checks.checkNotNull$default(response.getImage("main_image"), null, 2, null);
                NdaImage image = new NdaImage(mainMedia, width, height);
                ImageResource asset = new ImageResource("main_image", media.getLink(), image);
                assets.put("main_image", asset);
                // Only the image requests and this one-entry image map are supplied; there are no
                // label or video assets.
                ResolvedAdResources nativeAdData = new ResolvedAdResources(media.getType(), this.request.getImageRequests(), null, null, assets, null, null, null, 236, null);
                requestExecutor.complete(nativeAdData);
            }
        }

        @NonNull
        public final RawAsset createAssetItem(
                @NonNull Label label,
                @NonNull String key,
                @Nullable ResolvedThemeSource themeSource) {
            // The style comes from the label extension and is null when no extension exists. Key,
            // link, text and theme pass through unchanged.
            String text = label.getText();
            Link link = label.getLink();
            AdComponent.LabelExt labelExt = label.getExt();
            AdComponent.LabelStyle labelStyle = labelExt != null ? labelExt.getStyle() : null;
            return new RawAsset(key, link, text, themeSource, labelStyle);
        }

        @Nullable
        public final String getMediaPlacement(@NonNull NativeData nativeData) {
            // Reads the media extension's alt text; the result is null when the media or its
            // extension is missing.
            Media media = nativeData.getMedia();
            String mediaPlacement = null;
            if (media != null) {
                MediaExt mediaExt = media.getExt();
                if (mediaExt != null) {
                    mediaPlacement = mediaExt.getAlt();
                }
            }

            return mediaPlacement;
        }

        @NonNull
        public final NativeData requireNativeData(@NonNull AdInfo adInfo) {
            return Checks.checkNotNull(adInfo.getNativeData(), "Native data is null.");
        }

        @NonNull
        public final ResourceRequest loadMainMedia(
                @Nullable Media media,
                @NonNull RequestFactory imageRequestFactory,
                @NonNull VideoAdOptions videoAdsRequestFactory,
                boolean blurred) {
            List imageRequests = new ArrayList();
            List videoAdsRequests = new ArrayList();
            // Null media yields a request with empty image and video lists.
            if (media != null) {
                switch (media.getType()) {
                    case IMAGE: {
                        String imageSource = media.getSrc();
                        // A blank source counts as missing and adds no request.
                        String mainMediaUrl = !kotlin.text.StringsKt.isBlank(imageSource) ? imageSource : null;
                        if (mainMediaUrl != null) {
                            Uri mainMediaUri = Uri.parse(mainMediaUrl);
                            imageRequests.add(RequestFactory.newRequestDefault(imageRequestFactory, mainMediaUri, "main_image", null, 4, null));
                            // The blurred copy loads the same URL again under its own key, with a
                            // blur transformation applied.
                            if (blurred) {
                                mainMediaUri = Uri.parse(mainMediaUrl);
                                imageRequests.add(imageRequestFactory.newRequest(mainMediaUri, "main_blur_image", new BlurTransformation(15, 10)));
                            }
                        }
                        break;
                    }
                    case VIDEO: {
                        // The body is passed as an XML VAST source, not fetched as a URL. The
                        // thumbnail is looked at only when that body is non-blank.
                        String videoSource = media.getBody();
                        String videoUrl = !kotlin.text.StringsKt.isBlank(videoSource) ? videoSource : null;
                        if (videoUrl != null) {
                            videoAdsRequests.add(videoAdsRequestFactory.toRequest(new VastRequestSource.XmlSource(videoUrl), "main_video"));
                            String thumbnailSource = media.getTsrc();
                            String mainMedia = !kotlin.text.StringsKt.isBlank(thumbnailSource) ? thumbnailSource : null;
                            if (mainMedia != null) {
                                Uri thumbnail = Uri.parse(mainMedia);
                                imageRequests.add(RequestFactory.newRequestDefault(imageRequestFactory, thumbnail, "main_video_thumbnail_image", null, 4, null));
                                if (blurred) {
                                    thumbnail = Uri.parse(mainMedia);
                                    imageRequests.add(imageRequestFactory.newRequest(thumbnail, "main_blur_video_thumbnail_image", new BlurTransformation(15, 10)));
                                }
                            }
                        }
                        break;
                    }
                    // UNKNOWN media adds nothing. Any other type not handled here throws
                    // NoWhenBranchMatchedException.
                    case UNKNOWN:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            return new ResourceRequest(imageRequests, videoAdsRequests, null, 4, null);
        }

        @NonNull
        public final ResourceRequest loadIconImage(
                @Nullable AdComponent.Icon2 icon,
                @NonNull RequestFactory imageRequestFactory) {
            String iconImageUrl;
            // Labeled block: a non-null, non-blank icon source breaks out early, and every other
            // path falls through to null.
            findUrl: {
                if (icon != null) {
                    String imageSource = icon.getSrc();
                    if (imageSource != null) {
                        if (!kotlin.text.StringsKt.isBlank(imageSource)) {
                            iconImageUrl = imageSource;
                            break findUrl;
                        }
                    }
                }

                iconImageUrl = null;
            }

            if (iconImageUrl != null) {
                Uri iconImageUri = Uri.parse(iconImageUrl);
                List iconImageResources = kotlin.collections.CollectionsKt.listOf(RequestFactory.newRequestDefault(imageRequestFactory, iconImageUri, "icon", null, 4, null));

                // Only the image request list is supplied here.
                return new ResourceRequest(iconImageResources, null, null, 6, null);
            } else {
                return new ResourceRequest(null, null, null, 7, null);
            }
        }

        @Nullable
        public final AdChoicesData createLandingAction(
                @NonNull AdInfo adInfo,
                @NonNull Context context) {
            // Chooses by which links are non-blank. Both links give OptOut with the privacy link
            // and mute feedback items, only privacy gives Privacy, and only mute gives AdMute.
            // Neither link, or no AdChoice at all, gives null.
            AdChoice adChoice = adInfo.getAdChoice();
            if (adChoice != null) {
                Pair landingCommand = TuplesKt.to(adChoice.getPrivacy(), adChoice.getMute());
                String privacyLink = (String) landingCommand.component1();
                String muteFeedbackLink = (String) landingCommand.component2();
                if (!kotlin.text.StringsKt.isBlank(privacyLink) && !kotlin.text.StringsKt.isBlank(muteFeedbackLink)) {
                    return new AdChoicesData.OptOut(privacyLink, NaverAdThemeHelper.buildMuteFeedbackItems(context, muteFeedbackLink));
                }

                if (!kotlin.text.StringsKt.isBlank(privacyLink)) {
                    return new AdChoicesData.Privacy(privacyLink);
                }

                if (!kotlin.text.StringsKt.isBlank(muteFeedbackLink)) {
                    return new AdChoicesData.AdMute(NaverAdThemeHelper.buildMuteFeedbackItems(context, muteFeedbackLink));
                }
            }

            return null;
        }

    }

}
