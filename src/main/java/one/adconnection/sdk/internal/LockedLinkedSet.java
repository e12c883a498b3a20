/*
 * Set shared between threads, backed by a LinkedHashSet that keeps insertion order and guarded by
 * a read-write lock. Queries take the shared read lock, so several can run at once, while changes
 * take the exclusive write lock. iterator walks a copy taken under the read lock, so callers see
 * the contents as of that call, while other threads can go on changing the set. Removing through
 * that iterator updates both the copy and the set. forEachItem instead holds the read lock for its
 * whole walk.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

/**
 * Implements the raw Set type, so elements are plain Objects.
 */
public final class LockedLinkedSet implements Set, cx1 {

    /**
     * Insertion-ordered backing set, read or written here only while the lock is held.
     */
    private final Set items = new LinkedHashSet();

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * The action runs with the read lock held, so writers on other threads wait until the walk
     * ends. The action must not call add, remove or any other writer on this set, because
     * ReentrantReadWriteLock cannot upgrade a held read lock to the write lock.
     */
    public final void forEachItem(e41 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                action.invoke(it.next());
            }
            readLock.unlock();
        } catch (Throwable th) {
            // Unlocks on the exceptional path too, then rethrows whatever the action threw.
            readLock.unlock();
            throw th;
        }
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            // Returns false for a duplicate, and the existing entry keeps its original place in
            // the order.
            return this.items.add(obj);
        } finally {
            writeLock.unlock();
        }
    }

    @Override // java.util.Collection
    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            return this.items.addAll(elements);
        } finally {
            writeLock.unlock();
        }
    }

    @Override // java.util.Collection
    public void clear() {
        WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            this.items.clear();
        } finally {
            writeLock.unlock();
        }
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return this.items.contains(obj);
        } finally {
            readLock.unlock();
        }
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return this.items.containsAll(elements);
        } finally {
            readLock.unlock();
        }
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return this.items.isEmpty();
        } finally {
            readLock.unlock();
        }
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        final Iterator snapshot;
        try {
            // The copy is made under the read lock, so the returned iterator never touches items
            // directly and does not see changes made after this call.
            snapshot = new ArrayList(this.items).iterator();
        } finally {
            readLock.unlock();
        }
        return new Iterator() {
            // The last element handed out, kept so that remove can delete it from the backing set
            // as well.
            private Object last;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Object next() {
                last = snapshot.next();
                return last;
            }

            @Override
            public void remove() {
                // Runs before the set is touched, so calling remove before next throws
                // IllegalStateException from the copy's iterator.
                snapshot.remove();
                // Takes the write lock through remove; if another thread has already removed the
                // element, this does nothing.
                LockedLinkedSet.this.remove(last);
            }
        };
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            return this.items.remove(obj);
        } finally {
            writeLock.unlock();
        }
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            return this.items.removeAll(elements);
        } finally {
            writeLock.unlock();
        }
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            // Keeps only elements also found in the argument; an empty argument clears the set.
            return this.items.retainAll(elements);
        } finally {
            writeLock.unlock();
        }
    }

    public int sizeLocked() {
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return this.items.size();
        } finally {
            readLock.unlock();
        }
    }

    @Override // java.util.Collection
    public final int size() {
        return sizeLocked();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return et.a(this);
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return et.b(this, array);
    }
}
