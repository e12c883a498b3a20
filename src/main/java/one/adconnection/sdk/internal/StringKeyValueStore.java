/*
 * Declares a string-keyed store of StoredValue entries, with lookup, key enumeration, removal,
 * clearing and closing.
 */
package one.adconnection.sdk.internal;

import java.util.Enumeration;

public interface StringKeyValueStore {

    void close();

    boolean containsKey(String key);

    StoredValue get(String key);

    Enumeration keys();

    void put(String key, StoredValue value);

    void putString(String key, String value);

    void remove(String key);

    void clear();
}
