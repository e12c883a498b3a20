/*
 * Empty abstract type; nothing is declared here for subclasses to inherit.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractDataCache {
}
