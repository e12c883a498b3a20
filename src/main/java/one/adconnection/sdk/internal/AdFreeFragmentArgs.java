/*
 * Holds one optional string navigation argument, baseIa. Values come either from a Bundle, through
 * the static fromBundle that forwards to the shared Companion, or from the constructors, where an
 * omitted value becomes null. equals, hashCode and toString all read only that field.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AdFreeFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String baseIa;

    /**
     * Passes mask 1 to the masked constructor, which leaves baseIa null.
     */
    public AdFreeFragmentArgs() {
        this(null, 1, null);
    }

    public static final AdFreeFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdFreeFragmentArgs)) {
            return false;
        }
        AdFreeFragmentArgs other2 = (AdFreeFragmentArgs) other;
        if (!Intrinsics.areEqual(this.baseIa, other2.baseIa)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.baseIa;
        // Null hashes to 0, which matches equals treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "AdFreeFragmentArgs(baseIa=" + this.baseIa + ")";
    }

    public AdFreeFragmentArgs(String baseIa) {
        this.baseIa = baseIa;
    }

    /**
     * Mask bit 1 picks the default: i = 1 discards str and stores null, while i = 0 keeps str.
     */
    public AdFreeFragmentArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AdFreeFragmentArgs fromBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(AdFreeFragmentArgs.class.getClassLoader());
            // A missing key is not an error here; the result then has baseIa null.
            if (bundle.containsKey("baseIa")) {
                str = bundle.getString("baseIa");
            } else {
                str = null;
            }
            return new AdFreeFragmentArgs(str);
        }
    }
}
