/*
 * Weak reference that records its referent's hash code at construction, so the value stays
 * readable after the referent is cleared. A null referent records 0.
 */
package one.adconnection.sdk.internal;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakReference extends WeakReference<Object> {

    public final int hash;

    public HashedWeakReference(Object referent, ReferenceQueue<Object> weakRefQueue) {
        super(referent, weakRefQueue);
        if(referent != null){
            this.hash = referent.hashCode();
        }else{
            this.hash = 0;
        }
    }
}
