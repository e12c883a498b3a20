/*
 * Long-valued preference bound to a key; it reads the stored long, or the default given at
 * construction when nothing is stored.
 */
package one.adconnection.sdk.internal;

import splitties.preferences.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class LongPreference extends BasePreference {
    private final long defaultValue;

    public LongPreference(a_2 preferences, String key, long j) {
        super(preferences, key, null);
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        this.defaultValue = j;
    }

    public final long getValue() {
        return this.preferences.a().getLong(this.key, this.defaultValue);
    }
}
