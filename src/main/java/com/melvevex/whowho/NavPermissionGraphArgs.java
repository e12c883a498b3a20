/*
 * Carries a permission-check flag and a user journey string between navigation destinations.
 * toBundle writes them under "isPermissionCheck" and "UserJourney", and fromBundle reads them
 * back. The defaults are the same in both places: the flag defaults to true and the journey to "".
 * Equality and hashing cover both fields.
 */
package com.melvevex.whowho;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavPermissionGraphArgs implements NavArgs {
    public static final Companion companion = new Companion();

    private final boolean isPermissionCheck;
    private final String userJourney;

    public NavPermissionGraphArgs() {
        // Mask 3 replaces both arguments, so the false passed here becomes true and the null
        // becomes "".
        this(false, null, 3, null);
    }

    public final String getUserJourney() {
        return this.userJourney;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPermissionCheck", this.isPermissionCheck);
        bundle.putString("UserJourney", this.userJourney);
        return bundle;
    }

    public NavPermissionGraphArgs(boolean z, String str) {
        this.isPermissionCheck = z;
        this.userJourney = str;
    }

    public NavPermissionGraphArgs(boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i forces the flag to true regardless of z, and bit 2 forces the journey to "".
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? "" : str);
    }

    public static final NavPermissionGraphArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavPermissionGraphArgs)) {
            return false;
        }
        NavPermissionGraphArgs navPermissionGraphArgs = (NavPermissionGraphArgs) obj;
        if (this.isPermissionCheck != navPermissionGraphArgs.isPermissionCheck) {
            return false;
        }
        return Intrinsics.areEqual(this.userJourney, navPermissionGraphArgs.userJourney);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: true with a null
        // journey gives 1231 * 31 + 0 = 38161.
        int b = Boolean.hashCode(this.isPermissionCheck) * 31;
        String str = this.userJourney;
        return b + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "NavPermissionGraphArgs(isPermissionCheck=" + this.isPermissionCheck + ", UserJourney=" + this.userJourney + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final NavPermissionGraphArgs fromBundle(Bundle bundle) {
            boolean z;
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(NavPermissionGraphArgs.class.getClassLoader());
            // The key is checked before getBoolean because getBoolean alone returns false for an
            // absent key, and the default here must be true.
            if (!bundle.containsKey("isPermissionCheck")) {
                z = true;
            } else {
                z = bundle.getBoolean("isPermissionCheck");
            }
            // An absent UserJourney gives ""; a key stored with null stays null.
            if (!bundle.containsKey("UserJourney")) {
                str = "";
            } else {
                str = bundle.getString("UserJourney");
            }
            return new NavPermissionGraphArgs(z, str);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
