/*
 * Creates a platform media-metrics track change event builder, passing the track state straight to
 * the builder constructor.
 */
package one.adconnection.sdk.internal;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEventBuilderFactory {
    public static TrackChangeEvent.Builder createBuilder(int trackState) {
        return new TrackChangeEvent.Builder(trackState);
    }
}
