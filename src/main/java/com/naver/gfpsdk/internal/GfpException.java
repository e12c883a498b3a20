/*
 * Exception that carries an ad error type, a sub code and an event tracking stat type. It builds a
 * matching GfpError once, in the constructor, from those values and the message. The message-only
 * constructor fills in an internal-error type and sub code.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class GfpException extends Exception {
    public final EventTrackingStatType eventTrackingType;
    public final GfpErrorType errorType;
    public final String errorSubCode;
    public final GfpError gfpError;

    public final GfpError getGfpError() {
        return this.gfpError;
    }

    public final String getErrorSubCode() {
        return this.errorSubCode;
    }

    public final GfpErrorType getErrorType() {
        return this.errorType;
    }

    public final EventTrackingStatType getEventTrackingType() {
        return this.eventTrackingType;
    }

    // Default-argument form: bit 8 of the mask falls back to EventTrackingStatType.ERROR.
    public GfpException(String message, GfpErrorType errorType, String errorSubCode, EventTrackingStatType eventTrackingType, int mask, DefaultConstructorMarker marker) {
        this(message, errorType, errorSubCode, (mask & 8) != 0 ? EventTrackingStatType.ERROR : eventTrackingType);
    }

    /**
     * eventTrackingType is not null-checked and may be null, but the other three parameters must
     * not be. It is passed to createWithStat unchanged.
     */
    public GfpException(String message, GfpErrorType errorType, String errorSubCode, EventTrackingStatType eventTrackingType) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(errorSubCode, "errorSubCode");
        this.errorType = errorType;
        this.errorSubCode = errorSubCode;
        this.eventTrackingType = eventTrackingType;
        this.gfpError = GfpError.Companion.createWithStat(errorType, errorSubCode, message, eventTrackingType);
    }

    public GfpException(String message) {
        // Passing mask 8 sets the tracking type to ERROR. For example, new GfpException("x")
        // yields INTERNAL_ERROR, sub code "GFP_INTERNAL_ERROR" and ERROR.
        this(message, GfpErrorType.INTERNAL_ERROR, "GFP_INTERNAL_ERROR", null, 8, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
