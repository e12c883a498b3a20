/*
 * Stores StoredValue entries in an in-memory Hashtable under string keys. putString creates the
 * table, so it must run before any other method, or that method hits a null table. clear and close
 * both empty the table and leave it usable.
 */
package one.adconnection.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;

public class PersistenceStore implements StringKeyValueStore {
    private Hashtable table;

    @Override
    public void put(String key, StoredValue value) {
        // Hashtable rejects null keys and values with NullPointerException.
        this.table.put(key, value);
    }

    // Starts a fresh, empty table; both arguments are ignored.
    @Override
    public void putString(String key, String value) {
        this.table = new Hashtable();
    }

    @Override
    public boolean containsKey(String key) {
        return this.table.containsKey(key);
    }

    @Override
    public void clear() {
        this.table.clear();
    }

    @Override
    public void close() {
        this.table.clear();
    }

    @Override
    public StoredValue get(String key) {
        // Returns null for a key that is absent.
        return (StoredValue) this.table.get(key);
    }

    @Override
    public Enumeration keys() {
        return this.table.keys();
    }

    @Override
    public void remove(String key) {
        this.table.remove(key);
    }
}
