package kr.co.zenvenix.vguard2;

/**
 * Thrown by VGuard.k when the licence server reported the licence as expired; the app maps it to
 * its error code and stops before any scan.
 */
public class LicenseExpireException extends Exception {
    public LicenseExpireException(String message) {
        super(message);
    }
}
