/*
 * Creates a fresh, empty platform PlaybackErrorEvent.Builder on each call.
 */
package one.adconnection.sdk.internal;

import android.media.metrics.PlaybackErrorEvent;

public abstract class PlaybackErrorEventFactory {
    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
