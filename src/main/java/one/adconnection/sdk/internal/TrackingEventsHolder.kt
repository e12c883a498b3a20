package one.adconnection.sdk.internal

import com.naver.ads.video.vast.raw.Tracking

/**
 * Any VAST element that carries a TrackingEvents list.
 */
interface TrackingEventsHolder {
    val trackingEvents: List<Tracking>
}
