package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * One SDK setting the app declares as a meta-data entry of its manifest application, e.g.
 * com.naver.gfpsdk.PUBLISHER_CD. Read on each access, so it follows the app's manifest; the
 * default applies when the entry is absent or not of the expected type.
 */
public final class ConfigProperty<T> {
    /**
     * Read from the manifest's application meta-data.
     */
    public static final int SOURCE_MANIFEST = 1;

    /**
     * Set by the SDK itself at run time (from the ad server's init response), never by the app.
     */
    public static final int SOURCE_RUNTIME = 4;

    public static final ConfigBuilder Companion = new ConfigBuilder();

    private final String key;
    private final T defaultValue;
    private final Class<T> type;
    private final int source;
    private volatile T runtimeValue;

    private ConfigProperty(String key, T defaultValue, Class<T> type, int source) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
        this.source = source;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        if (source == SOURCE_RUNTIME) {
            return runtimeValue != null ? runtimeValue : defaultValue;
        }
        Object value = readMetaData(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    /**
     * Only runtime settings change; a manifest setting belongs to the app.
     */
    public void setRuntimeValue(T value) {
        if (source == SOURCE_RUNTIME) {
            runtimeValue = value;
        }
    }

    private static Object readMetaData(String key) {
        try {
            Context context = SdkContext.getApplicationContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.get(key) : null;
        } catch (PackageManager.NameNotFoundException | IllegalStateException e) {
            return null;
        }
    }

    /**
     * Declares settings. The last argument is kept for the declarations' form and not used.
     */
    public static final class ConfigBuilder {
        public ConfigProperty<Boolean> booleanProperty(String key, boolean defaultValue, int source, int reserved) {
            return new ConfigProperty<>(key, defaultValue, Boolean.class, source);
        }

        public ConfigProperty<String> stringProperty(String key, String defaultValue, int source, int reserved) {
            return new ConfigProperty<>(key, defaultValue, String.class, source);
        }
    }
}
