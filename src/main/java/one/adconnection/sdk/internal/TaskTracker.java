/*
 * Declares validity, revocation and expiry checks for a disposable key.
 */
package one.adconnection.sdk.internal;

public interface TaskTracker {
   boolean isValidKey(Disposable2 disposable2);

   boolean isRevokedKey(Disposable2 disposable2);

   boolean isExpiredKey(Disposable2 disposable2);
}
