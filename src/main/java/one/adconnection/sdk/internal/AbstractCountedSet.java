/*
 * Abstract set whose size() is final and always delegates to getSize(), so subclasses report their
 * element count through that one method.
 */
package one.adconnection.sdk.internal;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, ItemMarker2 {
    protected AbstractCountedSet() {
    }

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
