/*
 * Picks the server base URL from the build flavor. "test" and "dev" each get their own host, and
 * every other flavor gets the default host.
 */
package one.adconnection.sdk.internal;

public final class NamServerUrl {

    public static String getUrl() {
        switch(BuildFlags.FLAVOR) {
            case "test":
                return "https://beta-nam.veta.naver.com/";
            default:
                return "https://nam.veta.naver.com/";
            case "dev":
                return "https://alpha-nam.veta.naver.com/";
        }
    }
}
