/*
 * Creates a new builder for an Android Topics API request.
 */
package one.adconnection.sdk.internal;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequestBuilders {
    public static GetTopicsRequest.Builder createBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
