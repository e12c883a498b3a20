/*
 * Passes an observer entry on to dispatch only after entries have kept meeting a threshold for at
 * least minDurationMillis of uptime. One constructor tests the entry's ratio against minRatio and
 * leaves minCount at Integer.MIN_VALUE as a marker; the other tests the entry's count against
 * minCount. Each onObserverEntry call updates accumulatedMillis, wasMatching and the base class's
 * last uptime, and reset clears all three.
 */
package one.adconnection.sdk.internal;

import android.os.SystemClock;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import kotlin.jvm.internal.Intrinsics;

/** Dispatches an observer entry once it has met its threshold for the minimum duration. */
public final class ThresholdDurationFilter extends BaseObserverFilter {
    public long accumulatedMillis;
    public boolean wasMatching;
    public final double minRatio;
    public final int minCount;
    public final long minDurationMillis;

    public ThresholdDurationFilter(@FloatRange(from = 0.0, to = 1.0) double minRatio, @IntRange(from = 0L) long minDurationMillis, ObserverContextCallback observerContextCallback) {
        super(false, observerContextCallback);
        Intrinsics.checkNotNullParameter(observerContextCallback, "observerContextCallback");
        this.minRatio = minRatio;
        this.minCount = Integer.MIN_VALUE;
        this.minDurationMillis = minDurationMillis;
    }

    @Override
    public void reset(boolean isForEntry) {
        super.reset(isForEntry);
        this.accumulatedMillis = 0L;
        setLastUptime(Long.MIN_VALUE);
        this.wasMatching = false;
    }

    @Override
    public void onObserverEntry(ObserverEntry observerEntry) {
        Intrinsics.checkNotNullParameter(observerEntry, "observerEntry");
        long uptimeMillis = SystemClock.uptimeMillis();
        // Integer.MIN_VALUE cannot be a real minCount, which must be at least 1, so it selects
        // ratio mode.
        boolean isMatchingValue = minCount == Integer.MIN_VALUE ? observerEntry.getRatio() >= minRatio : observerEntry.getCount() >= minCount;
        // Trace with minDurationMillis 500: a first match at 1000 only records the time; a match
        // at 1300 brings the total to 300; one at 1600 brings it to 600 and dispatches, as does
        // every later match. Any non-match zeroes the total. With a duration of 0, the first match
        // dispatches at once.
        if ((!wasMatching && this.minDurationMillis != 0L) || !isMatchingValue) {
            this.accumulatedMillis = 0L;
            setLastUptime(isMatchingValue ? uptimeMillis : Long.MIN_VALUE);
        } else {
            if (getLastUptime() != Long.MIN_VALUE) {
                this.accumulatedMillis += uptimeMillis - getLastUptime();
            }
            if (this.accumulatedMillis >= minDurationMillis) {
                dispatch(observerEntry);
            }
            setLastUptime(uptimeMillis);
        }
        this.wasMatching = isMatchingValue;
    }

    public ThresholdDurationFilter(@IntRange(from = 1L) int minCount, @IntRange(from = 0L) long minDurationMillis, ObserverContextCallback observerContextCallback) {
        super(false, observerContextCallback);
        Intrinsics.checkNotNullParameter(observerContextCallback, "observerContextCallback");
        this.minRatio = Double.MIN_VALUE;
        this.minCount = minCount;
        this.minDurationMillis = minDurationMillis;
    }
}
