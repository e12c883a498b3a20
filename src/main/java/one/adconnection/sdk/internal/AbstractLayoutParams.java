/*
 * Declares no state or methods; it only serves as an abstract supertype.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractLayoutParams {
}
