package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public interface ConfigProperty {
    ConfigBuilder FACTORY = ConfigBuilder.INSTANCE;

    Object getValue();

    final class ConfigBuilder {
        public static final ConfigBuilder INSTANCE;

        static {
            INSTANCE = new ConfigBuilder();
        }

        public final ConfigProperty stringKey(final String s, final String s2, final int n, final int n2) {
            Intrinsics.f(s, "key");
            Intrinsics.f(s2, "defaultValue");
            return new StringPreference(s, s2, n, n2);
        }

        /**
         * Only the key goes through Intrinsics.f, because the boolean default is a primitive and
         * cannot be null. n and n2 pass through unchanged.
         */
        public final ConfigProperty booleanKey(final String s, final boolean b, final int n, final int n2) {
            Intrinsics.f(s, "key");
            return new BooleanPreference2(s, b, n, n2);
        }
    }
}
