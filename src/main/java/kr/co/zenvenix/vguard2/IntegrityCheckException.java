package kr.co.zenvenix.vguard2;

/**
 * Thrown by VGuard.k when the installed engine or pattern files failed their integrity check; the
 * app maps it to its error code and stops before any scan.
 */
public class IntegrityCheckException extends Exception {
    public IntegrityCheckException(String message) {
        super(message);
    }
}
