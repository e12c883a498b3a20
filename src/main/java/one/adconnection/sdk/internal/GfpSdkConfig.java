/*
 * Declares three static config properties, each built by ConfigProperty.Companion from a key name
 * and a default: auto-init on, an empty publisher code and crash detection off.
 */
package one.adconnection.sdk.internal;

public final class GfpSdkConfig {

    public static final GfpSdkConfig INSTANCE = new GfpSdkConfig();

    public static final ConfigProperty<Boolean> autoInit;
    public static final ConfigProperty<String> publisherCode;
    public static final ConfigProperty<Boolean> crashDetectorEnabled;

    static {
        ConfigProperty.ConfigBuilder builder = ConfigProperty.Companion;
        autoInit = builder.booleanProperty("com.naver.gfpsdk.AUTO_INIT", true, 1, -1);
        publisherCode = builder.stringProperty("com.naver.gfpsdk.PUBLISHER_CD", "", 1, -1);
        crashDetectorEnabled = builder.booleanProperty("com.naver.gfpsdk.CRASH_DETECTOR_ENABLED", false, 4, -1);
    }
}
