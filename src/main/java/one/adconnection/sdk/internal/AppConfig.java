/*
 * Contract for a named configuration entry that can be switched on or off and has an id. It also
 * holds shared defaults: the single Holder instance and the default SettingValue.
 */
package one.adconnection.sdk.internal;

public interface AppConfig {

    public static final Holder DEFAULT_HOLDER = Holder.INSTANCE;

    public static final SettingValue DEFAULT_VALUE = SettingValue.Companion.getDefault();

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
    }

    boolean isEnabled();

    String getId();

    String getName();
}
