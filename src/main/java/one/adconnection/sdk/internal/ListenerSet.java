/*
 * Set of HttpRequest objects kept in insertion order. Every method synchronizes on the instance,
 * and adding a request already present changes nothing.
 */
package one.adconnection.sdk.internal;

import vendor.net.http.request.HttpRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSet {
    private final Set listeners = new LinkedHashSet();

    public synchronized void removeListener(HttpRequest httpRequest) {
        this.listeners.remove(httpRequest);
    }

    public synchronized void addListener(HttpRequest httpRequest) {
        this.listeners.add(httpRequest);
    }

    public synchronized boolean containsListener(HttpRequest httpRequest) {
        return this.listeners.contains(httpRequest);
    }
}
