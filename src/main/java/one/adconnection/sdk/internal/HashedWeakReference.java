package one.adconnection.sdk.internal;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakReference extends WeakReference<Object> {

    public final int hash;

    /**
     * The hash is taken here so it survives after the referent is cleared. A null referent hashes
     * to 0.
     */
    public HashedWeakReference(Object obj, ReferenceQueue<Object> weakRefQueue) {
        super(obj, weakRefQueue);
        if(obj != null){
            this.hash = obj.hashCode();
        }else{
            this.hash = 0;
        }
    }
}
