/*
 * Indexes trusted CA certificates by subject name, so that a certificate's signer can be found
 * from its issuer. The constructor groups the given CAs into insertion-ordered sets keyed by
 * subject. findByIssuerAndSignature looks up the set for the certificate's issuer and returns the
 * first CA whose public key verifies the certificate's signature, or null if there is none.
 */
package one.adconnection.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateIndex implements CertificateLookup {
   private final Map certsByIssuer;

   public CertificateIndex(X509Certificate... caCerts) {
      Intrinsics.checkNotNullParameter(caCerts, "caCerts");
      Map certsBySubject = new LinkedHashMap<>();
      int index = 0;

      for(int length = caCerts.length; index < length; ++index) {
         X509Certificate caCert = caCerts[index];
         X500Principal subject = caCert.getSubjectX500Principal();
         Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
         Object existing = certsBySubject.get(subject);
         Object certs = existing;
         if (existing == null) {
            // Several CAs may share one subject; the set keeps all of them in input order and
            // drops repeated equal certificates.
            certs = new LinkedHashSet<>();
            certsBySubject.put(subject, certs);
         }

         ((Set)certs).add(caCert);
      }

      this.certsByIssuer = certsBySubject;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         // Equality depends only on the subject map, so two indexes built from the same
         // certificates are equal, consistent with hashCode.
         result = other instanceof CertificateIndex && Intrinsics.areEqual(((CertificateIndex)other).certsByIssuer, this.certsByIssuer);
      }

      return result;
   }

   @Override
   public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
      Intrinsics.checkNotNullParameter(cert, "cert");
      X500Principal issuer = cert.getIssuerX500Principal();
      Set candidates = (Set)this.certsByIssuer.get(issuer);
      if (candidates == null) {
         return null;
      }

      // Candidates are tried in input order; any exception from verify, such as a wrong key or an
      // unsupported algorithm, just moves on to the next candidate.
      for (Object candidate : candidates) {
         X509Certificate caCert = (X509Certificate) candidate;
         boolean verified = false;
         try {
            cert.verify(caCert.getPublicKey());
            verified = true;
         } catch (Exception e) {
            // signature does not match this candidate
         }
         if (verified) {
            return caCert;
         }
      }

      return null;
   }

   @Override
   public int hashCode() {
      return this.certsByIssuer.hashCode();
   }
}
