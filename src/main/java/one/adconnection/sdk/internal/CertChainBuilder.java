package one.adconnection.sdk.internal;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Builds a certificate chain from the leaf certificate up to a trusted certificate. */
public final class CertChainBuilder extends CertChainCleaner {
  private final TrustRootIndex trustRootIndex;

  public CertChainBuilder(TrustRootIndex trustRootIndex) {
    this.trustRootIndex = trustRootIndex;
  }

  @Override public List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
    Deque queue = new ArrayDeque<>(chain);
    List result = new ArrayList<>();
    // The first certificate is taken as the leaf. An empty chain makes removeFirst throw
    // NoSuchElementException.
    result.add(queue.removeFirst());
    boolean foundTrustedCertificate = false;

    followIssuerChain:
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

      X509Certificate trustedCert = trustRootIndex.findTrustedIssuer(toVerify);
      if (trustedCert != null) {
        // Append the trusted certificate unless it is the leaf certificate itself.
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert);
        }
        // A self-signed trusted certificate ends the path. A trusted certificate that is not
        // self-signed lets the loop keep looking for its issuer in the remaining chain.
        if (verifyOnlySignature(trustedCert, trustedCert)) {
          return result; // The trusted certificate is self-signed, so the chain is complete.
        }
        foundTrustedCertificate = true;
        continue;
      }

      // Search for the certificate in the chain that signed this certificate. This is typically the
      // next element in the chain, but it's okay if they're out of order.
      for (Iterator i = queue.iterator(); i.hasNext();) {
        X509Certificate signingCert = (X509Certificate) i.next();
        if (verifyOnlySignature(toVerify, signingCert)) {
          i.remove();
          result.add(signingCert);
          continue followIssuerChain;
        }
      }

      // No more signing certificates in the provided chain. This is only acceptable if a trusted
      // certificate was found earlier.
      if (foundTrustedCertificate) {
        return result;
      }
      throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
    }

    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  /** Returns true if {@code toVerify} was signed by {@code signingCert}'s public key. */
  private boolean verifyOnlySignature(X509Certificate toVerify, X509Certificate signingCert) {
    // The DN check comes first so that the costly signature verify runs only on a plausible
    // issuer.
    if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) return false;
    try {
      toVerify.verify(signingCert.getPublicKey());
      return true;
    } catch (GeneralSecurityException verifyFailed) {
      return false;
    }
  }

  /**
   * Two builders are equal when their trust root indexes are equal, and hashCode matches this
   * rule.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    return other instanceof CertChainBuilder
        && ((CertChainBuilder) other).trustRootIndex.equals(this.trustRootIndex);
  }

  @Override public int hashCode() {
    return trustRootIndex.hashCode();
  }
}
