package com.naver.ads.internal.video;

/**
 * validateField names the field to check as a plain string.
 */
public interface AdVerifier {
    VastEvents transform(VastEvents vastEvents);
    boolean isReady();
    boolean validateField(VastEvents vastEvents, String fieldName, String expectedValue);
}
