/*
 * Navigation arguments carrying one optional string, baseIa, with Bundle conversion both ways and
 * value equality on that string. toBundle always writes the key, even for null, and fromBundle
 * reads it back, so a round trip yields an equal object.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class ReportNumberFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String baseIa;

    public ReportNumberFragmentArgs() {
        // Default-argument form: mask 1 marks baseIa as defaulted, so this builds args with baseIa
        // null.
        this(null, 1, null);
    }

    public static final ReportNumberFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ReportNumberFragmentArgs fromBundle(Bundle bundle) {
            String string;
            bundle.setClassLoader(ReportNumberFragmentArgs.class.getClassLoader());
            // A missing key gives null, and a present key holding null also gives null.
            if (bundle.containsKey("baseIa")) {
                string = bundle.getString("baseIa");
            } else {
                string = null;
            }
            return new ReportNumberFragmentArgs(string);
        }
    }

    public ReportNumberFragmentArgs(String str) {
        this.baseIa = str;
    }

    public ReportNumberFragmentArgs(String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of the mask selects the default null over str; e.g. mask 1 ignores str, mask 0
        // keeps it.
        this((i & 1) != 0 ? null : str);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("baseIa", this.baseIa);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportNumberFragmentArgs) || !Objects.equals(this.baseIa, ((ReportNumberFragmentArgs) obj).baseIa)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.baseIa;
        // Null hashes to 0, consistent with equals treating two null values as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "ReportNumberFragmentArgs(baseIa=" + ((Object) this.baseIa) + ')';
    }
}
