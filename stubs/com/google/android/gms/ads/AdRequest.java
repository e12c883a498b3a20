// Stand-in for Google Mobile Ads' AdRequest (play-services-ads not served at the needed level): built but never sent.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * One ad request. The stand-in sends no request, so the builder accepts the app's settings and
 * the request carries none of them.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder setAdString(String adString) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
