package one.adconnection.sdk.internal;

/**
 * How far a VAST parse may go: how long each fetch may take, how many wrappers may be followed
 * and whether an ad pod may be returned.
 */
public final class ParseOptions {
    private final long timeoutMillis;
    private final int maxRedirects;
    private final boolean allowMultipleAds;

    public ParseOptions(long timeoutMillis, int maxRedirects, boolean allowMultipleAds) {
        this.timeoutMillis = timeoutMillis;
        this.maxRedirects = maxRedirects;
        this.allowMultipleAds = allowMultipleAds;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getMaxRedirects() {
        return maxRedirects;
    }

    public boolean getAllowMultipleAds() {
        return allowMultipleAds;
    }
}
