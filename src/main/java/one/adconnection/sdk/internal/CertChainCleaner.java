/*
 * Abstract cleaner that turns a certificate chain into a list for a given hostname, and may throw
 * SSLPeerUnverifiedException. The static get method takes its implementation from the current
 * TlsPlatform, built around the given trust manager.
 */
package one.adconnection.sdk.internal;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertChainCleaner {
    public static CertChainCleaner get(X509TrustManager trustManager) {
        return TlsPlatform.get().buildCertChainCleaner(trustManager);
    }

    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
