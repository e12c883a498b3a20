/*
 * Abstract provider configuration that adds a provider initialization entry point and a membership
 * test against this provider's adapter classes. hasAdapter walks the given set and stops at the
 * first element equal to any of the seven adapter getters inherited from ProviderConfiguration.
 */
package com.naver.gfpsdk.provider;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdapterProviderConfiguration extends ProviderConfiguration {

    public abstract void initializeProvider(Context context, InitializationCallback initializationListener);

    // True if any of the given classes is one of this provider's adapters.
    public final boolean hasAdapter(Set adapterClasses) {
        Intrinsics.checkNotNullParameter(adapterClasses, "adapterClasses");
        boolean found;

        Iterator iterator = adapterClasses.iterator();

        // Loop ends with false once the iterator is exhausted, so an empty set returns false
        // without calling any getter.
        do {
            if (!iterator.hasNext()) {
                found = false;
                break;
            }

            Object adapterClass = iterator.next();
            // Intrinsics.areEqual is null-safe equality, so a null element matches any getter that
            // returns null; the or-chain stops at the first match.
            if (Intrinsics.areEqual(adapterClass, this.getBannerAdAdapter()) || Intrinsics.areEqual(adapterClass,
                    this.getVideoAdAdapter()) || Intrinsics.areEqual(adapterClass, this.getNativeAdAdapter())
                    || Intrinsics.areEqual(adapterClass, this.getNativeSimpleAdAdapter()) || Intrinsics
                    .areEqual(adapterClass, this.getCombinedAdAdapter()) || Intrinsics
                    .areEqual(adapterClass, this.getRewardedAdAdapter()) || Intrinsics
                    .areEqual(adapterClass, this.getInterstitialAdAdapter())) {
                found = true;
                break;
            }
        } while (true);

        return found;
    }
}
