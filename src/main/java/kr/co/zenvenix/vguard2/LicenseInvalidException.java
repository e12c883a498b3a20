package kr.co.zenvenix.vguard2;

/**
 * Thrown by VGuard.k when the licence server reported the licence as invalid; the app maps it to
 * its error code and stops before any scan.
 */
public class LicenseInvalidException extends Exception {
    public LicenseInvalidException(String message) {
        super(message);
    }
}
