/*
 * Empty abstract base class; it declares no state or behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class BaseUseCase {
}
