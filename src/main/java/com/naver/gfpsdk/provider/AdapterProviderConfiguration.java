package com.naver.gfpsdk.provider;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

import one.adconnection.sdk.internal.InitializationListener;
import one.adconnection.sdk.internal.KotlinIntrinsics;

public abstract class AdapterProviderConfiguration extends ProviderConfiguration {

    public abstract void initializeProvider(Context context, InitializationListener initializationListener);

    // True if any of the given classes is one of this provider's adapters.
    public final boolean hasAdapter(Set adapterClasses) {
        KotlinIntrinsics.checkNotNullParameter(adapterClasses, "adapterClasses");
        Iterable classes = adapterClasses;
        boolean found;

        Iterator iterator = classes.iterator();

        // The loop stops at the first match.
        do {
            if (!iterator.hasNext()) {
                found = false;
                break;
            }

            Object adapterClass = iterator.next();
            if (KotlinIntrinsics.areEqual(adapterClass, this.getBannerAdAdapter()) || KotlinIntrinsics.areEqual(adapterClass,
                    this.getVideoAdAdapter()) || KotlinIntrinsics.areEqual(adapterClass, this.getNativeAdAdapter())
                    || KotlinIntrinsics.areEqual(adapterClass, this.getNativeSimpleAdAdapter()) || KotlinIntrinsics
                    .areEqual(adapterClass, this.getCombinedAdAdapter()) || KotlinIntrinsics
                    .areEqual(adapterClass, this.getRewardedAdAdapter()) || KotlinIntrinsics
                    .areEqual(adapterClass, this.getInterstitialAdAdapter())) {
                found = true;
                break;
            }
        } while (true);

        return found;
    }
}
