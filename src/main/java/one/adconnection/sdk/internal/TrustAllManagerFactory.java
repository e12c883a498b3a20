/*
 * Supplies a TrustManagerFactory service provider with one X509 trust manager. For each chain,
 * that manager logs the first certificate, checks every certificate's validity dates, and then
 * hands the chain to the platform's default trust manager for the final decision. The public
 * static accessor and the provider hook both return the same static manager. The init hooks ignore
 * their arguments, so no key store or parameters change its behaviour. Date failures are rethrown
 * as plain CertificateException, while a rejection by the default manager propagates unchanged.
 */
package one.adconnection.sdk.internal;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509TrustManager;

/**
 * The TrustAllManagerFactory overrides TrustManagerFactorySpi and returns the
 * TrustAllManager.
 *
 * @see javax.net.ssl.TrustManagerFactorySpi
 */
public class TrustAllManagerFactory extends TrustManagerFactorySpi {

    /**
     * Returns the trust managers associated with this factory.
     *
     * @return the trust managers
     */

    public static TrustManager[] getTrustManagers() {
        // A new one-element array is built on each call, but its element is the same shared static
        // manager every time.
        return new TrustManager[]{trustAllManager};
    }

    /**
     * Returns the platform's default X509 trust manager, used to verify the certificate chain.
     */
    private static X509TrustManager getDefaultTrustManager() throws CertificateException {
        try {
            // A fresh platform factory is created on every certificate check; init with a null
            // KeyStore loads the system default trust anchors.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the default factory offers no X509TrustManager; errors while creating
        // that factory are wrapped above as the cause.
        throw new CertificateException("No default X509TrustManager available.");
    }

    private static final TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] certificates, String authType)
                throws CertificateException {
            // certificates[0] is read before any check, so an empty chain fails here with an index
            // exception rather than a CertificateException.
            UpnsLogger.info("trust", certificates[0].toString());
            UpnsLogger.info("trust", "UNKNOWN CLIENT CERTIFICATE: " + certificates[0].getSubjectDN());

            try {
                // Dates are checked on every certificate first, so an expired intermediate is
                // rejected before the default manager runs.
                for (X509Certificate certificate : certificates) {
                    certificate.checkValidity();
                }
                getDefaultTrustManager().checkClientTrusted(certificates, authType);
            } catch (CertificateExpiredException cce) {
                // The expired case replaces the original message with a fixed one, while the
                // not-yet-valid case keeps it.
                throw new CertificateException("Certificate not valid or trusted.");
            } catch (CertificateNotYetValidException cve) {
                throw new CertificateException(cve.getMessage());
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certificates, String authType)
                throws CertificateException {
            UpnsLogger.info("trust", certificates[0].toString());
            UpnsLogger.info("trust", "SERVER CERTIFICATE: " + certificates[0].getSubjectDN() + certificates[0].getSigAlgName());

            try {
                for (X509Certificate certificate : certificates) {
                    certificate.checkValidity();
                }
                // Same order as for clients: dates first, then the platform chain check with the
                // given authType.
                getDefaultTrustManager().checkServerTrusted(certificates, authType);
            } catch (CertificateExpiredException cce) {
                throw new CertificateException("Certificate not valid or trusted.");
            } catch (CertificateNotYetValidException cve) {
                throw new CertificateException(cve.getMessage());
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Empty array: this manager advertises no accepted issuers.
            return new X509Certificate[0];
        }
    };

    /**
     * Returns the trust managers of this factory.
     *
     * @return the trust managers
     */

    @Override
    protected TrustManager[] engineGetTrustManagers() {
        return getTrustManagers();
    }

    /**
     * Does nothing.
     *
     * @param keyStore KeyStore
     */

    @Override
    protected void engineInit(KeyStore keyStore) {
    }

    /**
     * Does nothing.
     *
     * @param managerFactoryParameters ManagerFactoryParameters
     */

    @Override
    protected void engineInit(ManagerFactoryParameters managerFactoryParameters) {
    }

}
