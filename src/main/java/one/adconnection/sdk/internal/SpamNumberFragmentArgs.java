/*
 * Carries the single optional navigation argument "baseIa" for a screen and converts it to and
 * from a Bundle. fromBundle reads the key when present, and toBundle always writes it, possibly as
 * null. Equality, hashing and toString all come from that one value.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpamNumberFragmentArgs implements NavArgs {
    @NotNull
    public static final SpamNumberFragmentArgs.Companion Companion = new SpamNumberFragmentArgs.Companion((DefaultConstructorMarker)null);
    @Nullable
    private final String baseIa;

    public SpamNumberFragmentArgs() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    public SpamNumberFragmentArgs(@Nullable String baseIa) {
        this.baseIa = baseIa;
    }

    /**
     * Default-argument constructor: when bit 1 of mask is set, the given value is ignored and null
     * is used. The no-argument constructor passes mask 1, so baseIa is null.
     */
    public SpamNumberFragmentArgs(String baseIa, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : baseIa);
    }

    @NotNull
    public static final SpamNumberFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Nullable
    public final String getBaseIa() {
        return this.baseIa;
    }

    @NotNull
    public final Bundle toBundle() {
        // The key is written even when the value is null, so fromBundle on the result finds it and
        // reads null back.
        Bundle bundle = new Bundle();
        bundle.putString("baseIa", this.baseIa);
        return bundle;
    }

    @NotNull
    @Override
    public String toString() {
        return "SpamNumberFragmentArgs(baseIa=" + this.baseIa + ')';
    }

    @Override
    public int hashCode() {
        String value = this.baseIa;
        // A null value hashes to 0; equals also treats two null values as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpamNumberFragmentArgs)) {
            return false;
        } else {
            SpamNumberFragmentArgs args = (SpamNumberFragmentArgs)other;
            return Intrinsics.areEqual(this.baseIa, args.baseIa);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SpamNumberFragmentArgs fromBundle(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading, since Bundle contents may need it to
            // unparcel.
            bundle.setClassLoader(SpamNumberFragmentArgs.class.getClassLoader());
            String baseIa;
            // A missing key yields null, the same as an explicit null value.
            if (bundle.containsKey("baseIa")) {
                baseIa = bundle.getString("baseIa");
            } else {
                baseIa = null;
            }

            return new SpamNumberFragmentArgs(baseIa);
        }
    }
}
