/*
 * Single-method callback interface that receives an AdEventFactory.AdEvent result.
 */
package com.naver.gfpsdk.internal;

public interface AdEventResultCallback {
    void onResult(AdEventFactory.AdEvent adEvent);
}
