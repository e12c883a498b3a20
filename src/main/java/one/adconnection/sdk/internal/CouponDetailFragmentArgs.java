/*
 * Navigation arguments for a coupon detail screen: a non-null id string and an int status.
 * fromBundle reads both from a Bundle, defaulting a missing id to the empty string and a missing
 * status to 0, and the masked constructor applies the same defaults. equals, hashCode and toString
 * treat the pair as one value.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CouponDetailFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    private final String id;
    private final int status;

    public CouponDetailFragmentArgs() {
        // Mask 3 sets both default bits, so this gives id "" and status 0.
        this(null, 0, 3, null);
    }

    public static final CouponDetailFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponDetailFragmentArgs)) {
            return false;
        }
        CouponDetailFragmentArgs other = (CouponDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id is never null here because the main constructor rejects null. For id "a" and status 2
        // the result is 97 * 31 + 2 = 3009.
        return (this.id.hashCode() * 31) + Integer.hashCode(this.status);
    }

    public String toString() {
        return "CouponDetailFragmentArgs(id=" + this.id + ", status=" + this.status + ")";
    }

    public CouponDetailFragmentArgs(String id, int status) {
        // Throws for a null id; fromBundle and the masked constructor never pass one.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.status = status;
    }

    public CouponDetailFragmentArgs(String id, int status, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces id with "" and bit 2 replaces status with 0. With mask 2 the passed id is
        // kept and status becomes 0.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : status);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CouponDetailFragmentArgs fromBundle(Bundle bundle) {
            String id;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read, so values in the bundle are
            // restored with this class's loader.
            bundle.setClassLoader(CouponDetailFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("id")) {
                String string = bundle.getString("id");
                if (string != null) {
                    id = string;
                } else {
                    // A key that exists but maps to null is an error, unlike a missing key, which
                    // falls back to the empty string.
                    throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
                }
            } else {
                id = "";
            }
            return new CouponDetailFragmentArgs(id, bundle.containsKey("status") ? bundle.getInt("status") : 0);
        }
    }
}
