/*
 * Navigation arguments holding one nullable baseIa string. fromBundle reads it under the key
 * "baseIa" and leaves it null when the key is absent. The no-argument constructor also gives null,
 * through mask bit 1. equals and hashCode compare that single value, with null hashing to 0.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    private final String baseIa;

    public GeneralFragmentArgs() {
        this(null, 1, null);
    }

    public static final GeneralFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralFragmentArgs)) {
            return false;
        }
        GeneralFragmentArgs other = (GeneralFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.baseIa, other.baseIa)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.baseIa;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "GeneralFragmentArgs(baseIa=" + this.baseIa + ")";
    }

    public GeneralFragmentArgs(String baseIa) {
        this.baseIa = baseIa;
    }

    public GeneralFragmentArgs(String baseIa, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 discards the passed value and uses the default, null.
        this((mask & 1) != 0 ? null : baseIa);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GeneralFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(GeneralFragmentArgs.class.getClassLoader());
            // A key present with a null value is accepted, so an absent key and a null-valued key
            // both give baseIa null.
            return new GeneralFragmentArgs(bundle.containsKey("baseIa") ? bundle.getString("baseIa") : null);
        }
    }
}
