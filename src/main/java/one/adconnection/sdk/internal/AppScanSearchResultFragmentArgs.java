/*
 * Holds one optional navigation argument, baseIa, and converts it to and from a Bundle under the
 * key "baseIa". Instances come from the no-argument or mask constructor, which both leave baseIa
 * null, or from fromBundle, which forwards to the factory held in Companion. Equality, hashing and
 * text form depend only on baseIa.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the app scan search result fragment.
 */
public final class AppScanSearchResultFragmentArgs implements NavArgs {
    public static final ArgsFactory Companion = new ArgsFactory(null);
    private final String baseIa;

    public AppScanSearchResultFragmentArgs() {
        this(null, 1, null);
    }

    public static final AppScanSearchResultFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return baseIa;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is written even when baseIa is null, so fromBundle reads null back and the round
        // trip keeps equality.
        bundle.putString("baseIa", baseIa);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AppScanSearchResultFragmentArgs)) {
            return false;
        }

        AppScanSearchResultFragmentArgs other = (AppScanSearchResultFragmentArgs) obj;
        if (!Intrinsics.areEqual(baseIa, other.baseIa)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null baseIa hashes to 0, which matches the null-safe comparison in equals.
        return baseIa == null ? 0 : baseIa.hashCode();
    }

    @Override
    public String toString() {
        return "AppScanSearchResultFragmentArgs(baseIa=" + baseIa + ")";
    }

    public AppScanSearchResultFragmentArgs(String str) {
        this.baseIa = str;
    }

    public AppScanSearchResultFragmentArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask swaps the given string for null, so the no-argument constructor's mask
        // of 1 yields a null baseIa.
        this((i & 1) != 0 ? null : str);
    }

    /**
     * Creates the arguments from a bundle.
     */
    public static final class ArgsFactory {

        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AppScanSearchResultFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(AppScanSearchResultFragmentArgs.class.getClassLoader());
            // A missing key gives null instead of failing, so an empty bundle gives the same
            // result as the no-argument constructor.
            return new AppScanSearchResultFragmentArgs(bundle.containsKey("baseIa") ? bundle.getString("baseIa") : null);
        }
    }
}
