package com.naver.gfpsdk.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.internal.AdProvider;
import com.naver.gfpsdk.internal.provider.NativeNormalAd;

import one.adconnection.sdk.internal.AdChoicesData;
import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.ImageSource;
import one.adconnection.sdk.internal.MuteFeedbackItem;
import one.adconnection.sdk.internal.NativeAdOptions;
import one.adconnection.sdk.internal.NativeAdTrackerBase;
import one.adconnection.sdk.internal.ImageResource;
import one.adconnection.sdk.internal.MediaData;
import one.adconnection.sdk.internal.RawAsset;
import one.adconnection.sdk.internal.TextOption;

/**
 * Public API for a loaded native normal ad. Text assets come from raw assets and images from typed
 * assets; a missing key gives null.
 */
public final class NdaNativeNormalApi extends NativeAdViewTracker {

    public static final Companion Companion = new Companion();

    public static final String LOG_TAG = NdaNativeNormalApi.class.getSimpleName();

    @NonNull
    public final NativeNormalAd nativeNormalAd;

    @NonNull
    public final NdaNativeNormalAdTracker tracker;

    /**
     * Static entry point that forwards to the Companion, so callers need not go through the
     * Companion instance.
     */
    public static final void prepare$extension_nda_externalRelease(
            @NonNull final NativeAdOptions nativeAdOptions,
            @Nullable final NativeNormalAd nativeAd,
            @NonNull final AdPolicy clickHandler,
            @NonNull final NativeAdTrackingCallback callback) {
        Companion.prepare$extension_nda_externalRelease(nativeAdOptions, nativeAd, clickHandler, callback);
    }

    @NonNull
    @Override
    public NativeAdTrackerBase getTracker() {
        return tracker;
    }

    @NonNull
    public AdProvider getRenderType() {
        return AdProvider.NDA_NATIVE_NORMAL;
    }

    /**
     * The text that is to be displayed in an ad notice when showing native
     * ads.
     *
     * @return The ad notice or null if it is not available.
     */
    @Nullable
    public String getNotice() {
        return getAssetText("notice");
    }

    /**
     * The advertiser name for an ad.
     *
     * @return advertiser name
     */
    @Nullable
    public String getAdvertiserName() {
        return getAssetText("advertiser");
    }

    /**
     * The main title for an ad.
     *
     * @return ad title
     */
    @Nullable
    public String getTitle() {
        return getAssetText("title");
    }

    /**
     * The body of an ad.
     *
     * @return body text of the ad
     */
    @Nullable
    public String getBody() {
        return getAssetText("body");
    }

    /**
     * The call to action for an ad.
     *
     * @return text description
     */
    @Nullable
    public String getCallToAction() {
        return getAssetText("call_to_action");
    }

    /**
     * The call to action for an ad.
     *
     * @return text description with style option
     */
    @Nullable
    public TextOption getCallToActionWithOption() {
        return getTextAssetWithOption("call_to_action");
    }

    /**
     * The alt text for the media, which can be used for accessibility.
     *
     * @return Text for accessibility
     */
    @Nullable
    @Override
    public String getMediaAltText() {
        return nativeNormalAd.getMediaAltText();
    }

    /**
     * The main body media of an ad.
     *
     * @return instance holding media information about the ad
     */
    @Nullable
    public MediaData getMediaData() {
        return nativeNormalAd.getMediaData();
    }

    /**
     * Returns a social context for an ad.
     *
     * @return social context
     */
    @Nullable
    public String getSocialContext() {
        return getAssetText("social_context");
    }

    /**
     * The Ad Choices data for an ad, or null if custom ad choices are not enabled.
     *
     * @return ad choices data.
     */
    @Nullable
    public AdChoicesData getAdChoicesData() {
        // Ad choices data is returned only when custom ad choices are enabled; otherwise it logs a
        // warning and returns null.
        if (getNativeAdOptions().isCustomAdChoicesEnabled()) {
            return nativeNormalAd.getAdChoicesData();
        }
        NasLogger.Companion.warn(LOG_TAG, "Custom ad choices is not enabled.");
        return null;
    }

    /**
     * Returns the alt text for the icon of native normal ad.
     *
     * @return The icon alt text.
     */
    @Nullable
    @Override
    public String getIconAltText() {
        // The icon alt text is the ad description, not a separate asset.
        return nativeNormalAd.getDescription();
    }

    /**
     * Returns a Icon ImageSource of native normal ad.
     *
     * @return A Icon ImageSource.
     */
    @Nullable
    public ImageSource getIcon() {
        return getImageAsset("icon");
    }

    /**
     * Returns the main image ImageSource of native normal ad.
     *
     * @return A main image ImageSource.
     */
    @Nullable
    public ImageSource getImage() {
        return getImageAsset("main_image");
    }

    @Nullable
    public String getExtraText(@NonNull final String assetName) {
        // Any asset key is accepted; unknown keys give null.
        return getAssetText(assetName);
    }

    @Nullable
    public final String getAssetText(final String key) {
        final RawAsset asset = nativeNormalAd.getRawAsset(key);
        return asset != null ? asset.getText() : null;
    }

    @Nullable
    public final TextOption getTextAssetWithOption(final String key) {
        final RawAsset asset = nativeNormalAd.getRawAsset(key);
        return asset != null ? asset.getTextOption() : null;
    }

    @Nullable
    public final ImageSource getImageAsset(final String key) {
        final ImageResource asset = nativeNormalAd.getAsset(key);
        return asset != null ? asset.getImageSource() : null;
    }

    /**
     * Returns a Boolean value that is whether the ad has been invalidated
     * or not.
     *
     * @return true if this ad has been invalidated, otherwise false.
     */
    public boolean isAdInvalidated() {
        // An ad counts as invalidated once it has expired.
        return nativeNormalAd.isExpired();
    }

    /**
     * Returns a Boolean value that is whether the ad has enabled custom ad choices or not.
     *
     * @return true if this ad has enabled custom ad choices, otherwise false.
     */
    public boolean isCustomAdChoicesEnabled() {
        return getNativeAdOptions().isCustomAdChoicesEnabled();
    }

    public void muteAd(@NonNull final MuteFeedbackItem feedback) {
        // Feedback is sent only when custom ad choices are enabled; otherwise it is logged and
        // dropped.
        if (getNativeAdOptions().isCustomAdChoicesEnabled()) {
            nativeNormalAd.submitFeedback(feedback);
        } else {
            NasLogger.Companion.warn(LOG_TAG, "Custom ad choices is not enabled.");
        }
    }

    public NdaNativeNormalApi(
            @NonNull final NativeAdOptions nativeAdOptions,
            @NonNull final NativeNormalAd nativeNormalAd,
            @NonNull final AdPolicy clickHandler,
            @NonNull final NativeAdTrackingCallback callback) {
        super(nativeAdOptions, callback);
        this.nativeNormalAd = nativeNormalAd;
        // Each API instance owns its own tracker built over the same ad and click handler.
        this.tracker = new NdaNativeNormalAdTracker(nativeAdOptions, nativeNormalAd, clickHandler);
    }

    public static final class Companion {

        public final void prepare$extension_nda_externalRelease(
                @NonNull final NativeAdOptions nativeAdOptions,
                @Nullable final NativeNormalAd nativeAd,
                @NonNull final AdPolicy clickHandler,
                @NonNull final NativeAdTrackingCallback callback) {
            // A null ad fails checkNotNull and is reported through onApiError as a no-fill error,
            // never thrown to the caller.
            try {
                NativeNormalAd ad = Checks.checkNotNull(nativeAd, "NdaNativeAd is null.");
                callback.onPrepared(
                        new NdaNativeNormalApi(nativeAdOptions, ad, clickHandler, callback)
                );
            } catch (Exception e) {
                // Any exception, including one thrown from onPrepared, is reported as no-fill with
                // the exception's message.
                callback.onApiError(GfpError.Companion.createWithStat(
                        GfpErrorType.LOAD_NO_FILL_ERROR,
                        "GFP_NO_FILL",
                        e.getMessage(),
                        EventTrackingStatType.NO_FILL
                ));
            }
        }
    }
}
