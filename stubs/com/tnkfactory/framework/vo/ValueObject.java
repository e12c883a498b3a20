// Stand-in for TNK's ValueObject (not served by any registry): a map of request values.
package com.tnkfactory.framework.vo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values sent with a TNK request. Insertion order is kept so the values stay in the order
 * the caller added them.
 */
public class ValueObject {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Adds every entry of the map; a null map adds nothing. */
    public void add(Map<String, Object> map) {
        if (map != null) {
            values.putAll(map);
        }
    }
}
