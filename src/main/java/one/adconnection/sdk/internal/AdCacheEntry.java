package one.adconnection.sdk.internal;

import java.util.Date;

/**
 * AdRequestManager's record of one signed request: the last result code, when it was recorded,
 * the retry index and the expiry. Mutable holder with no range checks, so any int is accepted.
 * date stays null until setDate is called.
 */
public final class AdCacheEntry {
    private int retryIndex;
    private Date date;
    private boolean expired;
    /**
     * Starts at 60, while retryIndex and code start at 0.
     */
    private int expireSeconds = 60;
    private int code;

    public final int getRetryIndex() {
        return this.retryIndex;
    }

    public final void setRetryIndex(int i) {
        this.retryIndex = i;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void setExpired(boolean expired) {
        this.expired = expired;
    }

    public final int getExpireSeconds() {
        return expireSeconds;
    }

    public final void setExpireSeconds(int i) {
        this.expireSeconds = i;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final Date getDate() {
        return date;
    }

    public final boolean isExpired() {
        return expired;
    }
}
