/*
 * Holds the navigation arguments of the protect main screen: a tab name and a protect type, both
 * non-null. Missing values default to "" and PROTECT_TYPE.BASIC. The companion reads them from a
 * Bundle, and the static fromBundle forwards to it. equals and hashCode compare both fields.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectMainFragmentArgs implements NavArgs {
    /**
     * Holds the Bundle parsing; the static fromBundle is a shortcut to it.
     */
    public static final ProtectMainFragmentArgs.Companion Companion = new ProtectMainFragmentArgs.Companion((DefaultConstructorMarker)null);
    private final String tabName;
    private final PROTECT_TYPE protectType;

    public static final ProtectMainFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getTabName() {
        return this.tabName;
    }

    public final PROTECT_TYPE getProtectType() {
        return this.protectType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtectMainFragmentArgs)) {
            return false;
        } else {
            ProtectMainFragmentArgs args = (ProtectMainFragmentArgs)other;
            if (!Intrinsics.areEqual(this.tabName, args.tabName)) {
                return false;
            } else {
                return this.protectType == args.protectType;
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields without null checks; the constructor's non-null checks
        // make that sound.
        return this.tabName.hashCode() * 31 + this.protectType.hashCode();
    }

    @Override
    public String toString() {
        return "ProtectMainFragmentArgs(tabName=" + this.tabName + ", protectType=" + this.protectType + ')';
    }

    public ProtectMainFragmentArgs(String tabName, PROTECT_TYPE protectType) {
        super();
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        Intrinsics.checkNotNullParameter(protectType, "protectType");
        this.tabName = tabName;
        this.protectType = protectType;
    }

    /**
     * Each mask bit replaces one argument with its default: bit 1 sets tabName to "" and bit 2
     * sets protectType to BASIC. For example, mask 2 keeps the given tab name and uses BASIC.
     */
    public ProtectMainFragmentArgs(String tabName, PROTECT_TYPE protectType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : tabName, (mask & 2) != 0 ? PROTECT_TYPE.BASIC : protectType);
    }

    public ProtectMainFragmentArgs() {
        // Mask 3 sets both bits, so the nulls passed here are replaced and the result is ("",
        // BASIC).
        this((String)null, (PROTECT_TYPE)null, 3, (DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private Companion() {
        }


        public final ProtectMainFragmentArgs fromBundle(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Sets the class loader so a PROTECT_TYPE value stored in the Bundle can be read
                // back with this app's classes.
                bundle.setClassLoader(ProtectMainFragmentArgs.class.getClassLoader());
                String tabName;
                // A missing key falls back to the default, but a key that is present with a null
                // value throws IllegalArgumentException.
                if (bundle.containsKey("tabName")) {
                    tabName = bundle.getString("tabName");
                    if (tabName == null) {
                        throw new IllegalArgumentException("Argument \"tabName\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    tabName = "";
                }
                Object protectType;
                if (bundle.containsKey("protectType")) {
                    Class protectTypeClass = PROTECT_TYPE.class;
                    // Throws UnsupportedOperationException when PROTECT_TYPE implements neither
                    // Parcelable nor Serializable, since no other value could be read from the
                    // Bundle here.
                    if (!Parcelable.class.isAssignableFrom(protectTypeClass) && !Serializable.class.isAssignableFrom(protectTypeClass)) {
                        throw new UnsupportedOperationException(PROTECT_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    // bundle.get returns an untyped value; a different type stored under this key
                    // fails here with ClassCastException.
                    protectType = (PROTECT_TYPE)bundle.get("protectType");
                    if (protectType == null) {
                        throw new IllegalArgumentException("Argument \"protectType\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    protectType = PROTECT_TYPE.BASIC;
                }

                return new ProtectMainFragmentArgs(tabName, (PROTECT_TYPE)protectType);

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
