/*
 * Returns a new builder for the Android platform's TrustedBiddingData on every call.
 */
package one.adconnection.sdk.internal;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataFactory {
    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
