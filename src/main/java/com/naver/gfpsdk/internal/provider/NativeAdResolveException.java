/*
 * Checked exception that carries an optional NativeAdResolveResult together with the usual message
 * and cause. Code that catches a resolve failure can read the result through getResolveResult.
 */
package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.provider.NativeAdResolveResult;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdResolveException extends Exception {
    @Nullable
    public final NativeAdResolveResult resolveResult;

    public NativeAdResolveException(@Nullable NativeAdResolveResult resolveResult, @Nullable String message) {
        super(message);
        this.resolveResult = resolveResult;
    }

    public NativeAdResolveException(@Nullable NativeAdResolveResult resolveResult, @Nullable Throwable cause) {
        super(cause);
        this.resolveResult = resolveResult;
    }

    /**
     * Only this constructor requires a non-null cause; the other two accept null for the message
     * or the cause.
     */
    public NativeAdResolveException(@Nullable NativeAdResolveResult resolveResult, @Nullable String message, @NonNull Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.resolveResult = resolveResult;
    }

    @Nullable
    public final NativeAdResolveResult getResolveResult() {
        return resolveResult;
    }
}
