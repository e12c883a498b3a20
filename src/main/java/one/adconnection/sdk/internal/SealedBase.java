/*
 * Empty abstract class with no members; it only declares a type.
 */
package one.adconnection.sdk.internal;

public abstract class SealedBase {
}
