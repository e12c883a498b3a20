package one.adconnection.sdk.internal;

import java.util.Date;

/**
 * Mutable holder with no range checks, so any int is accepted. timestamp stays null until
 * setTimestamp is called.
 */
public final class AdCacheEntry {
    private int retryCount;
    private Date timestamp;
    private boolean active;
    /**
     * Starts at 60, while retryCount and maxRetries start at 0.
     */
    private int intervalSeconds = 60;
    private int maxRetries;

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final void setRetryCount(int i) {
        this.retryCount = i;
    }

    public final void setTimestamp(Date date) {
        this.timestamp = date;
    }

    public final void setActive(boolean z) {
        this.active = z;
    }

    public final int getIntervalSeconds() {
        return intervalSeconds;
    }

    public final void setIntervalSeconds(int i) {
        this.intervalSeconds = i;
    }

    public final int getMaxRetries() {
        return maxRetries;
    }

    public final void setMaxRetries(int i) {
        this.maxRetries = i;
    }

    public final Date getTimestamp() {
        return timestamp;
    }

    public final boolean isActive() {
        return active;
    }
}
