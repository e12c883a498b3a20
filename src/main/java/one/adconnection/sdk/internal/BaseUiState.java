/*
 * Empty abstract class declaring no fields, methods or constructors of its own.
 */
package one.adconnection.sdk.internal;

public abstract class BaseUiState {
}
