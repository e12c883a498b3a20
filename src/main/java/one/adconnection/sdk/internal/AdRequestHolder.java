/*
 * Holds an ad request's parameters and its banner listener, both fixed at construction, plus a
 * provider that is assigned later and returned by getProvider().
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.AdParam;

class AdRequestHolder extends NativeAdBase {
    public com.naver.gfpsdk.provider.d provider;
    public final AdParam adParam;
    public final UnifiedBannerMediator listener;

    public AdRequestHolder(AdParam adParam, @NonNull UnifiedBannerMediator listener) {
        this.adParam = adParam;
        this.listener = listener;
    }

    @Override
    public com.naver.gfpsdk.provider.d getProvider() {
        // Returns null until the provider has been assigned, since the field has no initial value.
        return provider;
    }

    public void setProvider(com.naver.gfpsdk.provider.d provider) {
        this.provider = provider;
    }
}
