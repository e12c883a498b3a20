/*
 * Carries one typed message with an optional payload and playback position to a target, built with
 * chained setters and handed to a Sender by send. Every setter asserts that the message was not
 * yet sent, and cancel asserts that it was. Whoever processes it calls markAsProcessed, which
 * records the outcome and wakes threads blocked in blockUntilDelivered on a thread other than the
 * looper's. The synchronized methods share the processed, delivered and canceled flags under the
 * message's own monitor.
 */
package com.naver.ads.internal.video;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;

import java.util.concurrent.TimeoutException;

public final class PlaybackMessage {
    public final Target2 target;
    public final Sender sender;
    public final Timeline timeline;
    /**
     * Starts as the default looper; both blocking waits refuse to run on this looper's thread.
     */
    public Looper looper;
    @Nullable
    public Object payload;
    public int type;
    public long positionMs;
    public int windowIndex;
    public final Clock clock;
    /**
     * Defaults to true, and send requires it to stay true when no position was set.
     */
    public boolean deleteAfterDelivery;
    /**
     * processed turns true once the message is handled or canceled; delivered records whether the
     * target got it; sent locks every setter.
     */
    public boolean processed;
    public boolean sent;
    public boolean canceled;
    public boolean delivered;

    /**
     * Position starts as C.TIME_UNSET and the window index as the given default, so a message sent
     * without setPosition carries no position.
     */
    public PlaybackMessage(Sender sender, Target2 target, Timeline timeline, int defaultWindowIndex, Clock clock, Looper defaultLooper) {
        this.sender = sender;
        this.target = target;
        this.timeline = timeline;
        this.looper = defaultLooper;
        this.clock = clock;
        this.windowIndex = defaultWindowIndex;
        this.positionMs = C.TIME_UNSET;
        this.deleteAfterDelivery = true;
    }

    public PlaybackMessage setType(int messageType) {
        Assertions.checkState(!sent);
        this.type = messageType;
        return this;
    }

    public PlaybackMessage setPayload(@Nullable Object payload) {
        Assertions.checkState(!sent);
        this.payload = payload;
        return this;
    }

    public PlaybackMessage setLooper(Looper looper) {
        Assertions.checkState(!sent);
        this.looper = looper;
        return this;
    }

    @Deprecated
    public PlaybackMessage setHandler(Handler handler) {
        return setLooper(handler.getLooper());
    }

    /**
     * A negative index always throws, and an index past the last window throws only for a
     * non-empty timeline. For example, with 3 windows index 3 throws, while an empty timeline
     * accepts any index of 0 or more.
     */
    public PlaybackMessage setPosition(int windowIndex, long positionMs) {
        Assertions.checkState(!sent);
        Assertions.checkArgument(positionMs != C.TIME_UNSET);
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new IllegalSeekPositionException(timeline, windowIndex, positionMs);
        }
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        return this;
    }

    public PlaybackMessage setPositionMs(long positionMs) {
        Assertions.checkState(!sent);
        this.positionMs = positionMs;
        return this;
    }

    public PlaybackMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
        Assertions.checkState(!sent);
        this.deleteAfterDelivery = deleteAfterDelivery;
        return this;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public Object getPayload() {
        return payload;
    }

    public Looper getLooper() {
        return looper;
    }

    public Target2 getTarget() {
        return target;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public int getWindowIndex() {
        return windowIndex;
    }

    public long getPositionMs() {
        return positionMs;
    }

    public boolean isDeleteAfterDelivery() {
        return deleteAfterDelivery;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public PlaybackMessage send() {
        Assertions.checkState(!sent);
        // A message without a position must be deleted after delivery, or the argument check
        // fails.
        if (positionMs == C.TIME_UNSET) {
            Assertions.checkArgument(deleteAfterDelivery);
        }
        sent = true;
        sender.sendMessage(this);
        return this;
    }

    /**
     * Counts as processed but not delivered, so waiting threads wake and get false unless delivery
     * was already recorded.
     */
    public synchronized PlaybackMessage cancel() {
        Assertions.checkState(sent);
        canceled = true;
        markAsProcessed(false);
        return this;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        // Ors with the earlier value, so once delivered stays true: delivery followed by cancel
        // still reports true.
        this.delivered = isDelivered | delivered;
        processed = true;
        notifyAll();
    }

    // Waits on a thread other than the message's looper thread until the message was processed.
    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        Assertions.checkState(sent);
        Assertions.checkState(looper.getThread() != Thread.currentThread());
        while (!processed) {
            wait();
        }

        return delivered;
    }

    /**
     * The deadline is fixed once, and the remaining time is recomputed after each wake, so early
     * wakeups do not extend the total wait. For example, with a 100 ms timeout and a wake after 30
     * ms, the next wait is 70 ms. A timeout of 0 skips the loop and throws at once unless the
     * message was already processed.
     */
    public synchronized boolean blockUntilDelivered(long timeoutMs) throws InterruptedException, TimeoutException {
        Assertions.checkState(sent);
        Assertions.checkState(looper.getThread() != Thread.currentThread());
        long deadlineMs = clock.elapsedRealtime() + timeoutMs;
        long remainingMs = timeoutMs;
        while (!processed && remainingMs > 0L) {
            clock.onThreadBlocked();
            wait(remainingMs);
            remainingMs = deadlineMs - clock.elapsedRealtime();
        }
        if (!processed) {
            throw new TimeoutException("Message delivery timed out.");
        }
        return delivered;
    }

    public interface Target2 {
        void handleMessage(int messageType, @Nullable Object payload) throws PlaybackException;
    }

    public interface Sender {
        void sendMessage(PlaybackMessage message);
    }
}
