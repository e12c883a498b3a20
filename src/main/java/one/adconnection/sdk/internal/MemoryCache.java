/*
 * Cache of sk3 resources keyed by rx1. It notifies a registered listener when a resource is
 * removed, and it can be cleared entirely or trimmed by an integer level.
 */
package one.adconnection.sdk.internal;

public interface MemoryCache {
    void clearMemory();

    sk3 get(final rx1 p0);

    sk3 put(final rx1 p0, final sk3 p1);

    void setResourceRemovedListener(final ResourceRemovedListener p0);

    void trimMemory(final int p0);

    public interface ResourceRemovedListener {
        void onResourceRemoved(final sk3 p0);
    }
}
