package com.naver.ads.webview.mraid;

/**
 * Where an ad web view is placed, in MRAID's terms: inline inside the host layout (banners) or
 * covering the screen (interstitials).
 */
public enum MraidPlacementType {
    INLINE,
    INTERSTITIAL
}
