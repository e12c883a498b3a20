/*
 * Declares an empty abstract class that carries no state and no methods.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBaseModel2 {
}
