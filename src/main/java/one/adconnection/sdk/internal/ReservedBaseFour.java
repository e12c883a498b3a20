/*
 * Empty abstract class with no members; it exists only to be subclassed.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBaseFour {
}
