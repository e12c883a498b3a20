package com.naver.ads.webview;

import androidx.annotation.NonNull;

/**
 * Why an ad web view could not show its ad. The message goes into the GfpError the renderer
 * reports, so it is written for people reading SDK logs.
 */
public enum AdWebViewErrorCode {
    FAILED_TO_LOAD("Failed to load the ad in the web view."),
    WEBVIEW_NOT_AVAILABLE("No web view is available on this device."),
    RENDER_PROCESS_GONE_WITH_CRASH("The web view render process crashed."),
    RENDER_PROCESS_GONE_UNSPECIFIED("The web view render process was killed.");

    @NonNull
    private final String message;

    AdWebViewErrorCode(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
