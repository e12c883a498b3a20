/*
 * Declares an abstract class with no fields or methods, only a type.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyBase6 {
}
