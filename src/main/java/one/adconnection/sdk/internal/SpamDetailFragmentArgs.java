/*
 * Navigation arguments for a spam detail screen: a required non-null spamCd and an optional
 * baseIa. toBundle writes both under their own key names. The companion's parseBundle reads them
 * back and throws IllegalArgumentException when spamCd is absent or null; an absent baseIa becomes
 * null. equals, hashCode and toString cover both fields.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SpamDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final String spamCd;
    private final String baseIa;

    public SpamDetailFragmentArgs(String spamCd, String baseIa) {
        // Only spamCd is checked for null; baseIa may be null.
        Intrinsics.checkNotNullParameter(spamCd, "spamCd");
        this.spamCd = spamCd;
        this.baseIa = baseIa;
    }

    public static final SpamDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    public final String getBaseIa() {
        return baseIa;
    }

    public final String getSpamCd() {
        return spamCd;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // baseIa is written even when null, so a bundle from toBundle always has the key and
        // parseBundle reads it back as null.
        result.putString("baseIa", this.baseIa);
        result.putString("spamCd", this.spamCd);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpamDetailFragmentArgs)) return false;
        SpamDetailFragmentArgs that = (SpamDetailFragmentArgs) other;
        if (!Intrinsics.areEqual(this.spamCd, that.spamCd)) return false;
        return Intrinsics.areEqual(this.baseIa, that.baseIa);
    }

    public int hashCode() {
        // spamCd is never null, so it is hashed directly, and a null baseIa adds 0. For example,
        // spamCd "A" (hash 65) with a null baseIa gives 65 * 31 = 2015.
        int result = this.spamCd.hashCode();
        int i = result * 31;
        String str = this.baseIa;
        return i + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "SpamDetailFragmentArgs(spamCd=" + this.spamCd + ", baseIa=" + this.baseIa + ")";
    }

    public SpamDetailFragmentArgs(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces str2 with null, which gives the optional baseIa its default;
        // the marker is not read.
        this(str, (i & 2) != 0 ? null : str2);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SpamDetailFragmentArgs parseBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, so values come back through this class's
            // loader.
            bundle.setClassLoader(SpamDetailFragmentArgs.class.getClassLoader());
            // baseIa is optional, so a missing key yields null instead of an error.
            if (bundle.containsKey("baseIa")) {
                str = bundle.getString("baseIa");
            } else {
                str = null;
            }
            // A missing spamCd fails here, before any value is read.
            if (!bundle.containsKey("spamCd")) {
                throw new IllegalArgumentException("Required argument \"spamCd\" is missing and does not have an android:defaultValue");
            }
            String spamCd = bundle.getString("spamCd");
            // A key that is present but holds null is rejected apart from a missing key, with its
            // own message.
            if (spamCd != null) {
                return new SpamDetailFragmentArgs(spamCd, str);
            }
            throw new IllegalArgumentException("Argument \"spamCd\" is marked as non-null but was passed a null value.");
        }
    }
}
