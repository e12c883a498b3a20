/*
 * Reads and writes one boolean setting under the key held by its base class. It can read from
 * SharedPreferences, an extras Bundle or a metadata Bundle, and each read falls back to the base's
 * default when the key is absent. Writes go through putValue, which commits with apply, so the
 * value is stored asynchronously.
 */
package one.adconnection.sdk.internal;

import android.content.SharedPreferences;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanPreference2 extends PreferenceProperty.Base {
    public BooleanPreference2(final String s, final boolean b, final int n, final int n2) {
        super(s, b, n, n2);
    }

    @Override
    public void writeValue(final SharedPreferences sharedPreferences, final Object o) {
        // The untyped override casts to Boolean, so a non-Boolean value throws ClassCastException
        // and null throws NullPointerException on unboxing.
        this.putValue(sharedPreferences, (Boolean) o);
    }

    public void putValue(final SharedPreferences sharedPreferences, final boolean b) {
        Intrinsics.f(sharedPreferences, "sharedPreferences");
        sharedPreferences.edit().putBoolean(this.getKey(), b).apply();
    }

    @Override
    public Boolean readValue(final SharedPreferences sharedPreferences) {
        Intrinsics.f(sharedPreferences, "sharedPreferences");
        // The default is cast and unboxed, so it must be a non-null Boolean; a stored non-boolean
        // value under the key throws ClassCastException.
        return sharedPreferences.getBoolean(this.getKey(), (Boolean) this.getDefaultValue());
    }

    @Override
    public Boolean readFromExtras(final Bundle bundle) {
        Intrinsics.f(bundle, "extras");
        // Bundle.getBoolean returns the default both when the key is absent and when it maps to a
        // non-boolean value.
        return bundle.getBoolean(this.getKey(), ((Boolean) this.getDefaultValue()).booleanValue());
    }

    @Override
    public Boolean readFromMetadata(final Bundle bundle) {
        Intrinsics.f(bundle, "metadata");
        return bundle.getBoolean(this.getKey(), ((Boolean) this.getDefaultValue()).booleanValue());
    }
}
