/*
 * Abstract type with no body; subclasses inherit nothing but Object's methods.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractNetworkRequest {
}
