/*
 * Empty abstract base class; subclasses gain no fields or methods from it.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBaseTwo {
}
