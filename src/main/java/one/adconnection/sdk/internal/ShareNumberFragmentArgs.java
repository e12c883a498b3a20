/*
 * Holds the single optional navigation argument baseIa and moves it to and from a Bundle under the
 * key "baseIa". fromBundle delegates to Companion, which reads the string only when the key is
 * present and otherwise leaves it null. toBundle always writes the key, even for a null value.
 * equals and hashCode depend only on baseIa, and a null value hashes to 0.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ShareNumberFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String baseIa;

    public ShareNumberFragmentArgs() {
        // Mask 1 marks the argument as defaulted, so this ends with baseIa set to null.
        this(null, 1, null);
    }

    public static final ShareNumberFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBaseIa() {
        return this.baseIa;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("baseIa", this.baseIa);
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareNumberFragmentArgs)) {
            return false;
        }
        ShareNumberFragmentArgs shareNumberFragmentArgs = (ShareNumberFragmentArgs) other;
        return Intrinsics.areEqual(this.baseIa, shareNumberFragmentArgs.baseIa);
    }

    public int hashCode() {
        String str = this.baseIa;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "ShareNumberFragmentArgs(baseIa=" + this.baseIa + ")";
    }

    public ShareNumberFragmentArgs(String str) {
        this.baseIa = str;
    }

    public ShareNumberFragmentArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of i is set, the default null replaces str; otherwise str is kept.
        this((i & 1) != 0 ? null : str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ShareNumberFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ShareNumberFragmentArgs.class.getClassLoader());
            // A missing key gives null instead of failing, so an empty bundle yields args with a
            // null baseIa.
            String string = bundle.containsKey("baseIa") ? bundle.getString("baseIa") : null;
            return new ShareNumberFragmentArgs(string);
        }
    }
}
