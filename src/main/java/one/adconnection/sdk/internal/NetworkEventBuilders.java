/*
 * Creates a fresh platform NetworkEvent.Builder for building media metrics network events.
 */
package one.adconnection.sdk.internal;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventBuilders {
    public static NetworkEvent.Builder createBuilder() {
        return new NetworkEvent.Builder();
    }
}
