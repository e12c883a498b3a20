/*
 * Collects single elements and spread containers into one list in call order, then copies the list
 * into an array. Arrays, collections, iterables and iterators are unpacked element by element.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadBuilder {
    private final ArrayList list;

    /**
     * The size is only the starting capacity; the list grows past it as needed.
     */
    public SpreadBuilder(int size) {
        this.list = new ArrayList(size);
    }

    public void add(Object element) {
        this.list.add(element);
    }

    public void addSpread(Object container) {
        // A null container adds nothing.
        if (container == null) {
            return;
        }
        if (container instanceof Object[]) {
            Object[] array = (Object[]) container;
            if (array.length > 0) {
                this.list.ensureCapacity(this.list.size() + array.length);
                Collections.addAll(this.list, array);
                return;
            }
            return;
        }
        // Collections are checked before Iterable so they go through one addAll instead of a loop.
        if (container instanceof Collection) {
            this.list.addAll((Collection) container);
            return;
        }
        if (container instanceof Iterable) {
            Iterator it = ((Iterable) container).iterator();
            while (it.hasNext()) {
                this.list.add(it.next());
            }
        } else {
            // The iterator is drained here, so the caller's iterator is exhausted afterwards.
            if (container instanceof Iterator) {
                Iterator iterator = (Iterator) container;
                while (iterator.hasNext()) {
                    this.list.add(iterator.next());
                }
                return;
            }
            // Any other type, such as a String or a Map, is rejected, with its class named in the
            // message.
            throw new UnsupportedOperationException("Don't know how to spread " + container.getClass());
        }
    }

    public int size() {
        return this.list.size();
    }

    /**
     * Follows ArrayList.toArray: an array large enough is filled and returned, otherwise a new
     * array of the same type is made.
     */
    public Object[] toArray(Object[] array) {
        return this.list.toArray(array);
    }
}
