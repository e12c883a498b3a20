/*
 * Exposes one shared boxed Boolean constant whose value is FALSE.
 */
package one.adconnection.sdk.internal;

public abstract class DefaultFlags {
  public static final Boolean defaultFlag = Boolean.FALSE;
}
