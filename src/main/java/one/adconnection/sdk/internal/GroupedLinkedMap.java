/*
 * Stores lists of values grouped by key, keeping the groups in a circular doubly linked list
 * around a sentinel node, with a HashMap from key to group. A get moves its group to the front and
 * pops that group's newest value. A put appends the value and puts any new group at the back.
 * removeEldest scans from the back, returning the first value it can pop and dropping empty groups
 * along the way. Keys are EventCallbacks, and their onEvent is called when a lookup hits an
 * existing group or when a group is dropped.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap {
    /**
     * Sentinel of the circular list. head.next is the most recently read group and head.prev is
     * the eldest. When the map is empty, the sentinel points to itself.
     */
    private final LinkedEntry head = new LinkedEntry();
    private final Map keyToEntry = new HashMap();

    /**
     * Moves the entry to just after the sentinel. Unlinking a brand-new entry is harmless because
     * its prev and next still point to itself.
     */
    private void makeHead(LinkedEntry entry) {
        unlink(entry);
        entry.prev = this.head;
        entry.next = this.head.next;
        link(entry);
    }

    /**
     * Puts the entry just before the sentinel, which is where removeEldest starts its scan.
     */
    private void makeTail(LinkedEntry entry) {
        unlink(entry);
        entry.prev = this.head.prev;
        entry.next = this.head;
        link(entry);
    }

    /**
     * Joins the neighbours around the entry but leaves the entry's own pointers unchanged, so a
     * loop walking through it can keep stepping via entry.prev.
     */
    private static void unlink(LinkedEntry entry) {
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
    }

    /**
     * Requires entry.prev and entry.next to already name the two adjacent nodes it should sit
     * between.
     */
    private static void link(LinkedEntry entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    /**
     * A missing key still gets a new empty group at the front and stays in the map, so the call
     * returns null but registers the key. A hit removes and returns the group's last-added value.
     */
    public Object get(EventCallback key) {
        LinkedEntry entry = (LinkedEntry)this.keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            this.keyToEntry.put(key, entry);
        } else {
            // An existing group keeps its own key object, so the caller's key is never stored, and
            // onEvent is called on it instead.
            key.onEvent();
        }

        this.makeHead(entry);
        return entry.pop();
    }

    /**
     * New groups go to the tail, not the head, so a group that has only been written to is the
     * first one removeEldest examines.
     */
    public void put(EventCallback key, Object value) {
        LinkedEntry entry = (LinkedEntry)this.keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            this.makeTail(entry);
            this.keyToEntry.put(key, entry);
        } else {
            key.onEvent();
        }

        entry.add(value);
    }

    /**
     * Walks from the tail toward the head. A group with values gives up its newest value and keeps
     * its place. An empty group is unlinked, removed from the map, and its key signalled. For
     * example, with tail group A empty and B holding [x, y] next, A is dropped and y is returned.
     * Returns null once every group has been dropped.
     */
    public Object removeEldest() {
        for (LinkedEntry entry = this.head.prev; !entry.equals(this.head); entry = entry.prev) {
            Object value = entry.pop();
            if (value != null) {
                return value;
            }

            // The loop's next step reads entry.prev after this call, which works only because
            // unlink leaves the entry's own pointers intact.
            unlink(entry);
            this.keyToEntry.remove(entry.key);
            ((EventCallback)entry.key).onEvent();
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;

        // Lists groups from most recently read to eldest, each written as key and value count.
        for (LinkedEntry entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            hadAtLeastOneItem = true;
            stringBuilder.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
        }

        if (hadAtLeastOneItem) {
            // Trims the trailing ", " after the last group, so "{k:2}, " becomes "{k:2}".
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }

        stringBuilder.append(" )");
        return stringBuilder.toString();
    }

    private static class LinkedEntry {
        /**
         * Self-links make a lone node an empty circular list, which is what both the sentinel and
         * a fresh entry need.
         */
        LinkedEntry prev = this;
        LinkedEntry next = this;
        /**
         * Created lazily on the first add, so null means the group holds zero values.
         */
        private List values;
        final Object key;

        LinkedEntry() {
            this(null);
        }

        LinkedEntry(Object key) {
            this.key = key;
        }


        public void add(Object value) {
            if (this.values == null) {
                this.values = new ArrayList();
            }

            this.values.add(value);
        }

        /**
         * Removes from the end of the list, so values come out last in, first out. Returns null
         * when the group is empty.
         */
        public Object pop() {
            int size = this.size();
            Object value = null;
            if (size > 0) {
                List list = this.values;
                --size;
                value = list.remove(size);
            }

            return value;
        }


        public int size() {
            return this.values != null ? this.values.size() : 0;
        }
    }
}
