/*
 * Empty abstract class with no fields or methods, serving as a common supertype.
 */
package one.adconnection.sdk.internal;

public abstract class BaseConfig {
}
