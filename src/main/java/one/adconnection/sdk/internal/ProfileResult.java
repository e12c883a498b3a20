/*
 * Empty abstract base whose marker constructor just delegates to the no-argument one.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileResult {
    public ProfileResult(DefaultConstructorMarker marker) {
        this();
    }

    public ProfileResult() {
    }
}
