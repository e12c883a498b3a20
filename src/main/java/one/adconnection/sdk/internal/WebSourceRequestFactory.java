/*
 * Creates an Android measurement WebSourceRegistrationRequest builder from the given source
 * parameters and top origin URI, and adds nothing else.
 */
package one.adconnection.sdk.internal;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRequestFactory {
    public static WebSourceRegistrationRequest.Builder createWebSourceBuilder(List sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
}
