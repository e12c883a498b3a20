/*
 * Empty abstract base class with no members; only its type matters.
 */
package one.adconnection.sdk.internal;

public abstract class MarkerBaseA {
}
