/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package one.adconnection.sdk.internal;

abstract public class BaseAdapterHolder {
}
