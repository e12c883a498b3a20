/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBaseE3 {
}
