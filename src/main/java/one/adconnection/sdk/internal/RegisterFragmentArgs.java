/*
 * Holds navigation arguments for a screen: an optional baseIa string and a tabName that must not
 * be null and defaults to the empty string. Instances come from a Bundle through the companion's
 * fromBundle and are compared by value on both fields.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String baseIa;
    private final String tabName;

    public RegisterFragmentArgs() {
        // Mask 3 sets both omission bits, so both defaults apply: null for baseIa and the empty
        // string for tabName.
        this(null, null, 3, null);
    }

    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    public final String getTabName() {
        return this.tabName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFragmentArgs)) {
            return false;
        }
        RegisterFragmentArgs registerFragmentArgs = (RegisterFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.baseIa, registerFragmentArgs.baseIa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabName, registerFragmentArgs.tabName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.baseIa;
        // Uses the usual times-31 combination. A null baseIa adds 0, and tabName is hashed
        // directly because it cannot be null. For example, null and "" give 0 * 31 + 0 = 0.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.tabName.hashCode();
    }

    public String toString() {
        return "RegisterFragmentArgs(baseIa=" + this.baseIa + ", tabName=" + this.tabName + ")";
    }

    public RegisterFragmentArgs(String str, String str2) {
        // Only tabName is checked; baseIa may be null.
        Intrinsics.checkNotNullParameter(str2, "tabName");
        this.baseIa = str;
        this.tabName = str2;
    }

    public RegisterFragmentArgs(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces str with null and bit 2 replaces str2 with the empty string; other bits
        // have no effect.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? "" : str2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RegisterFragmentArgs fromBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the bundle can unparcel its values.
            bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
            String str2 = null;
            if (bundle.containsKey("baseIa")) {
                str = bundle.getString("baseIa");
            } else {
                str = null;
            }
            // A missing tabName key falls back to the empty string, while a key that is present
            // but null is rejected below. The two cases therefore behave differently.
            if (bundle.containsKey("tabName")) {
                str2 = bundle.getString("tabName");
                if (str2 == null) {
                    throw new IllegalArgumentException("Argument \"tabName\" is marked as non-null but was passed a null value.");
                }
            } else {
                str2 = "";
            }
            return new RegisterFragmentArgs(str, str2);
        }

        private Companion() {
        }
    }
}
