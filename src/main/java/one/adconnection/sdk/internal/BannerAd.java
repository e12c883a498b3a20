/*
 * Banner ad built from a context and ad parameters, with an optional explicit mediator; each
 * request it hands out is made from the current banner options.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.gfpsdk.AdParam;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAd extends BaseBannerAd {
    public BannerAd(Context context, AdParam adParam) {
        super(context, adParam);
        // These null checks run after the superclass constructor, so a null argument has already
        // reached super before it fails here.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adParam, "adParam");
    }

    @Override
    public BannerAdRequest getMutableParam() {
        // A new BannerAdRequest is built on every call, so changes to the banner options show up
        // in the next request.
        BannerAdOptions bannerAdOptions = getBannerAdOptions();
        Intrinsics.checkNotNullExpressionValue(bannerAdOptions, "getBannerAdOptions()");
        return new BannerAdRequest(bannerAdOptions, null, null, 4, null);
    }

    public BannerAd(Context context, AdParam adParam, UnifiedBannerMediator adMediator) {
        super(context, adParam, adMediator);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adParam, "adParam");
        Intrinsics.checkNotNullParameter(adMediator, "adMediator");
    }
}
