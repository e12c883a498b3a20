/*
 * Empty abstract class with no fields, methods or declared constructors.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBaseA {
}
