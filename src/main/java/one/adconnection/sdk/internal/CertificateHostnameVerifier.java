/*
 * Checks whether an X.509 server certificate covers the host name used for a TLS connection.
 * verify takes the first peer certificate from the session and passes it to verifyHost. Hosts
 * classed as IP addresses are matched exactly against the certificate's iPAddress alternative
 * names, and other hosts are matched against its dNSName entries through matchDnsPattern. Names
 * are taken only from subject alternative names, and an SSLException while reading the peer chain
 * makes verification fail.
 */
package one.adconnection.sdk.internal;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
   public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

   private CertificateHostnameVerifier() {
   }

   // 7 = iPAddress, 2 = dNSName subject alternative name types
   public static List getSubjectAltNames(X509Certificate certificate) {
      List ipAddresses = getSubjectAltNamesOfType(certificate, 7);
      List dnsNames = getSubjectAltNamesOfType(certificate, 2);
      // The list is presized for both kinds, and IP addresses are placed before DNS names.
      List result = new ArrayList<>(ipAddresses.size() + dnsNames.size());
      result.addAll(ipAddresses);
      result.addAll(dnsNames);
      return result;
   }

   private static List getSubjectAltNamesOfType(X509Certificate certificate, int type) {
      List result = new ArrayList<>();

      try {
         Collection subjectAltNames = certificate.getSubjectAlternativeNames();
         if (subjectAltNames == null) {
            return Collections.emptyList();
         }
         // Each entry is a list holding the name type first and the value second; entries shorter
         // than two elements or of another type are skipped.
         for (List entry : (Collection<List>) subjectAltNames) {
            if (entry != null && entry.size() >= 2) {
               Integer entryType = (Integer) entry.get(0);
               if (entryType == null || entryType.intValue() != type) {
                  continue;
               }
               String value = (String) entry.get(1);
               if (value != null) {
                  result.add(value);
               }
            }
         }
         return result;
      } catch (CertificateParsingException e) {
         // A certificate whose alternative-name extension cannot be parsed is treated as having no
         // names, so matching fails instead of throwing.
         return Collections.emptyList();
      }
   }

   private boolean matchesDnsNames(String hostname, X509Certificate certificate) {
      // The host is lower-cased with a fixed locale, so matching does not depend on the device
      // locale; patterns are lower-cased inside matchDnsPattern.
      String lowerHostname = hostname.toLowerCase(Locale.US);
      for (String pattern : (List<String>) getSubjectAltNamesOfType(certificate, 2)) {
         if (this.matchDnsPattern(lowerHostname, pattern)) {
            return true;
         }
      }
      return false;
   }

   private boolean matchesIpAddress(String ipAddress, X509Certificate certificate) {
      List ipAddresses = getSubjectAltNamesOfType(certificate, 7);
      int size = ipAddresses.size();
      for (int index = 0; index < size; index++) {
         // IP names are compared case-insensitively, which matters for the hex digits in IPv6
         // text.
         if (ipAddress.equalsIgnoreCase((String) ipAddresses.get(index))) {
            return true;
         }
      }
      return false;
   }

   public boolean matchDnsPattern(String hostname, String pattern) {
      // Rejects a null or empty host or pattern, either one starting with a dot, and either one
      // ending in two dots.
      if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
         // Both sides are made absolute with a trailing dot, so "example.com" and "example.com."
         // compare equal.
         if (!hostname.endsWith(".")) {
            hostname = hostname + ".";
         }

         String normalizedPattern = (!pattern.endsWith(".") ? pattern + "." : pattern).toLowerCase(Locale.US);
         if (!normalizedPattern.contains("*")) {
            return hostname.equals(normalizedPattern);
         }

         // only a single leading "*." wildcard label is supported
         if (normalizedPattern.startsWith("*.") && normalizedPattern.indexOf('*', 1) == -1) {
            // The wildcard must stand for at least one character, so a host shorter than the
            // pattern cannot match.
            if (hostname.length() < normalizedPattern.length()) {
               return false;
            }
            // A bare "*." would match any single-label host, so it is refused.
            if ("*.".equals(normalizedPattern)) {
               return false;
            }
            String suffix = normalizedPattern.substring(1);
            if (!hostname.endsWith(suffix)) {
               return false;
            }
            // Example: pattern "*.example.com." gives suffix ".example.com."; host
            // "a.example.com." leaves prefix "a" with no dot and matches, while "a.b.example.com."
            // leaves prefix "a.b", which contains a dot, and fails.
            int prefixLength = hostname.length() - suffix.length();
            // the wildcard may only cover one label
            return prefixLength <= 0 || hostname.lastIndexOf('.', prefixLength - 1) == -1;
         }
      }

      // Wildcards anywhere other than a single leading "*." label, and any rejected input, never
      // match.
      return false;
   }

   public boolean verifyHost(String hostname, X509Certificate certificate) {
      return IoUtils.isIpAddress(hostname) ? this.matchesIpAddress(hostname, certificate) : this.matchesDnsNames(hostname, certificate);
   }

   @Override
   public boolean verify(String hostname, SSLSession session) {
      try {
         // Only the leaf certificate at index 0 of the peer chain is checked.
         return this.verifyHost(hostname, (X509Certificate) session.getPeerCertificates()[0]);
      } catch (SSLException e) {
         return false;
      }
   }
}
