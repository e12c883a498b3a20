package one.adconnection.sdk.internal;

/**
 * An ad-loading error handed to {@link ErrorListener#handleError(ErrorInfo)}. The loaders build it
 * from a readable message (e.g. "Could not find ad for placement 'x'."), which is all a listener
 * gets to log or show.
 */
public class ErrorInfo {
    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
