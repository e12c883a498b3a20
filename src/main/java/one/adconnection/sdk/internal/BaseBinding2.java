/*
 * Abstract class with no members; a subclass inherits nothing from it.
 */
package one.adconnection.sdk.internal;

public abstract class BaseBinding2 {
}
