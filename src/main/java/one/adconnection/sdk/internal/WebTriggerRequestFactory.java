/*
 * Builds a web trigger registration request builder from a list of trigger parameters and a
 * destination URI.
 */
package one.adconnection.sdk.internal;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRequestFactory {

    /**
     * The raw list is passed through unchanged, so its elements must be the builder's
     * trigger-parameter type.
     */
    public static WebTriggerRegistrationRequest.Builder createBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
