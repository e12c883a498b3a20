/*
 * An empty abstract class that declares no fields, methods or constructors.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractAdapterHolder {
}
