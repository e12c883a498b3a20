package com.naver.gfpsdk.internal;

/**
 * Single-method callback that receives an ad event result.
 */
public interface Callback2 {
    void onResult(AdEventFactory.AdEvent adEvent);
}
