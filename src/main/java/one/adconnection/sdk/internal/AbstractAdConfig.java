/*
 * Empty abstract base type; it declares no fields, methods or constructors.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractAdConfig {
}
