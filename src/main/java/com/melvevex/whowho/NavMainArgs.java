/*
 * Holds a path and a phone-number-like string as navigation arguments, both optional. Both move
 * through a Bundle under the keys "path" and "number". Any key missing on read becomes "". The
 * constructor takes path first, while the fields are declared in the other order. Equality and
 * hashing compare path first, then number, with null-safe checks.
 */
package com.melvevex.whowho;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavMainArgs implements NavArgs {
    public static final Companion companion = new Companion();
    private final String number;
    private final String path;

    public NavMainArgs() {
        // Mask 3 sets both bits, so the nulls passed here are replaced and both path and number
        // become "".
        this(null, null, 3, null);
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPath() {
        return this.path;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        bundle.putString("number", this.number);
        return bundle;
    }

    public NavMainArgs(String path, String number) {
        this.path = path;
        this.number = number;
    }

    public NavMainArgs(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i defaults path to "", and bit 2 defaults number to "". Example: i = 1 with
        // number "010" gives path "" and number "010".
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public static final NavMainArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavMainArgs)) {
            return false;
        }
        NavMainArgs navMainArgs = (NavMainArgs) obj;
        if (!Intrinsics.areEqual(this.path, navMainArgs.path)) {
            return false;
        }
        return Intrinsics.areEqual(this.number, navMainArgs.number);
    }

    @Override
    public int hashCode() {
        String str = this.path;
        int i = 0;
        // The result is hash(path) * 31 + hash(number), and a null field adds 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.number;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "NavMainArgs(path=" + this.path + ", number=" + this.number + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each key is checked with containsKey first. An absent key gives "", while a key stored
         * with a null value gives null. No key is required, so this never throws for missing
         * entries.
         */
        public final NavMainArgs fromBundle(Bundle bundle) {
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(NavMainArgs.class.getClassLoader());
            if (!bundle.containsKey("path")) {
                str = "";
            } else {
                str = bundle.getString("path");
            }
            String str3 = str;
            if (!bundle.containsKey("number")) {
                str2 = "";
            } else {
                str2 = bundle.getString("number");
            }
            return new NavMainArgs(str3, str2);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
