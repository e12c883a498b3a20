/*
 * Mutable holder for a timer's state: an active flag, attempt and retry counters, an interval in
 * seconds and the last sent date. It has no logic of its own, so callers change it only through
 * its getters and setters.
 */
package one.adconnection.sdk.internal;

import java.util.Date;

public final class CertTimerState {
    private boolean active;
    private int attemptCount;

    /**
     * Defaults to 60. The counters start at 0, active at false and lastSentDate at null.
     */
    private int intervalSeconds = 60;
    private int retryCount;
    private Date lastSentDate;

    public final int getAttemptCount() {
        return attemptCount;
    }

    public final void setAttemptCount(int value) {
        attemptCount = value;
    }

    public final Date getLastSentDate() {
        return lastSentDate;
    }

    public final void setLastSentDate(Date date) {
        lastSentDate = date;
    }

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean value) {
        active = value;
    }

    public final int getIntervalSeconds() {
        return intervalSeconds;
    }

    public final void setIntervalSeconds(int value) {
        intervalSeconds = value;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final void setRetryCount(int value) {
        retryCount = value;
    }
}
