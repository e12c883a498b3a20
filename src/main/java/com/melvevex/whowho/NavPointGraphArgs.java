/*
 * Wraps one optional user journey string as a navigation argument, stored under the Bundle key
 * "UserJourney". Both the default constructor and fromBundle use the two-character string "''"
 * when no value is given, not an empty string. Equality and hashing depend only on that string.
 */
package com.melvevex.whowho;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavPointGraphArgs implements NavArgs {
    public static final Companion companion = new Companion();
    private final String userJourney;

    public NavPointGraphArgs() {
        // Mask 1 sets the only bit, so the null passed here is replaced by "''".
        this(null, 1, null);
    }

    public final String getUserJourney() {
        return this.userJourney;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("UserJourney", this.userJourney);
        return bundle;
    }

    public NavPointGraphArgs(String str) {
        this.userJourney = str;
    }

    public NavPointGraphArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The default is the literal two single-quote characters, unlike the "" default used by
        // the sibling argument classes.
        this((i & 1) != 0 ? "''" : str);
    }

    public static final NavPointGraphArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavPointGraphArgs) {
            return Intrinsics.areEqual(this.userJourney, ((NavPointGraphArgs) obj).userJourney);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.userJourney;
        // The hash is just the string's own hash, or 0 when it is null.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "NavPointGraphArgs(UserJourney=" + this.userJourney + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * An absent key gives "''", while a key stored with a null value gives null. Nothing is
         * required, so no exception is thrown for missing entries.
         */
        public final NavPointGraphArgs fromBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(NavPointGraphArgs.class.getClassLoader());
            if (!bundle.containsKey("UserJourney")) {
                str = "''";
            } else {
                str = bundle.getString("UserJourney");
            }
            return new NavPointGraphArgs(str);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
