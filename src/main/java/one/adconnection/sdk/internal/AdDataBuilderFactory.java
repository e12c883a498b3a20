/*
 * Returns a new AdData.Builder on each call, so no builder state is shared.
 */
package one.adconnection.sdk.internal;

import android.adservices.common.AdData;

public abstract class AdDataBuilderFactory {

    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
