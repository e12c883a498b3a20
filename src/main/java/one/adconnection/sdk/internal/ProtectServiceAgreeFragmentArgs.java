/*
 * Immutable navigation arguments for a fragment, holding a protect type, an int target, a phone
 * number and a request id. Instances come either from the constructors, where a bit mask selects
 * defaults, or from fromBundle, which reads each key and applies the same defaults when a key is
 * absent. equals, hashCode and toString all cover the four fields, so two instances with the same
 * values compare equal.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectServiceAgreeFragmentArgs implements NavArgs {

    /**
     * Shared stateless instance that the static fromBundle delegates to.
     */
    public static final Companion companion = new Companion(null);
    private final PROTECT_TYPE protectType;
    private final int target;
    private final String phoneNumber;
    private final String requestId;

    /**
     * Mask 15 (binary 1111) sets all four default bits, giving BASIC, 0, an empty phone number and
     * an empty request id.
     */
    public ProtectServiceAgreeFragmentArgs() {
        this(null, 0, null, null, 15, null);
    }

    /**
     * The three object arguments are checked for null here, which is what lets hashCode call
     * hashCode on them without guards.
     */
    public ProtectServiceAgreeFragmentArgs(PROTECT_TYPE protectType, int target, String phoneNumber, String requestId) {
        Intrinsics.checkNotNullParameter(protectType, "protectType");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.protectType = protectType;
        this.target = target;
        this.phoneNumber = phoneNumber;
        this.requestId = requestId;
    }

    public static final ProtectServiceAgreeFragmentArgs fromBundle(Bundle bundle) {
        return ProtectServiceAgreeFragmentArgs.companion.fromBundle(bundle);
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final PROTECT_TYPE getProtectType() {
        return this.protectType;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final int getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtectServiceAgreeFragmentArgs)) {
            return false;
        } else {
            ProtectServiceAgreeFragmentArgs otherArgs = (ProtectServiceAgreeFragmentArgs) other;
            // protectType is compared by reference with !=, while the strings are compared by
            // value through Intrinsics.areEqual.
            if (this.protectType != otherArgs.protectType) {
                return false;
            } else if (this.target != otherArgs.target) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, otherArgs.phoneNumber)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.requestId, otherArgs.requestId)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int protectTypeHash = this.protectType.hashCode();
        int targetHash = Integer.hashCode(this.target);
        int phoneNumberHash = this.phoneNumber.hashCode();
        int requestIdHash = this.requestId.hashCode();
        // Combines the four field hashes with multiplier 31 in the same order that equals compares
        // them. Any field added to equals must also be added here.
        return ((protectTypeHash * 31 + targetHash) * 31 + phoneNumberHash) * 31 + requestIdHash;
    }

    @Override
    public String toString() {
        PROTECT_TYPE protectType = this.protectType;
        int target = this.target;
        String phoneNumber = this.phoneNumber;
        String requestId = this.requestId;
        return "ProtectServiceAgreeFragmentArgs(protectType=" + protectType + ", target=" + target + ", phoneNumber=" + phoneNumber + ", requestId=" + requestId + ")";
    }

    /**
     * Each set bit replaces one argument with its default: 1 makes protectType BASIC, 2 makes
     * target 0, 4 empties phoneNumber, and 8 empties requestId. For example, mask 12 keeps
     * protectType and target but blanks both strings.
     */
    public ProtectServiceAgreeFragmentArgs(PROTECT_TYPE protectType, int target, String phoneNumber, String requestId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? PROTECT_TYPE.BASIC : protectType,
                (mask & 2) != 0 ? 0 : target,
                (mask & 4) != 0 ? "" : phoneNumber,
                (mask & 8) != 0 ? "" : requestId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Missing keys fall back to the same defaults as the mask constructor. A key that is
         * present but holds null throws IllegalArgumentException instead of defaulting.
         */
        public final ProtectServiceAgreeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read, so a Parcelable or Serializable
            // protectType is unmarshalled with this app's classes.
            bundle.setClassLoader(ProtectServiceAgreeFragmentArgs.class.getClassLoader());
            PROTECT_TYPE protectType;
            if (bundle.containsKey("protectType")) {
                // This type check runs only when the key is present. It throws
                // UnsupportedOperationException if PROTECT_TYPE can be stored neither as a
                // Parcelable nor as a Serializable.
                if (!Parcelable.class.isAssignableFrom(PROTECT_TYPE.class) && !Serializable.class.isAssignableFrom(PROTECT_TYPE.class)) {
                    throw new UnsupportedOperationException(PROTECT_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The cast throws ClassCastException if the stored value is of another type.
                protectType = (PROTECT_TYPE) bundle.get("protectType");
                if (protectType == null) {
                    throw new IllegalArgumentException("Argument \"protectType\" is marked as non-null but was passed a null value.");
                }
            } else {
                protectType = PROTECT_TYPE.BASIC;
            }

            int target;
            if (bundle.containsKey("target")) {
                // There is no null check because getInt returns a primitive.
                target = bundle.getInt("target");
            } else {
                target = 0;
            }

            String phoneNumber;
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber");
                if (phoneNumber == null) {
                    throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
                }
            } else {
                phoneNumber = "";
            }

            String requestId;
            if (bundle.containsKey("requestId")) {
                requestId = bundle.getString("requestId");
                if (requestId == null) {
                    throw new IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.");
                }
            } else {
                requestId = "";
            }

            return new ProtectServiceAgreeFragmentArgs(protectType, target, phoneNumber, requestId);
        }
    }
}
