/*
 * Singleton exposing a fixed app name through getAppName. The private constructor leaves INSTANCE
 * as the only instance.
 */
package one.adconnection.sdk.internal;

public final class DeepLinkConfig {

    public static final DeepLinkConfig INSTANCE = new DeepLinkConfig();

    private static final String appName = "whowhobora";

    private DeepLinkConfig() {
        
    }

    public final String getAppName() {
        return appName;
    }
}
