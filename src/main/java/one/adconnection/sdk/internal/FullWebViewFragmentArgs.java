/*
 * Wraps a required url navigation argument. fromBundle, reached through the static method and the
 * Companion, reads it from a Bundle and rejects a bundle without the key. toBundle writes the
 * value back under the same key, so the two round-trip. equals, hashCode and toString use only
 * url.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class FullWebViewFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String url;

    public FullWebViewFragmentArgs(String url) {
        this.url = url;
    }

    public static final FullWebViewFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Creates a fresh Bundle on each call; a null url is stored as a null string under the key
     * url.
     */
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("url", this.url);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullWebViewFragmentArgs)) {
            return false;
        }
        FullWebViewFragmentArgs other2 = (FullWebViewFragmentArgs) other;
        if (!Intrinsics.areEqual(this.url, other2.url)) {
            return false;
        }
        return true;
    }

    /**
     * A null url hashes to 0, matching equals.
     */
    public int hashCode() {
        String str = this.url;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "FullWebViewFragmentArgs(url=" + this.url + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FullWebViewFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(FullWebViewFragmentArgs.class.getClassLoader());
            // The key must be present, but its value may be null: a bundle that maps url to null
            // passes this check and yields url null.
            if (!bundle.containsKey("url")) {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
            String url = bundle.getString("url");
            return new FullWebViewFragmentArgs(url);
        }
    }
}
