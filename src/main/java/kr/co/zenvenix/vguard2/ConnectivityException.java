package kr.co.zenvenix.vguard2;

/**
 * Thrown by VGuard.k when the engine server could not be reached; the app maps it to its error
 * code and stops before any scan.
 */
public class ConnectivityException extends Exception {
    public ConnectivityException(String message) {
        super(message);
    }
}
