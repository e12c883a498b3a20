/*
 * Empty abstract class; subclasses inherit nothing from it but Object behavior.
 */
package one.adconnection.sdk.internal;

public abstract class BaseViewState {
}
