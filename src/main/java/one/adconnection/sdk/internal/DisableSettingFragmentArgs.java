/*
 * Navigation arguments that carry one boolean, fromNotification, which defaults to false. Callers
 * build an instance directly or read it from a Bundle through the static fromBundle, which hands
 * off to the Companion. toBundle writes the same key back, so a round trip keeps the value.
 * Equality and hashing depend only on the flag.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DisableSettingFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    private final boolean fromNotification;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Sets the class loader before reading. A bundle without the key gives false instead of
         * failing, and the Kotlin null check rejects a null bundle.
         */
        public final DisableSettingFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(DisableSettingFragmentArgs.class.getClassLoader());
            return new DisableSettingFragmentArgs(bundle.containsKey("fromNotification") ? bundle.getBoolean("fromNotification") : false);
        }
    }

    public DisableSettingFragmentArgs() {
        // Mask 1 marks the argument as omitted, so this gives an instance holding false.
        this(false, 1, null);
    }

    public DisableSettingFragmentArgs(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    public static final DisableSettingFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean getFromNotification() {
        return this.fromNotification;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromNotification", this.fromNotification);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DisableSettingFragmentArgs) && this.fromNotification == ((DisableSettingFragmentArgs) obj).fromNotification;
    }

    public int hashCode() {
        return Boolean.hashCode(this.fromNotification);
    }

    public String toString() {
        return "DisableSettingFragmentArgs(fromNotification=" + this.fromNotification + ')';
    }

    /**
     * When bit 1 of mask is set, the default false replaces the passed value. For example, mask 1
     * with true gives false, and mask 0 with true gives true.
     */
    public DisableSettingFragmentArgs(boolean fromNotification, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : fromNotification);
    }
}
