package com.naver.ads.internal.video;

import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.ads.video.vast.raw.Tracking;

import java.util.ArrayList;
import java.util.List;

import one.adconnection.sdk.internal.CreativeData;

/**
 * Collects one Companion of the inline ad. Wrappers add their companion tracking and click
 * trackings through mergeWrapper; the click-through stays the inline one.
 */
public final class ResolvedCompanionCreative extends ResolvedCreativeBuilder<ResolvedCompanion> {
    public final CompanionAd companion;
    public final ResolvedCompanion.Required required;
    public final List<Tracking> trackingEvents = new ArrayList<>();
    public final List<String> clickTrackings = new ArrayList<>();

    public ResolvedCompanionCreative(CreativeData creative, CompanionAd companion) {
        super(creative);
        this.companion = companion;
        this.required = creative.getCompanionAds() != null ? creative.getCompanionAds().getRequired() : null;
        trackingEvents.addAll(companion.getTrackingEvents());
        clickTrackings.addAll(companion.getCompanionClickTrackings());
    }

    @Override
    public void mergeWrapper(WrapperAdData wrapperAdData) {
        trackingEvents.addAll(wrapperAdData.getTrackingEvents());
        clickTrackings.addAll(wrapperAdData.getClickTrackings());
    }

    @Override
    public ResolvedCompanion build() {
        AdParametersImpl adParameters = companion.getAdParameters();
        return new ResolvedCompanionImpl(getId(), getAdId(), getSequence(), getApiFramework(), getUniversalAdIds(),
                getCreativeExtensions(), trackingEvents, companion.getCompanionClickThrough(), clickTrackings,
                new ArrayList<String>(), required, companion.getWidth(), companion.getHeight(), companion.getAssetWidth(),
                companion.getAssetHeight(), companion.getExpandedWidth(), companion.getExpandedHeight(),
                companion.getAdSlotId(), companion.getRenderingMode(), companion.getStaticResources(),
                companion.getIFrameResources(), companion.getHtmlResources(),
                adParameters != null ? adParameters.getXmlEncoded() : null, companion.getAltText());
    }
}
