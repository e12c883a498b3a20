/*
 * Abstract class with no members; subclasses inherit only what Object provides.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBaseTwo {
}
