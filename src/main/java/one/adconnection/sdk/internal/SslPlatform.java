/*
 * Contract for a platform TLS helper: report support, match a socket, configure protocols for a
 * hostname, and return a protocol string for a socket.
 */
package one.adconnection.sdk.internal;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslPlatform {
    void configureProtocols(SSLSocket socket, String hostname, List protocols);

    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    String selectProtocol(SSLSocket socket);
}
