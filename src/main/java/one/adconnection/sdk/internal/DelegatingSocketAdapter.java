/*
 * Runs TLS socket calls through a delegate adapter that a factory builds on demand. matchesSocket
 * only asks the factory. The first socket the factory accepts creates the delegate, which is then
 * cached and reused for every later socket. Calls made before any socket has matched do nothing,
 * or return null.
 */
package one.adconnection.sdk.internal;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SslSocketAdapter {
    private SslSocketAdapter delegate;
    private final SocketAdapterFactory socketAdapterFactory;

    public interface SocketAdapterFactory {

        SslSocketAdapter createSocketAdapter(SSLSocket socket);

        boolean matchesSocket(SSLSocket socket);
    }

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    // Creates the delegate lazily, on the first socket the factory accepts.
    private final synchronized SslSocketAdapter findDelegate(SSLSocket sslSocket) {
        // Runs under the instance lock, so concurrent first calls build only one delegate. Once
        // the delegate is set, the socket passed in is no longer checked against the factory.
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.createSocketAdapter(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        SslSocketAdapter delegate = findDelegate(sslSocket);
        if (delegate == null) {
            return null;
        }
        return delegate.getSelectedProtocol(sslSocket);
    }

    /**
     * Reports support unconditionally, even before any delegate exists.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String str, List protocols) {
        SslSocketAdapter delegate = findDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureTlsExtensions(sslSocket, str, protocols);
        }
    }
}
