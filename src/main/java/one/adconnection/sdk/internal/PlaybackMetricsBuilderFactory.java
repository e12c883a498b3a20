/*
 * Static factory returning a new PlaybackMetrics.Builder on each call.
 */
package one.adconnection.sdk.internal;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsBuilderFactory {
    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
