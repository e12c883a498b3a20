/*
 * Passes path and suffix unchanged to StringCombiner.combine and returns its result.
 */
package one.adconnection.sdk.internal;

public abstract class StringUtils {
    public static String combine(String path, String suffix) {
        return StringCombiner.combine(path, suffix);
    }
}
