/*
 * Abstract class with no fields or methods, acting as a shared processor supertype.
 */
package one.adconnection.sdk.internal;

public abstract class BaseProcessor {
}
