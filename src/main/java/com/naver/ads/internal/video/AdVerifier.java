/*
 * Contract for rewriting a VastEvent, reporting readiness, and checking one named field against an
 * expected value.
 */
package com.naver.ads.internal.video;

import com.naver.ads.video.vast.raw.VastEvent;

public interface AdVerifier {
    VastEvent transform(VastEvent vastEvents);
    boolean isReady();
    boolean validateField(VastEvent vastEvents, String fieldName, String expectedValue);
}
