package com.naver.ads.internal.video;

import com.naver.ads.video.vast.ResolvedNonLinear;
import com.naver.ads.video.vast.raw.Tracking;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import one.adconnection.sdk.internal.CreativeData;

/**
 * Collects one NonLinear of the inline ad. Tracking events come from its NonLinearAds element;
 * each wrapper's NonLinearAds adds its own through mergeWrapper.
 */
public final class ResolvedNonLinearCreative extends ResolvedCreativeBuilder<ResolvedNonLinear> {
    public final NonLinearAdImpl nonLinear;
    public final List<Tracking> trackingEvents = new ArrayList<>();
    public final List<String> clickTrackings = new ArrayList<>();
    public String clickThrough;

    public ResolvedNonLinearCreative(CreativeData creative, NonLinearAdImpl nonLinear) {
        super(creative);
        this.nonLinear = nonLinear;
        if (creative.getNonLinearAds() != null) {
            trackingEvents.addAll(creative.getNonLinearAds().getTrackingEvents());
        }
        clickThrough = nonLinear.getNonLinearClickThrough();
        clickTrackings.addAll(nonLinear.getNonLinearClickTrackings());
    }

    /**
     * A blank click-through from a wrapper does not replace the current one.
     */
    @Override
    public void mergeWrapper(WrapperAdData wrapperAdData) {
        trackingEvents.addAll(wrapperAdData.getTrackingEvents());
        String wrapperClickThrough = wrapperAdData.getClickThrough();
        if (wrapperClickThrough != null && !StringsKt.isBlank(wrapperClickThrough)) {
            clickThrough = wrapperClickThrough;
        }
        clickTrackings.addAll(wrapperAdData.getClickTrackings());
    }

    @Override
    public ResolvedNonLinear build() {
        return new ResolvedNonLinearAd(getId(), getAdId(), getSequence(), getApiFramework(), getUniversalAdIds(),
                getCreativeExtensions(), trackingEvents, clickThrough, clickTrackings, new ArrayList<String>(),
                nonLinear.getWidth(), nonLinear.getHeight(), nonLinear.getExpandedWidth(), nonLinear.getExpandedHeight(),
                nonLinear.getScalable(), nonLinear.getMaintainAspectRatio(), nonLinear.getMinSuggestedDuration(),
                nonLinear.getStaticResources(), nonLinear.getIFrameResources(), nonLinear.getHtmlResources());
    }
}
