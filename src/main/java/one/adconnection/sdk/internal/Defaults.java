/*
 * Holds the shared default ThrowableSuppressionHelper instance, created once at class load.
 */
package one.adconnection.sdk.internal;

public abstract class Defaults {
   public static final ThrowableSuppressionHelper DEFAULT = new DefaultThrowableSuppressionHelper();
}
