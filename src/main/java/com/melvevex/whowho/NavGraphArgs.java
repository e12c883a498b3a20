/*
 * Carries two navigation arguments, a popup type and a user journey string, and converts them to
 * and from a Bundle. toBundle and fromBundle use the keys "popupType" and "UserJourney". On
 * reading, popupType is required and UserJourney is optional. Equality and hashing cover both
 * fields and treat null as a value.
 */
package com.melvevex.whowho;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraphArgs implements NavArgs {
    public static final Companion companion = new Companion();
    private final String popupType;
    private final String userJourney;

    public NavGraphArgs(String popupType, String str) {
        this.popupType = popupType;
        this.userJourney = str;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("UserJourney", this.userJourney);
        bundle.putString("popupType", this.popupType);
        return bundle;
    }

    /**
     * Bit 2 of i replaces str with ""; popupType has no default and is passed through unchanged.
     * Example: i = 2 gives userJourney "".
     */
    public NavGraphArgs(String popupType, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(popupType, (i & 2) != 0 ? "" : str);
    }

    public static final NavGraphArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavGraphArgs)) {
            return false;
        }
        NavGraphArgs navGraphArgs = (NavGraphArgs) obj;
        if (!Intrinsics.areEqual(this.popupType, navGraphArgs.popupType)) {
            return false;
        }
        return Intrinsics.areEqual(this.userJourney, navGraphArgs.userJourney);
    }

    @Override
    public int hashCode() {
        String str = this.popupType;
        int i = 0;
        // The result is hash(popupType) * 31 + hash(userJourney), and a null field counts as 0. So
        // two null fields give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.userJourney;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "NavGraphArgs(popupType=" + this.popupType + ", UserJourney=" + this.userJourney + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A missing UserJourney key becomes "", but a key that is present with a null value stays
         * null. A missing popupType throws IllegalArgumentException, even when UserJourney is
         * present.
         */
        public final NavGraphArgs fromBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(NavGraphArgs.class.getClassLoader());
            if (!bundle.containsKey("UserJourney")) {
                str = "";
            } else {
                str = bundle.getString("UserJourney");
            }
            if (!bundle.containsKey("popupType")) {
                throw new IllegalArgumentException("Required argument \"popupType\" is missing and does not have an android:defaultValue");
            }
            return new NavGraphArgs(bundle.getString("popupType"), str);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
