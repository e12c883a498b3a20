/*
 * Size-bounded cache that evicts the least recently used entries first. An access-ordered
 * LinkedHashMap keeps the coldest entry at its head. put adds each value's sizeOf weight to a
 * running total, then trims from the head until the total fits maxSize, reporting each eviction to
 * entryRemoved. Subclasses may override sizeOf and entryRemoved. Every public method except
 * clearMemory is synchronized, and clearMemory reaches the synchronized trimToSize.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {

    /**
     * The final argument true selects access order. A get moves the entry to the tail and so
     * shields it from the next eviction.
     */
    private final Map<Object, Entry> map = new LinkedHashMap<>(100, 0.75f, true);
    /**
     * Sum of the stored Entry sizes; put, remove and trimToSize each adjust it as they change the
     * map.
     */
    private long size;
    private final long initialMaxSize;
    private long maxSize;

    public LruCache(long maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    private void trimToMaxSize() {
        trimToSize(this.maxSize);
    }

    public void clearMemory() {
        // A target of 0 evicts every entry and reports each one to entryRemoved.
        trimToSize(0L);
    }

    public synchronized Object get(Object key) {
        Entry entry;
        entry = this.map.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    protected int sizeOf(Object value) {
        // A default weight of 1 per entry makes maxSize a plain entry count.
        return 1;
    }

    protected void entryRemoved(Object key, Object value) {
    }

    public synchronized Object put(Object key, Object value) {
        Entry entry;

        int sizeOf = sizeOf(value);
        long valueSize = sizeOf;
        // A value whose weight is at least maxSize is never stored. It goes to entryRemoved, null
        // is returned, and any old entry for the key stays. With weight 1 and maxSize 1, nothing
        // is ever cached.
        if (valueSize >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        } else {
            if (value != null) {
                this.size += valueSize;
            }

            // A null value stores a null Entry under the key and adds nothing to size.
            if (value == null) {
                entry = null;
            } else {
                entry = new Entry(value, sizeOf);
            }

            Entry orDefault = this.map.put(key, entry);
            // Replacing a key subtracts the old weight. entryRemoved fires only when the old value
            // is not equal to the new one, so putting an equal value again raises no callback.
            if (orDefault != null) {
                this.size -= (long) orDefault.size;
                if (!orDefault.value.equals(value)) {
                    entryRemoved(key, orDefault.value);
                }
            }

            // Trimming happens after insertion, so the new entry sits at the tail. Example with
            // maxSize 3 and weight 1: put a, b, c, get a, then put d gives size 4, and b, now at
            // the head, is evicted.
            trimToMaxSize();
            return orDefault != null ? orDefault.value : null;
        }
    }

    public synchronized Object remove(Object key) {
        Entry remove = this.map.remove(key);
        if (remove == null) {
            return null;
        }
        this.size -= remove.size;
        return remove.value;
    }

    /**
     * Evicts least recently used entries until size <= targetSize. clearMemory passes 0 to empty the cache.
     */
    protected synchronized void trimToSize(long targetSize) {
        // Each pass removes the map's head, which in access order is the least recently used
        // entry.
        while (this.size > targetSize) {
            Iterator<Map.Entry<Object, Entry>> it = this.map.entrySet().iterator();
            Map.Entry<Object, Entry> next = it.next();
            Entry value = next.getValue();
            this.size -= value.size;
            Object key = next.getKey();
            it.remove();
            // The callback runs after the entry has left the map and size has dropped.
            entryRemoved(key, value.value);
        }
    }

    /**
     * Keeps the weight computed at insertion, so removal subtracts the same number even if sizeOf
     * would now give a different one.
     */
    static final class Entry {
        final Object value;
        final int size;

        Entry(Object value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
