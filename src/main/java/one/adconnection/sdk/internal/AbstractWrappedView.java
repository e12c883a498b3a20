/*
 * An abstract AdBaseView subclass that keeps one value, set once in its constructor.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractWrappedView extends AdBaseView {

    final Object wrappedValue;

    protected AbstractWrappedView(Object value) {
        this.wrappedValue = value;
    }

}
