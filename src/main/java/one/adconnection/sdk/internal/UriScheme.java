/*
 * Singleton that exposes the "tel" URI scheme string through getTel.
 */
package one.adconnection.sdk.internal;

public final class UriScheme {

    public static final UriScheme INSTANCE = new UriScheme();

    private static final String TEL = "tel";

    private UriScheme() {
    }

    public final String getTel() {
        return TEL;
    }
}
