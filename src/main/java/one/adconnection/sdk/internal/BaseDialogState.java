/*
 * Empty abstract class that serves only as a shared supertype.
 */
package one.adconnection.sdk.internal;

public abstract class BaseDialogState {
}
