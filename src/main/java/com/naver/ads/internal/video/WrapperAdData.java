package com.naver.ads.internal.video;

import com.naver.ads.video.vast.raw.Tracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import one.adconnection.sdk.internal.Linear;
import one.adconnection.sdk.internal.TrackingEventsHolder;

/**
 * What one wrapper adds to the creatives of the ad it wraps: tracking events and click URLs,
 * taken from the wrapper's own creative of the same kind.
 */
public final class WrapperAdData {
    private final List<Tracking> trackingEvents;
    private final String clickThrough;
    private final List<String> clickTrackings;
    private final List<String> customClicks;

    public WrapperAdData(List<? extends Tracking> trackingEvents, String clickThrough, List<String> clickTrackings,
            List<String> customClicks) {
        this.trackingEvents = new ArrayList<>(trackingEvents);
        this.clickThrough = clickThrough;
        this.clickTrackings = clickTrackings;
        this.customClicks = customClicks;
    }

    /**
     * A wrapper's Linear carries tracking events and video clicks.
     */
    public static WrapperAdData fromLinear(Linear linear) {
        VideoClicksImpl videoClicks = linear.getVideoClicks();
        return new WrapperAdData(
                linear.getTrackingEvents(),
                videoClicks != null ? videoClicks.getClickThrough() : null,
                videoClicks != null ? videoClicks.getClickTrackings() : Collections.<String>emptyList(),
                videoClicks != null ? videoClicks.getCustomClicks() : Collections.<String>emptyList());
    }

    /**
     * A wrapper's NonLinearAds or companion carries tracking events only (and click trackings for
     * companions).
     */
    public static WrapperAdData fromTrackings(List<? extends Tracking> trackingEvents, List<String> clickTrackings) {
        return new WrapperAdData(trackingEvents, null, clickTrackings, Collections.<String>emptyList());
    }

    public static WrapperAdData fromNonLinearAds(TrackingEventsHolder nonLinearAds) {
        return fromTrackings(nonLinearAds.getTrackingEvents(), Collections.<String>emptyList());
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public List<String> getClickTrackings() {
        return clickTrackings;
    }

    public List<String> getCustomClicks() {
        return customClicks;
    }
}
