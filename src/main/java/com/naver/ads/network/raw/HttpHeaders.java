package com.naver.ads.network.raw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request or response headers in insertion order; a name may carry several values.
 */
public final class HttpHeaders {
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    /**
     * Appends a value, keeping those already set under the name.
     */
    public HttpHeaders add(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
        return this;
    }

    /**
     * Replaces whatever was set under the name.
     */
    public HttpHeaders set(String name, String value) {
        values.remove(name);
        return add(name, value);
    }

    /**
     * The first value under the name, or null.
     */
    public String get(String name) {
        List<String> list = values.get(name);
        if (list == null && name != null) {
            for (Map.Entry<String, List<String>> entry : values.entrySet()) {
                if (name.equalsIgnoreCase(entry.getKey())) {
                    list = entry.getValue();
                    break;
                }
            }
        }
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public Map<String, List<String>> toMap() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpHeaders && values.equals(((HttpHeaders) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "HttpHeaders(" + values + ")";
    }
}
