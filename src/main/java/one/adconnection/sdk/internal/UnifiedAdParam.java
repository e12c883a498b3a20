/*
 * Groups the options for banner, native and native-simple ads with an optional click policy, and
 * builds a request for each ad kind. All three requests share the same clickHandler. The shorter
 * constructors pass a bit mask to the masked constructor, which replaces the skipped optional
 * arguments with null. It then delegates to the full constructor, which rejects null option
 * objects and stores the fields. equals, hashCode and toString work from the four stored fields.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UnifiedAdParam {
    public final BannerAdOptions bannerAdOptions;
    public final NativeAdOptions nativeAdOptions;
    public final NativeSimpleAdOptions nativeSimpleAdOptions;
    /**
     * The only nullable field. The constructors check only the three option objects for null.
     */
    public final AdPolicy clickHandler;

    /**
     * The third request argument is always null. The two native builders below follow the same
     * pattern.
     */
    public final BannerAdRequest toBannerRequest() {
        return new BannerAdRequest(this.bannerAdOptions, this.clickHandler, null);
    }

    public final BannerAdOptions getBannerAdOptions() {
        return this.bannerAdOptions;
    }

    public final AdPolicy getClickHandler() {
        return this.clickHandler;
    }

    public final NativeAdRequest toNativeRequest() {
        return new NativeAdRequest(this.nativeAdOptions, this.clickHandler, null);
    }

    public final NativeAdOptions getNativeAdOptions() {
        return this.nativeAdOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnifiedAdParam)) {
            return false;
        }
        UnifiedAdParam unifiedAdParam = (UnifiedAdParam) other;
        if (!Intrinsics.areEqual(this.bannerAdOptions, unifiedAdParam.bannerAdOptions) || !Intrinsics.areEqual(this.nativeAdOptions, unifiedAdParam.nativeAdOptions) || !Intrinsics.areEqual(this.nativeSimpleAdOptions, unifiedAdParam.nativeSimpleAdOptions) || !Intrinsics.areEqual(this.clickHandler, unifiedAdParam.clickHandler)) {
            return false;
        }
        // Both operands are null, so this returns true, and equality rests only on the four field
        // checks above.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    public final NativeSimpleAdRequest toNativeSimpleRequest() {
        return new NativeSimpleAdRequest(this.nativeSimpleAdOptions, this.clickHandler, null);
    }

    @Override
    public int hashCode() {
        // The fields are combined in the usual multiply-by-31 form. Each option's hashCode can be
        // called directly because the constructors reject null options.
        int iHashCode = ((((this.bannerAdOptions.hashCode() * 31) + this.nativeAdOptions.hashCode()) * 31) + this.nativeSimpleAdOptions.hashCode()) * 31;
        AdPolicy clickHandler = this.clickHandler;
        // A null clickHandler contributes 0, and the trailing + 0 is the slot for the listener,
        // which this class does not hold.
        return ((iHashCode + (clickHandler == null ? 0 : clickHandler.hashCode())) * 31) + 0;
    }

    @Override
    public String toString() {
        return "UnifiedAdMutableParam(bannerAdOptions=" + this.bannerAdOptions + ", nativeAdOptions=" + this.nativeAdOptions + ", nativeSimpleAdOptions=" + this.nativeSimpleAdOptions + ", clickHandler=" + this.clickHandler + ", userShowInterestListener=" + ((Object) null) + ")";
    }

    public UnifiedAdParam(BannerAdOptions bannerAdOptions, NativeAdOptions nativeAdOptions, NativeSimpleAdOptions nativeSimpleAdOptions) {
        // The mask 24 is 8 | 16, so the masked constructor nulls both clickHandler and the
        // listener.
        this(bannerAdOptions, nativeAdOptions, nativeSimpleAdOptions, null, null, 24, null);
        Intrinsics.checkNotNullParameter(bannerAdOptions, "bannerAdOptions");
        Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");
        Intrinsics.checkNotNullParameter(nativeSimpleAdOptions, "nativeSimpleAdOptions");
    }

    public UnifiedAdParam(BannerAdOptions bannerAdOptions, NativeAdOptions nativeAdOptions, NativeSimpleAdOptions nativeSimpleAdOptions, AdPolicy clickHandler, UserShowInterestListener userShowInterestListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 replaces clickHandler with null and bit 16 replaces the listener with null. For
        // example, mask 16 keeps the caller's clickHandler and drops only the listener.
        this(bannerAdOptions, nativeAdOptions, nativeSimpleAdOptions, (mask & 8) == 0 ? clickHandler : null, (mask & 16) != 0 ? null : userShowInterestListener);
    }

    public UnifiedAdParam(BannerAdOptions bannerAdOptions, NativeAdOptions nativeAdOptions, NativeSimpleAdOptions nativeSimpleAdOptions, AdPolicy clickHandler) {
        // The mask 16 clears only the listener, so the clickHandler given here is stored.
        this(bannerAdOptions, nativeAdOptions, nativeSimpleAdOptions, clickHandler, null, 16, null);
        Intrinsics.checkNotNullParameter(bannerAdOptions, "bannerAdOptions");
        Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");
        Intrinsics.checkNotNullParameter(nativeSimpleAdOptions, "nativeSimpleAdOptions");
    }

    /**
     * The three option objects must be non-null, and only the first four arguments are assigned to
     * fields.
     */
    public UnifiedAdParam(BannerAdOptions bannerAdOptions, NativeAdOptions nativeAdOptions, NativeSimpleAdOptions nativeSimpleAdOptions, AdPolicy clickHandler, UserShowInterestListener userShowInterestListener) {
        Intrinsics.checkNotNullParameter(bannerAdOptions, "bannerAdOptions");
        Intrinsics.checkNotNullParameter(nativeAdOptions, "nativeAdOptions");
        Intrinsics.checkNotNullParameter(nativeSimpleAdOptions, "nativeSimpleAdOptions");
        this.bannerAdOptions = bannerAdOptions;
        this.nativeAdOptions = nativeAdOptions;
        this.nativeSimpleAdOptions = nativeSimpleAdOptions;
        this.clickHandler = clickHandler;
    }
}
