/*
 * Groups load-failure categories in an enum; instances take an error type and a throwable.
 */
package one.adconnection.sdk.internal;

public class LoadException {
    public LoadException(LoadErrorType errorType, Throwable error) {
    }

    public enum LoadErrorType {
        IO_ERROR,
        DECODING_ERROR,
        NETWORK_DENIED,
        OUT_OF_MEMORY,
        UNKNOWN
    }
}
