package one.adconnection.sdk.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {

    /**
     * The access-order map (third argument true) iterates from least to most recently used, so
     * trimming evicts from the head. get also refreshes recency.
     */
    private final Map<Object, Entry> map = new LinkedHashMap<>(100, 0.75f, true);
    /**
     * Sum of sizeOf units of the stored values, not the number of entries.
     */
    private long size;
    private final long initialMaxSize;
    private long maxSize;

    public LruCache(long j) {
        this.initialMaxSize = j;
        this.maxSize = j;
    }

    private void trimToMaxSize() {
        trimToSize(this.maxSize);
    }

    public void clearMemory() {
        trimToSize(0L);
    }

    public synchronized Object get(Object obj) {
        Entry entry;
        entry = this.map.get(obj);
        return entry != null ? entry.value : null;
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    protected int sizeOf(Object obj) {
        return 1;
    }

    protected void entryRemoved(Object key, Object value) {
    }

    public synchronized Object put(Object obj, Object obj2) {
        Entry entry;

        // A value whose size is at least maxSize is never stored. It goes to entryRemoved, and any
        // existing mapping stays. With the default sizeOf of 1, a maxSize of 1 caches nothing.
        int sizeOf = sizeOf(obj2);
        long j = sizeOf;
        if (j >= this.maxSize) {
            entryRemoved(obj, obj2);
            return null;
        } else {
            if (obj2 != null) {
                this.size += j;
            }

            // A null value stores a null Entry and adds nothing to size.
            if (obj2 == null) {
                entry = null;
            } else {
                entry = new Entry(obj2, sizeOf);
            }

            Entry orDefault = this.map.put(obj, entry);
            if (orDefault != null) {
                // Replacing an entry subtracts the old size. entryRemoved fires only when the old
                // value differs from the new one.
                this.size -= (long) orDefault.size;
                if (!orDefault.value.equals(obj2)) {
                    entryRemoved(obj, orDefault.value);
                }
            }

            trimToMaxSize();
            return orDefault != null ? orDefault.value : null;
        }
    }

    /**
     * Explicit removal adjusts size but does not call entryRemoved.
     */
    public synchronized Object remove(Object obj) {
        Entry remove = this.map.remove(obj);
        if (remove == null) {
            return null;
        }
        this.size -= remove.size;
        return remove.value;
    }

    /**
     * Evicts least recently used entries until size <= j. clearMemory passes 0 to empty the cache.
     */
    protected synchronized void trimToSize(long j) {
        while (this.size > j) {
            Iterator<Map.Entry<Object, Entry>> it = this.map.entrySet().iterator();
            Map.Entry<Object, Entry> next = it.next();
            Entry value = next.getValue();
            this.size -= value.size;
            Object key = next.getKey();
            it.remove();
            entryRemoved(key, value.value);
        }
    }

    static final class Entry {
        final Object value;
        final int size;

        Entry(Object obj, int i) {
            this.value = obj;
            this.size = i;
        }
    }
}
