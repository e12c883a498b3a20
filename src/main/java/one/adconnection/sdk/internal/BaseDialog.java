/*
 * Empty abstract base class with no fields, methods or constructors.
 */
package one.adconnection.sdk.internal;

public abstract class BaseDialog {
}
