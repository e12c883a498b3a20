package kr.co.zenvenix.vguard2;

/**
 * Thrown by VGuard.k when the licence server reported the licence's device count as used up; the
 * app maps it to its error code and stops before any scan.
 */
public class LicenseOverException extends Exception {
    public LicenseOverException(String message) {
        super(message);
    }
}
