package com.naver.gfpsdk;

/**
 * The kind of an ad failure: its error code, and the message used when the failure gives none.
 */
public enum GfpErrorType {
    INIT_ERROR(1000, "Failed to initialize the SDK."),
    LOAD_REQUEST_WF_ERROR(1100, "Failed to request the ad call."),
    LOAD_REQUEST_TIMEOUT_ERROR(1101, "The ad request timed out."),
    LOAD_PARSE_WF_ERROR(1102, "Failed to parse the ad call response."),
    LOAD_NO_FILL_ERROR(1103, "No ad to show."),
    LOAD_PARAM_ERROR(1104, "Invalid ad parameters."),
    LOAD_ERROR(1105, "Failed to load the ad."),
    NATIVE_RENDERING_ERROR(1200, "Failed to render the native ad."),
    REWARDED_RENDERING_ERROR(1201, "Failed to render the rewarded ad."),
    INTERNAL_ERROR(1900, "Internal error.");

    private final int errorCode;
    private final String defaultErrorMessage;

    GfpErrorType(int errorCode, String defaultErrorMessage) {
        this.errorCode = errorCode;
        this.defaultErrorMessage = defaultErrorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDefaultErrorMessage() {
        return defaultErrorMessage;
    }
}
