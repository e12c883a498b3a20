package com.melvevex.whowho.util;

import java.util.concurrent.TimeUnit;

/**
 * The daily time window of one SDM measurement part, from start to end (both as hour, minute,
 * second of the day). The millis values count from midnight. Runs are spread over the tuning span,
 * which ends before the window does so that a run started late still has time to measure.
 */
public final class PartTimeWindow {
    /**
     * Time kept free at the end of the window when the tuning span does not include it.
     */
    private static final long TUNING_MARGIN_MILLIS = TimeUnit.MINUTES.toMillis(10L);

    private final long startHour;
    private final long startMinute;
    private final long startSecond;
    private final long endHour;
    private final long endMinute;
    private final long endSecond;

    public PartTimeWindow(long startHour, long startMinute, long startSecond, long endHour, long endMinute, long endSecond) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.startSecond = startSecond;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.endSecond = endSecond;
    }

    public final long getStartHour() {
        return startHour;
    }

    public final long getStartMinute() {
        return startMinute;
    }

    public final long getStartSecond() {
        return startSecond;
    }

    public final long getStartMillis() {
        return TimeUnit.HOURS.toMillis(startHour) + TimeUnit.MINUTES.toMillis(startMinute) + TimeUnit.SECONDS.toMillis(startSecond);
    }

    public final long getEndMillis() {
        return TimeUnit.HOURS.toMillis(endHour) + TimeUnit.MINUTES.toMillis(endMinute) + TimeUnit.SECONDS.toMillis(endSecond);
    }

    /**
     * The end of the tuning span: the window end itself when includeEnd is set, otherwise the end
     * less the margin (never before the start).
     */
    public final long getTuningEndMillis(boolean includeEnd) {
        if (includeEnd) {
            return getEndMillis();
        }
        return Math.max(getStartMillis() + 1L, getEndMillis() - TUNING_MARGIN_MILLIS);
    }
}
