/*
 * Holds the single imgUrl navigation argument, read from a Bundle through Companion.create. A
 * missing key yields an empty string, and a key present with a null value is rejected. Equality,
 * hashing and toString use imgUrl alone.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/** Navigation arguments for the coupon add route. */
public final class CouponAddFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final String imgUrl;

    public CouponAddFragmentArgs() {
        // Passes mask 1, so the delegating constructor substitutes the empty string and the null
        // str is never used.
        this(null, 1, null);
    }

    public CouponAddFragmentArgs(String imgUrl) {
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.imgUrl = imgUrl;
    }

    // Default-argument constructor: bit 0 of the mask selects the empty default for imgUrl.
    public CouponAddFragmentArgs(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 1 gives imgUrl "", while mask 0 keeps str, which then has to be
        // non-null or the one-argument constructor throws.
        this((mask & 1) != 0 ? "" : str);
    }

    public static final CouponAddFragmentArgs fromBundle(Bundle bundle) {
        return Companion.create(bundle);
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponAddFragmentArgs)) {
            return false;
        }

        return Intrinsics.areEqual(this.imgUrl, ((CouponAddFragmentArgs) other).imgUrl);
    }

    public int hashCode() {
        // imgUrl cannot be null here, because every constructor path ends in the null check of the
        // one-argument constructor.
        return this.imgUrl.hashCode();
    }

    public String toString() {
        return "CouponAddFragmentArgs(imgUrl=" + this.imgUrl + ')';
    }

    /** Reads the arguments from a bundle. */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final CouponAddFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, so values in the bundle are resolved
            // against this class's loader.
            bundle.setClassLoader(CouponAddFragmentArgs.class.getClassLoader());
            String str;
            // A missing key falls back to "", but a key present with a null value throws
            // IllegalArgumentException instead of defaulting.
            if (bundle.containsKey("imgUrl")) {
                str = bundle.getString("imgUrl");
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"imgUrl\" is marked as non-null but was passed a null value.");
                }
            } else {
                str = "";
            }
            return new CouponAddFragmentArgs(str);
        }
    }
}
