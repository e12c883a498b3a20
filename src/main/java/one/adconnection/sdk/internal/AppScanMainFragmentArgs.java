/*
 * Navigation argument holder carrying one optional string, baseIa, which the Companion reads from
 * a Bundle. Equality, hash code and toString depend only on that string, and null is a valid value
 * that hashes to 0.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppScanMainFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    private final String baseIa;

    public AppScanMainFragmentArgs() {
        this(null, 1, null);
    }

    public AppScanMainFragmentArgs(String str) {
        this.baseIa = str;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of i is set, str is ignored and null is used, so
     * the no-argument constructor passing 1 yields a null baseIa.
     */
    public AppScanMainFragmentArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);

    }

    public static final AppScanMainFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppScanMainFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseIa, ((AppScanMainFragmentArgs) object).baseIa);
    }

    @Override
    public int hashCode() {
        String value = this.baseIa;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppScanMainFragmentArgs(baseIa=");
        sb.append(this.baseIa);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AppScanMainFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the bundle's class loader before any read so its contents are unpacked with
            // this class's loader.
            bundle.setClassLoader(AppScanMainFragmentArgs.class.getClassLoader());
            // A missing key and a stored null both give a null baseIa, so callers cannot tell them
            // apart.
            boolean containsKey = bundle.containsKey("baseIa");
            String string = null;
            if (containsKey) {
                string = bundle.getString("baseIa");
            }
            return new AppScanMainFragmentArgs(string);
        }
    }
}
