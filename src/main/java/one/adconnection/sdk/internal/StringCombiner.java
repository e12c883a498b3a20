/*
 * Static entry point that forwards combine to StringOperations unchanged.
 */
package one.adconnection.sdk.internal;

public abstract class StringCombiner {
    public static String combine(String str1, String str2) {
        return StringOperations.combine(str1, str2);
    }
}
