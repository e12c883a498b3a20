/*
 * Abstract class without fields or methods, used only as a supertype.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractPresenterState {
}
