/*
 * Property descriptor and callback that yields a delegate value for a receiver and exposes its
 * getter.
 */
package one.adconnection.sdk.internal;

public interface GetterDelegate extends PropertyDescriptor, ActionCallback {
    Object getDelegate(Object thisRef);

    GetterDelegateListener getGetter();

    public interface GetterDelegateListener extends PropertyDescriptor.Marker, ActionCallback{
    }
}
