package kr.co.zenvenix.vguard2;

/**
 * Thrown by VGuard.k when no licence key was issued for this app; the app maps it to its error
 * code and stops before any scan.
 */
public class LicenseKeyNotFoundException extends Exception {
    public LicenseKeyNotFoundException(String message) {
        super(message);
    }
}
