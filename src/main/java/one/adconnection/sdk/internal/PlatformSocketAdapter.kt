/*
 * Reads and sets ALPN protocols on platform TLS sockets for Android API 29 and later. create
 * returns an adapter only on such platforms; configureProtocols turns on session tickets and
 * stores the protocol names in the socket's parameters, and selectProtocol reads the negotiated
 * one back.
 */
package one.adconnection.sdk.internal

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

class PlatformSocketAdapter : SslPlatform {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol ?: return null

        // An empty name means no protocol was negotiated, so it becomes null.
        return protocol.takeIf { it != "" }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            sslSocket.sslParameters = sslSocket.sslParameters.apply {
                applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            }
        } catch (iae: IllegalArgumentException) {
            // Rethrown as IOException so callers handle it like other socket failures.
            throw IOException("Android internal error", iae)
        }
    }

    override val isSupported: Boolean
        get() = isSupportedPlatform

    companion object {
        fun create(): SslPlatform? {
            return if (isSupportedPlatform) PlatformSocketAdapter() else null
        }

        val isSupportedPlatform: Boolean
            get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
