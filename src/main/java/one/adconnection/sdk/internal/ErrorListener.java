package one.adconnection.sdk.internal;

/**
 * Receives errors reported as an ErrorInfo instance.
 */
public interface ErrorListener {

    /**
     * Callback for when an error is detected.
     *
     * @param error instance of {@link ErrorInfo}
     */
    void handleError(ErrorInfo error);
}
