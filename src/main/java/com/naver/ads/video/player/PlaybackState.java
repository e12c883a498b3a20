/*
 * Lists the player's lifecycle states; isInPlaybackState asks the Companion, which treats
 * PREPARED, PLAYING, PAUSED and ENDED as in playback, while IDLE and PREPARING are not.
 */
package com.naver.ads.video.player;

import java.util.EnumSet;

public enum PlaybackState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    ENDED;

    public static final Companion Companion = new Companion();

    public static final boolean isInPlaybackState(PlaybackState state) {
        return Companion.containsState(state);
    }

    public static final class Companion {
        public final boolean containsState(PlaybackState playbackState) {
            // A fresh EnumSet is built on every call, so nothing is shared between callers.
            return EnumSet.of(
                    PlaybackState.PREPARED,
                    PlaybackState.PLAYING,
                    PlaybackState.PAUSED,
                    PlaybackState.ENDED
            ).contains(playbackState);
        }

        public Companion() {
        }
    }
}
