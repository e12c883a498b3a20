package com.naver.ads.internal.video;

import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.vast.ResolvedCreative;
import com.naver.ads.video.vast.raw.AdSystem;
import com.naver.ads.video.vast.raw.AdType;
import com.naver.ads.video.vast.raw.Advertiser;
import com.naver.ads.video.vast.raw.Category;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.Pricing;
import com.naver.ads.video.vast.raw.Verification;
import com.naver.ads.video.vast.raw.ViewableImpression;

import java.util.ArrayList;
import java.util.List;

import one.adconnection.sdk.internal.CreativeData;
import one.adconnection.sdk.internal.InLine;
import one.adconnection.sdk.internal.Linear;
import one.adconnection.sdk.internal.Wrapper;

/**
 * Collects one ad of a wrapper chain while the chain unwinds. It starts from the innermost
 * result (an inline ad, or the wrapper that failed) and each enclosing wrapper adds its part
 * through setSourceAd, outermost last; build() then gives an AdResolution.
 */
public abstract class AdResolutionBuilder {
    protected final List<String> errorUrlTemplates = new ArrayList<>();
    protected final List<Extension> extensions = new ArrayList<>();

    public final List<String> getErrorUrlTemplates() {
        return errorUrlTemplates;
    }

    public final List<Extension> getExtensions() {
        return extensions;
    }

    /**
     * Takes what the enclosing wrapper ad adds; an ad without wrapper data adds nothing.
     */
    public void setSourceAd(AdImpl wrapperAd) {
        Wrapper wrapper = wrapperAd.getWrapper();
        if (wrapper == null) {
            return;
        }
        errorUrlTemplates.addAll(wrapper.getErrors());
        extensions.addAll(wrapper.getExtensions());
    }

    public abstract AdResolution build();

    /**
     * An inline ad and the data of every wrapper around it.
     */
    public static final class ResolvedAdBuilder extends AdResolutionBuilder {
        private final AdImpl ad;
        private final InLine inLine;
        private final List<String> impressionUrlTemplates = new ArrayList<>();
        private final List<Verification> adVerifications = new ArrayList<>();
        private final List<String> blockedAdCategories = new ArrayList<>();
        private final List<ResolvedCreativeBuilder<? extends ResolvedCreative>> creatives = new ArrayList<>();
        private ViewableImpression viewableImpression;
        private boolean followAdditionalWrappers = true;
        private boolean allowMultipleAds;
        private Boolean fallbackOnNoAd;

        public ResolvedAdBuilder(AdImpl ad) {
            this.ad = ad;
            this.inLine = ad.getInLine();
            if (inLine == null) {
                throw new IllegalArgumentException("An ad to resolve needs InLine data.");
            }
            errorUrlTemplates.addAll(inLine.getErrors());
            extensions.addAll(inLine.getExtensions());
            impressionUrlTemplates.addAll(inLine.getImpressions());
            adVerifications.addAll(inLine.getAdVerifications());
            viewableImpression = inLine.getViewableImpression();
            for (CreativeData creative : inLine.getCreatives()) {
                if (creative instanceof Creative) {
                    creatives.addAll(((Creative) creative).buildRenditions());
                }
            }
        }

        /**
         * Wrapper creatives are matched to the inline ones by kind: a wrapper's Linear data goes to
         * every linear creative, its NonLinearAds data to every non-linear one, its companions'
         * tracking to every companion. The outermost wrapper's flags win.
         */
        @Override
        public void setSourceAd(AdImpl wrapperAd) {
            super.setSourceAd(wrapperAd);
            Wrapper wrapper = wrapperAd.getWrapper();
            if (wrapper == null) {
                return;
            }
            impressionUrlTemplates.addAll(wrapper.getImpressions());
            adVerifications.addAll(wrapper.getAdVerifications());
            blockedAdCategories.addAll(wrapper.getBlockedAdCategories());
            if (viewableImpression == null) {
                viewableImpression = wrapper.getViewableImpression();
            }
            followAdditionalWrappers = wrapper.getFollowAdditionalWrappers();
            allowMultipleAds = wrapper.getAllowMultipleAds();
            fallbackOnNoAd = wrapper.getFallbackOnNoAd();
            for (CreativeData wrapperCreative : wrapper.getCreatives()) {
                Linear linear = wrapperCreative.getLinear();
                if (linear != null) {
                    mergeInto(ResolvedLinearCreative.class, WrapperAdData.fromLinear(linear));
                }
                if (wrapperCreative.getNonLinearAds() != null) {
                    mergeInto(ResolvedNonLinearCreative.class,
                            WrapperAdData.fromNonLinearAds(wrapperCreative.getNonLinearAds()));
                }
                if (wrapperCreative instanceof Creative && ((Creative) wrapperCreative).getCompanionAds() != null) {
                    for (CompanionAd companion : ((Creative) wrapperCreative).getCompanionAds().getCompanions()) {
                        mergeInto(ResolvedCompanionCreative.class,
                                WrapperAdData.fromTrackings(companion.getTrackingEvents(),
                                        companion.getCompanionClickTrackings()));
                    }
                }
            }
        }

        private void mergeInto(Class<?> kind, WrapperAdData data) {
            for (ResolvedCreativeBuilder<? extends ResolvedCreative> creative : creatives) {
                if (kind.isInstance(creative)) {
                    creative.mergeWrapper(data);
                }
            }
        }

        @Override
        public AdResolution build() {
            return new AdResolution.ResolvedAdData(this);
        }

        public String getId() {
            return ad.getId();
        }

        public Integer getSequence() {
            return ad.getSequence();
        }

        public AdType getAdType() {
            return ad.getAdType();
        }

        public String getAdServingId() {
            return inLine.getAdServingId();
        }

        public List<Category> getCategories() {
            return inLine.getCategories();
        }

        public Integer getExpires() {
            return inLine.getExpires();
        }

        public ViewableImpression getViewableImpression() {
            return viewableImpression;
        }

        public AdSystem getAdSystem() {
            return inLine.getAdSystem();
        }

        public String getAdTitle() {
            return inLine.getAdTitle();
        }

        public String getDescription() {
            return inLine.getDescription();
        }

        public Advertiser getAdvertiser() {
            return inLine.getAdvertiser();
        }

        public Pricing getPricing() {
            return inLine.getPricing();
        }

        public String getSurvey() {
            return inLine.getSurvey();
        }

        public List<String> getImpressionUrlTemplates() {
            return impressionUrlTemplates;
        }

        public List<ResolvedCreativeBuilder<? extends ResolvedCreative>> getCreatives() {
            return creatives;
        }

        public List<Verification> getAdVerifications() {
            return adVerifications;
        }

        public List<String> getBlockedAdCategories() {
            return blockedAdCategories;
        }

        public boolean getFollowAdditionalWrappers() {
            return followAdditionalWrappers;
        }

        public boolean getAllowMultipleAds() {
            return allowMultipleAds;
        }

        public Boolean getFallbackOnNoAd() {
            return fallbackOnNoAd;
        }
    }

    /**
     * A wrapper that could not be followed, and the error that stopped it.
     */
    public static final class FailedAdBuilder extends AdResolutionBuilder {
        private final VideoAdLoadError error;

        public FailedAdBuilder(Wrapper wrapper, VideoAdLoadError error) {
            this.error = error;
            errorUrlTemplates.addAll(wrapper.getErrors());
            extensions.addAll(wrapper.getExtensions());
        }

        public VideoAdLoadError getError() {
            return error;
        }

        @Override
        public AdResolution build() {
            return new AdResolution.FailedAd(this);
        }
    }
}
