/*
 * Builds AdMob ad requests from one configuration. Every request carries the configured request
 * agent and the configured network extras bundle, keyed to AdMobAdapter.
 */
package one.adconnection.sdk.internal;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdPlacement {
    private AdConfig2 adConfig;

    public AdPlacement(AdConfig2 config) {
        this.adConfig = config;
    }

    public AdRequest buildRequest() {
        return this.createBuilder().build();
    }

    public AdRequest buildRequestWithAdString(String adString) {
        return this.createBuilder().setAdString(adString).build();
    }

    /**
     * Returns a new builder on each call, so options a caller adds never carry into later
     * requests.
     */
    public AdRequest.Builder createBuilder() {
        return (new AdRequest.Builder()).setRequestAgent(this.adConfig.getRequestAgent()).addNetworkExtrasBundle(AdMobAdapter.class, this.adConfig.getNetworkExtras());
    }
}
