/*
 * Provides the default, platform-neutral hooks an HTTP client uses for sockets, TLS and logging,
 * and picks one instance for the whole process. findPlatform runs once when the class loads. It
 * tries the Android, JDK 9 and Jetty variants in that order and falls back to this base class. The
 * base TLS hooks do nothing and report no selected protocol, so nothing is negotiated unless a
 * subclass overrides them. Static helpers turn protocol lists into names or wire bytes, always
 * skipping HTTP_1_0.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import sdk.network.http.core.Buffer;
import sdk.network.http.core.HttpClient;
import sdk.network.http.core.Protocol;

public class HttpPlatform {
    /**
     * Chosen once at class load; getPlatform returns this same instance every time.
     */
    private static final HttpPlatform platform = findPlatform();
    private static final Logger logger = Logger.getLogger(HttpClient.class.getName());

    /**
     * Keeps list order and drops HTTP_1_0, e.g. HTTP_1_0, HTTP_1_1, HTTP_2 yields only the strings
     * of HTTP_1_1 and HTTP_2.
     */
    public static List toHttpProtocolNames(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = (Protocol) list.get(i);
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol.toString());
            }
        }
        return arrayList;
    }

    /**
     * The first variant whose buildIfSupported returns non-null wins; later ones are not tried.
     */
    private static HttpPlatform findPlatform() {
        HttpPlatform androidPlatform = AndroidPlatform.buildIfSupported();
        if (androidPlatform != null) {
            return androidPlatform;
        }
        Jdk9Platform jdk9Platform = Jdk9Platform.buildIfSupported();
        if (jdk9Platform != null) {
            return jdk9Platform;
        }
        HttpPlatform jettyPlatform = JettyBootPlatform.buildIfSupported();
        if (jettyPlatform != null) {
            return jettyPlatform;
        }
        return new HttpPlatform();
    }

    public static HttpPlatform getPlatform() {
        return platform;
    }

    /**
     * Writes each name as a one-byte length followed by its UTF-8 bytes, e.g. an 8-character name
     * adds 9 bytes to the result.
     */
    static byte[] buildAlpnBuffer(List list) {
        Buffer buffer = new Buffer();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = (Protocol) list.get(i);
            if (protocol != Protocol.HTTP_1_0) {
                buffer.writeByte(protocol.toString().length());
                buffer.writeUtf8(protocol.toString());
            }
        }
        return buffer.readByteArray();
    }

    /**
     * Captures the caller's stack only when FINE logging is on; otherwise it returns null and
     * logCloseableLeak adds a hint instead.
     */
    public Object createCallStackTrace(String str) {
        if (logger.isLoggable(Level.FINE)) {
            return new Throwable(str);
        }
        return null;
    }

    public CertChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        return new CertChainBuilder(buildTrustRootIndex(x509TrustManager));
    }

    /**
     * Level 5 maps to WARNING; any other value logs at INFO.
     */
    public void logInternal(int i, String str, Throwable th) {
        Logger logger2 = logger;
        Level level = Level.INFO;
        if (i == 5) {
            level = Level.WARNING;
        }
        logger2.log(level, str, th);
    }

    public void logCloseableLeak(String str, Object obj) {
        if (obj == null) {
            // A null obj means no stack was captured, so the message gains instructions for
            // turning on FINE logging.
            str = str + " To see where this was allocated, set the FenneraOkHttpClient logger level to FINE: Logger.getLogger(FenneraOkHttpClient.class.getName()).setLevel(Level.FINE);";
        }
        // obj must be null or a Throwable, as createCallStackTrace returns; anything else fails
        // the cast.
        logInternal(5, str, (Throwable) obj);
    }

    public void connectSocket(Socket socket, InetSocketAddress inetSocketAddress, int i) throws IOException {
        socket.connect(inetSocketAddress, i);
    }

    /**
     * No-op in the base platform, so sockets keep their default TLS settings.
     */
    public void configureTlsSocket(SSLSocket sslSocket) {
    }

    public void configureProtocols(SSLSocket sslSocket, String str, List list) {
    }

    public void configureFactory(SSLSocketFactory sslSocketFactory) {
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    /**
     * Indexes the trust manager's accepted issuers as the roots that buildCertificateChainCleaner
     * relies on.
     */
    public TrustRootIndex buildTrustRootIndex(X509TrustManager x509TrustManager) {
        return new BasicTrustRootIndex(x509TrustManager.getAcceptedIssuers());
    }

    /**
     * The base platform allows cleartext traffic for every host.
     */
    public boolean isCleartextTrafficPermitted(String str) {
        return true;
    }

    public SSLContext newSslContext() {
        try {
            // Each call returns a new context that has not been initialized; the caller must init
            // it before use.
            return SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No TLS provider", e);
        }
    }
}
