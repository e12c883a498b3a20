/*
 * Returns a new, empty builder for Android's join-custom-audience request on each call.
 */
package one.adconnection.sdk.internal;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class AudienceRequestFactory {
    public static JoinCustomAudienceRequest.Builder createBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
