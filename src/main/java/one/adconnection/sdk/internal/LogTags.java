package one.adconnection.sdk.internal;

public abstract class LogTags {
    /**
     * Log tag string used by this package.
     */
    public static final String TAG = "il1";
}
