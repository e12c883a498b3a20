/*
 * Abstract component that keeps one object reference, fixed at construction, for subclasses in
 * this package.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractWrapper extends AbstractBaseComponent {
    final Object wrapped;

    protected AbstractWrapper(Object reference) {
        this.wrapped = reference;
    }
}
