/*
 * Carries the settings for one banner ad request: required BannerAdOptions plus an optional
 * AdPolicy stored as clickHandler. The constructor accepts a UserShowInterestListener but never
 * stores it. For that reason the getter returns null, equals ignores it, hashCode adds a constant
 * 0 in its slot, and toString prints null. bannerAdOptions is checked for null on construction;
 * clickHandler may be null.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdRequest {
    public final BannerAdOptions bannerAdOptions;
    public final AdPolicy clickHandler;

    public final UserShowInterestListener getUserShowInterestListener() {
        return null;
    }

    public BannerAdRequest(BannerAdOptions bannerAdOptions, AdPolicy clickHandler, UserShowInterestListener userShowInterestListener) {
        Intrinsics.checkNotNullParameter(bannerAdOptions, "bannerAdOptions");
        this.bannerAdOptions = bannerAdOptions;
        this.clickHandler = clickHandler;
    }

    public BannerAdRequest(BannerAdOptions bannerAdOptions, AdPolicy clickHandler, UserShowInterestListener userShowInterestListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 2 and 4 null clickHandler and the listener. There is no bit for
        // bannerAdOptions, so it always passes through to the non-null check.
        this(bannerAdOptions, (mask & 2) != 0 ? null : clickHandler, (mask & 4) != 0 ? null : userShowInterestListener);
    }

    public final BannerAdOptions getBannerAdOptions() {
        return this.bannerAdOptions;
    }

    public final AdPolicy getClickHandler() {
        return this.clickHandler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerAdRequest)) {
            return false;
        }
        BannerAdRequest bannerAdRequest = (BannerAdRequest) other;
        if (!Intrinsics.areEqual(this.bannerAdOptions, bannerAdRequest.bannerAdOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickHandler, bannerAdRequest.clickHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Safe to call hashCode directly because the constructor rejected a null bannerAdOptions.
        int hashCode = this.bannerAdOptions.hashCode() * 31;
        AdPolicy clickHandler = this.clickHandler;
        // A null clickHandler counts as 0; the final "* 31 + 0" fills the listener's slot with a
        // constant, so the listener never affects the hash.
        return ((hashCode + (clickHandler == null ? 0 : clickHandler.hashCode())) * 31) + 0;
    }

    @Override
    public String toString() {
        return "BannerAdMutableParam(bannerAdOptions=" + this.bannerAdOptions + ", clickHandler=" + this.clickHandler + ", userShowInterestListener=" + ((Object) null) + ')';
    }
}
