/*
 * Wraps a Collection so that every method except iterator runs inside synchronized(lock) on one
 * shared lock, either given by the caller or created privately. Every access goes through
 * getCollection, so a subclass can change what is guarded.
 */
package one.adconnection.sdk.internal;

import java.util.Collection;
import java.util.Iterator;

/**
 * Simple synchronized collection.
 */
public class SynchronizedCollection implements Collection, ItemMarker2 {

    /**
     * The monitor for all guarded calls; it must be non-null, because synchronizing on null throws
     * NullPointerException.
     */
    private final Object lock;
    private final Collection collection;

    public SynchronizedCollection(Collection collection) {
        this(collection, null, 2, null);
    }

    public SynchronizedCollection(Collection collection, Object lock) {
        this.collection = collection;
        this.lock = lock;
    }

    @Override
    public boolean add(final Object element) {
        synchronized (lock) {
            return getCollection().add(element);
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        synchronized (lock) {
            return getCollection().addAll(elements);
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            getCollection().clear();
        }
    }

    @Override
    public boolean contains(final Object element) {
        synchronized (lock) {
            return getCollection().contains(element);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        synchronized (lock) {
            return getCollection().containsAll(elements);
        }
    }

    protected Collection getCollection() {
        return collection;
    }

    @Override
    public boolean equals(final Object other) {
        synchronized (lock) {
            // Equality is by identity: true only for this wrapper or the exact wrapped instance,
            // never for another collection with equal contents.
            return (other == this || getCollection() == other);
        }
    }

    protected final Object getLock() {
        return lock;
    }

    public int getSize() {
        synchronized (lock) {
            return getCollection().size();
        }
    }

    @Override
    public int hashCode() {
        synchronized (lock) {
            return getCollection().hashCode();
        }
    }

    @Override
    public boolean isEmpty() {
        synchronized (lock) {
            return getCollection().isEmpty();
        }
    }

    @Override
    public Iterator iterator() {
        // The iterator is returned without taking the lock; callers that iterate while other
        // threads mutate must synchronize on the same lock themselves.
        return getCollection().iterator();
    }

    @Override
    public boolean remove(final Object element) {
        synchronized (lock) {
            return getCollection().remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        synchronized (lock) {
            return getCollection().removeAll(kotlin.collections.k.R0(elements));
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        synchronized (lock) {
            return getCollection().retainAll(kotlin.collections.k.R0(elements));
        }
    }
    @Override
    public final int size() {
        // size goes through getSize, which takes the lock, so overriding getSize changes size too.
        return this.getSize();
    }

    @Override
    public Object[] toArray() {
        synchronized (lock) {
            // Java monitors are reentrant, so locked methods of this class reached from
            // CollectionArrays.toArray do not block.
            return CollectionArrays.toArray(this);
        }
    }

    @Override
    public String toString() {
        synchronized (lock) {
            return getCollection().toString();
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        synchronized (lock) {
            return CollectionArrays.toArray(this, array);
        }
    }

    // Bit 2 of the mask means no lock was given, so a new one is created.
    public SynchronizedCollection(Collection collection, Object lock, int mask, ConstructorMarker marker) {
        // The one-argument constructor passes mask 2, and 2 & 2 is nonzero, so the null it passes
        // becomes a new Object; with mask 0 the given lock is kept.
        this(collection, (mask & 2) != 0 ? new Object() : lock);
    }
}
