/*
 * Receives ad events, tracker requests by id and type, and URLs.
 */
package com.naver.gfpsdk.internal;

public interface AdEventHandler {

    void handleAdEvent(AdEventFactory.AdEvent event);
    void handleTracking(String trackerId, String trackerType);
    void handleUrl(String url);

}
