/*
 * NavArgs holder carrying one PROTECT_TYPE value, which defaults to BASIC when absent. fromBundle
 * reads it from a Bundle, and equality and hashing rest on that single value.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectInfoFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final PROTECT_TYPE protectType;

    public ProtectInfoFragmentArgs() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of mask selects the default: the no-argument constructor passes mask 1, so protectType
     * becomes BASIC whatever value is given; with mask 0 the given value is used.
     */
    public ProtectInfoFragmentArgs(PROTECT_TYPE protectType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? PROTECT_TYPE.BASIC : protectType);
    }

    public ProtectInfoFragmentArgs(final PROTECT_TYPE protectType) {
        Intrinsics.checkNotNullParameter(protectType, "protectType");
        this.protectType = protectType;
    }

    public static final ProtectInfoFragmentArgs fromBundle(Bundle bundle) {
        return ProtectInfoFragmentArgs.Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtectInfoFragmentArgs)) {
            return false;
        } else {
            ProtectInfoFragmentArgs args = (ProtectInfoFragmentArgs) other;
            // Compared by reference, which matches hashCode delegating to the same value.
            return this.protectType == args.protectType;
        }
    }

    @Override
    public int hashCode() {
        return this.protectType.hashCode();
    }

    @Override
    public String toString() {
        return "ProtectInfoFragmentArgs(protectType=" + this.protectType + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ProtectInfoFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the bundle resolve the app's own PROTECT_TYPE
            // class when unparcelling the stored value.
            bundle.setClassLoader(ProtectInfoFragmentArgs.class.getClassLoader());

            PROTECT_TYPE protectType;
            if (bundle.containsKey("protectType")) {
                // Throws UnsupportedOperationException if PROTECT_TYPE is neither Parcelable nor
                // Serializable, since only such values can be stored in a Bundle.
                if (!Parcelable.class.isAssignableFrom(PROTECT_TYPE.class) && !Serializable.class.isAssignableFrom(PROTECT_TYPE.class)) {
                    throw new UnsupportedOperationException(PROTECT_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                protectType = (PROTECT_TYPE) bundle.get("protectType");
                // A key that is present but mapped to null is rejected, whereas a missing key
                // falls back to BASIC.
                if (protectType == null) {
                    throw new IllegalArgumentException("Argument \"protectType\" is marked as non-null but was passed a null value.");
                }
            } else {
                protectType = PROTECT_TYPE.BASIC;
            }

            return new ProtectInfoFragmentArgs(protectType);
        }
    }
}
