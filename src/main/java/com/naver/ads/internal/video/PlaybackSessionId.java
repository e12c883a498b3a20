/*
 * Carries an optional Android LogSessionId for a playback, and picks its form by API level: below
 * 31 the holder is null, and from 31 on it wraps a LogSessionId. DEFAULT is fixed once, during
 * static initialization, from Util.SDK_INT.
 */
package com.naver.ads.internal.video;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class PlaybackSessionId {
    public static final PlaybackSessionId DEFAULT;
    @Nullable
    public final SessionIdHolder logSessionIdHolder;

    @RequiresApi(31)
    public static final class SessionIdHolder {
        public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    static {
        PlaybackSessionId playbackSessionId;
        if (Util.SDK_INT < 31) {
            playbackSessionId = new PlaybackSessionId();
        } else {
            playbackSessionId = new PlaybackSessionId(SessionIdHolder.NONE);
        }
        DEFAULT = playbackSessionId;
    }

    @RequiresApi(31)
    public PlaybackSessionId(LogSessionId logSessionId) {
        this(new SessionIdHolder(logSessionId));
    }

    @RequiresApi(31)
    public LogSessionId getLogSessionId() {
        // Throws when the holder is null, which is the case for instances made by the no-argument
        // constructor, so call this only on API 31 and up.
        return Assertions.checkNotNull(this.logSessionIdHolder).logSessionId;
    }

    public PlaybackSessionId(@Nullable SessionIdHolder sessionIdHolder) {
        this.logSessionIdHolder = sessionIdHolder;
    }

    public PlaybackSessionId() {
        this((SessionIdHolder) null);
        // Runs after the delegated constructor, so on API 31 and up the object is built first and
        // then checkState throws IllegalStateException.
        Assertions.checkState(Util.SDK_INT < 31);
    }
}
