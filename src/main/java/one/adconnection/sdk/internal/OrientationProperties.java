/*
 * Holds the orientation settings of a web view ad: whether orientation may change, and a forced
 * orientation value of type g. The nested Companion builds an instance from a string parameter
 * map. Equality, hashing and toString use both fields.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.internal.webview.g;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationProperties {
    public static final Companion Companion = new Companion(null);
    public final boolean allowOrientationChange;
    public final g forceOrientation;

    public OrientationProperties(boolean z, g forceOrientation) {
        Intrinsics.checkNotNullParameter(forceOrientation, "forceOrientation");
        this.allowOrientationChange = z;
        this.forceOrientation = forceOrientation;
    }

    public final boolean getAllowOrientationChange() {
        return this.allowOrientationChange;
    }

    public final g component2() {
        return this.forceOrientation;
    }

    public final g getForceOrientation() {
        return this.forceOrientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrientationProperties)) {
            return false;
        }
        OrientationProperties orientationProperties = (OrientationProperties) obj;
        if (this.allowOrientationChange != orientationProperties.allowOrientationChange) {
            return false;
        }
        // forceOrientation is compared by reference, so equality needs matching flags and the same
        // g instance.
        return this.forceOrientation == orientationProperties.forceOrientation;
    }

    @Override
    public int hashCode() {
        boolean z = this.allowOrientationChange;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        // The flag contributes 1 or 0, so true with hash h gives 31 + h, and false gives h.
        return (i * 31) + this.forceOrientation.hashCode();
    }

    @Override
    public String toString() {
        return "MraidOrientationProperties(allowOrientationChange=" + this.allowOrientationChange + ", forceOrientation=" + this.forceOrientation + ')';
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }


        public final OrientationProperties from(Map<String, String> params) {
            Intrinsics.checkNotNullParameter(params, "params");
            String str = (String) params.get("allowOrientationChange");
            // A missing key defaults to true. Any present value other than "true" (ignoring case)
            // parses to false; for example, "yes" gives false.
            boolean parseBoolean = str == null ? true : Boolean.parseBoolean(str);
            // The raw forceOrientation string, possibly null, is converted by g.c.a. The
            // constructor then rejects a null result.
            g forceOrientation = g.c.a((String) params.get("forceOrientation"));
            return new OrientationProperties(parseBoolean, forceOrientation);
        }
    }
}
