/*
 * Navigation arguments holding one nullable baseIa string, convertible to and from a Bundle under
 * the key "baseIa". The no-argument constructor and an absent key both give null. equals and
 * hashCode compare that single value, with null hashing to 0.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SpamIndexFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    private final String baseIa;

    public SpamIndexFragmentArgs() {
        this(null, 1, null);
    }

    public static final SpamIndexFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is written even when baseIa is null, so fromBundle on the result finds the key,
        // reads null and builds an equal object. For baseIa "x", it reads "x" back.
        bundle.putString("baseIa", this.baseIa);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpamIndexFragmentArgs)) {
            return false;
        }
        SpamIndexFragmentArgs other = (SpamIndexFragmentArgs) obj;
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
        return "SpamIndexFragmentArgs(baseIa=" + this.baseIa + ")";
    }

    public SpamIndexFragmentArgs(String baseIa) {
        this.baseIa = baseIa;
    }

    public SpamIndexFragmentArgs(String baseIa, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the passed value with null.
        this((mask & 1) != 0 ? null : baseIa);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SpamIndexFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any value is read.
            bundle.setClassLoader(SpamIndexFragmentArgs.class.getClassLoader());
            return new SpamIndexFragmentArgs(bundle.containsKey("baseIa") ? bundle.getString("baseIa") : null);
        }
    }
}
