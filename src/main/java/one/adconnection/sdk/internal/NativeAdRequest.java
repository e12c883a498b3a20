package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters for a native ad request: the native ad options (required) and the click policy.
 * Like BannerAdRequest, it takes an interest listener but hands none out.
 */
public final class NativeAdRequest {
    @NonNull
    public final NativeAdOptions nativeAdOptions;
    @Nullable
    public final AdPolicy clickHandler;

    public NativeAdRequest(@NonNull NativeAdOptions nativeAdOptions, @Nullable AdPolicy clickHandler,
            @Nullable UserShowInterestListener userShowInterestListener) {
        Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");
        this.nativeAdOptions = nativeAdOptions;
        this.clickHandler = clickHandler;
    }

    @NonNull
    public NativeAdOptions getNativeAdOptions() {
        return nativeAdOptions;
    }

    @Nullable
    public AdPolicy getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public UserShowInterestListener getUserShowInterestListener() {
        return null;
    }
}
