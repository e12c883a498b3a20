/*
 * Exposes a resource object with its class and size, plus recycle.
 */
package one.adconnection.sdk.internal;

public interface BitmapResource {
    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();
}
