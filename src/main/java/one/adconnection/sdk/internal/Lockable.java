/*
 * Declares an object that reports whether it is unlocked, can be unlocked with an optional
 * argument, and verifies credentials through a Continuation-based call. LockableDefaults.unlock
 * nulls the argument when bit 0 of i is set, e.g. i = 1 calls unlock(null).
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

/**
 * Interface defining an object that 
 * can be locked and unlocked.
 *
 */
public interface Lockable {


    public boolean isUnlocked();

    
    public void unlock(Object s);

    abstract class LockableDefaults {
        public static void unlock(Lockable $this, Object obj, int i, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            if ((i & 1) != 0) {
                obj = null;
            }
            $this.unlock(obj);
        }
    }
    
    public Object verify(Object credentials, Continuation completion);

}
