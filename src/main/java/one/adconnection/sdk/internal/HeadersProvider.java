/*
 * Supplies header maps. EMPTY returns an empty map on every call, and DEFAULT is whatever a
 * HeaderMap builder produces with nothing added.
 */
package one.adconnection.sdk.internal;

import java.util.Collections;
import java.util.Map;

public interface HeadersProvider {
    HeadersProvider EMPTY = new HeadersProvider() {
        @Override
        public Map getHeaders() {
            return Collections.emptyMap();
        }
    };
    HeadersProvider DEFAULT = new HeaderMap.Builder().build();

    Map getHeaders();
}
