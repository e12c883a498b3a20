/*
 * Adapts Conscrypt SSL sockets to SslPlatform. For a socket Conscrypt owns, it turns on session
 * tickets and sets the ALPN protocol list, and later reads back the negotiated protocol. The
 * companion factory accepts a socket only when ConscryptPlatform reports support and the socket is
 * Conscrypt's, then returns a new adapter.
 */
package one.adconnection.sdk.internal

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SslPlatform {

    override val isSupported: Boolean
        get() = ConscryptPlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        // Sockets from other providers are left untouched.
        if (matchesSocket(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val protocolsArray = Platform.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, protocolsArray)
        }
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        // Non-Conscrypt sockets yield null, the same as no negotiated protocol.
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    companion object {

        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun createSocketAdapter(sslSocket: SSLSocket): SslPlatform = ConscryptSocketAdapter()
        }
    }
}
