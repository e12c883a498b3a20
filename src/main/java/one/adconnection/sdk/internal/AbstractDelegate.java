/*
 * Abstract base for ComponentFactory2 implementations, holding a CancellationToken in a public
 * final field that subclasses read.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractDelegate implements ComponentFactory2 {
    public final CancellationToken delegate;

    public AbstractDelegate(CancellationToken delegate) {
        this.delegate = delegate;
    }
}
