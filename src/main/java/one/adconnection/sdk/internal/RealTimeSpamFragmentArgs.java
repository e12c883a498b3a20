/*
 * Holds the navigation arguments for a screen: one optional string, baseIa, that defaults to null.
 * Instances are read from a Bundle through the companion's fromBundle, and two instances are equal
 * when their strings are equal, both nulls included.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class RealTimeSpamFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    private final String baseIa;

    public RealTimeSpamFragmentArgs() {
        // Mask 1 marks the string as omitted, so the no-argument form yields null.
        this(null, 1, null);
    }

    public static final RealTimeSpamFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealTimeSpamFragmentArgs)) {
            return false;
        }
        RealTimeSpamFragmentArgs realTimeSpamFragmentArgs = (RealTimeSpamFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.baseIa, realTimeSpamFragmentArgs.baseIa)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.baseIa;
        // A null string hashes to 0, which agrees with equals treating two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "RealTimeSpamFragmentArgs(baseIa=" + this.baseIa + ")";
    }

    public RealTimeSpamFragmentArgs(String str) {
        this.baseIa = str;
    }

    public RealTimeSpamFragmentArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of the mask is set, null replaces str, whatever was passed.
        this((i & 1) != 0 ? null : str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RealTimeSpamFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader must be set before reading, so the bundle can unparcel values with
            // this app's classes.
            bundle.setClassLoader(RealTimeSpamFragmentArgs.class.getClassLoader());
            // A missing key and a key holding null both give null; no error is raised.
            String string = bundle.containsKey("baseIa") ? bundle.getString("baseIa") : null;
            return new RealTimeSpamFragmentArgs(string);
        }

        private Companion() {
        }
    }
}
