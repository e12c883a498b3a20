/*
 * Build-time constants: a flag that is always true and a flavor name, lower-cased with
 * locale-independent ROOT rules.
 */
package one.adconnection.sdk.internal;

import java.util.Locale;

public final class BuildFlags {
    public static final boolean ENABLED;
    public static final String FLAVOR;

    static {
        ENABLED = true;
        String lowerCase = "real".toLowerCase(Locale.ROOT);
        FLAVOR = lowerCase;
    }
}
