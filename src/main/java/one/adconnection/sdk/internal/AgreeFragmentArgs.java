/*
 * Carries a fragment's three navigation arguments: a required non-null type string and the flags
 * fromSearch (default false) and needAgree (default true). The companion's fromBundle rebuilds an
 * instance from a Bundle. It rejects a missing or null type and fills absent flags with those
 * defaults. toBundle writes all three values under the same keys, so a round trip through it gives
 * an equal object. equals, hashCode and toString all use the three fields.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AgreeFragmentArgs implements NavArgs {
    /**
     * Shared factory instance; the null marker goes to the Companion constructor that just
     * delegates to the private one.
     */
    public static final Companion companion = new Companion(null);
    private final String type;
    private final boolean fromSearch;
    private final boolean needAgree;

    public AgreeFragmentArgs(String type, boolean fromSearch, boolean needAgree) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.fromSearch = fromSearch;
        this.needAgree = needAgree;
    }
    /**
     * Defaults constructor: bit value 2 in mask forces fromSearch to false and bit value 4 forces
     * needAgree to true, ignoring the passed flags. For example, mask 6 with (t, true, false)
     * yields (t, false, true).
     */
    public AgreeFragmentArgs(String type, boolean fromSearch, boolean needAgree, int mask, DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? false : fromSearch, (mask & 4) != 0 ? true : needAgree);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AgreeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, so values in the bundle are unparcelled
            // with this class's loader.
            bundle.setClassLoader(AgreeFragmentArgs.class.getClassLoader());
            // A missing type and a present-but-null type each fail with their own message; neither
            // falls back to a default.
            if (!bundle.containsKey("type")) {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("type");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            boolean fromSearch = bundle.containsKey("fromSearch") ? bundle.getBoolean("fromSearch") : false;
            boolean needAgree = bundle.containsKey("needAgree") ? bundle.getBoolean("needAgree") : true;
            return new AgreeFragmentArgs(string, fromSearch, needAgree);
        }

        private Companion() {
        }
    }

    public static final AgreeFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getType() {
        return this.type;
    }

    public final boolean getFromSearch() {
        return this.fromSearch;
    }

    public final boolean getNeedAgree() {
        return this.needAgree;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putBoolean("fromSearch", this.fromSearch);
        bundle.putBoolean("needAgree", this.needAgree);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreeFragmentArgs)) {
            return false;
        }
        AgreeFragmentArgs agreeFragmentArgs = (AgreeFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.type, agreeFragmentArgs.type)) {
            return false;
        }
        if (this.fromSearch != agreeFragmentArgs.fromSearch) {
            return false;
        }
        return this.needAgree == agreeFragmentArgs.needAgree;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the order type, fromSearch, needAgree, so objects
        // that equals treats as equal always hash equally.
        return (((this.type.hashCode() * 31) + Boolean.hashCode(this.fromSearch)) * 31) + Boolean.hashCode(this.needAgree);
    }

    public String toString() {
        return "AgreeFragmentArgs(type=" + this.type + ", fromSearch=" + this.fromSearch + ", needAgree=" + this.needAgree + ")";
    }
}
