/*
 * Proxy selector that sends every connection direct. select returns a list holding only
 * Proxy.NO_PROXY, and connection failures are ignored.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    private NoProxySelector() {
    }

    @Override // java.net.ProxySelector
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override // java.net.ProxySelector
    public List<Proxy> select(URI uri) {
        // A null URI is rejected with IllegalArgumentException instead of returning a list.
        if (uri == null) {
            throw new IllegalArgumentException(("uri must not be null").toString());
        }
        return kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
