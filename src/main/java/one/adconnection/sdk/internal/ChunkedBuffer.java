/*
 * Append-only buffer that grows by linking fixed-size arrays, so adding never copies earlier
 * items; readers walk from the head through each link until a chunk's null slot or the end of the
 * chain.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.util.NotificationLite;

// Values are stored in chunks; the extra last slot of each chunk links to the next chunk.
public class ChunkedBuffer {
    /**
     * Counts filled slots in the tail chunk only, not the total; add uses it as the next write
     * position.
     */
    int size;
    final int chunkSize;
    final Object[] head;
    Object[] tail;

    public ChunkedBuffer(int capacity) {
        this.chunkSize = capacity;
        Object[] objArr = new Object[capacity + 1];
        this.head = objArr;
        this.tail = objArr;
    }

    public boolean containsMatch(ReactiveSubscriber subscriber) {
        int chunk = this.chunkSize;
        Object[] source = this.head;
        while (source != null) {
            for (int index = 0; index < chunk; index++) {
                Object o = source[index];
                if (o == null) {
                    break;
                }
                // Each stored item is delivered through RxJava's NotificationLite.acceptFull, and
                // the scan stops once it returns true, as it does for a terminal notification.
                if (NotificationLite.acceptFull(o, subscriber)) {
                    return true;
                }
            }
            source = (Object[]) source[chunk];
        }
        return false;
    }

    public void add(Object o) {
        int chunk = this.chunkSize;
        int offset = this.size;
        // Example with capacity 2: after a and b the head is [a, b, null]; adding c allocates [c,
        // null, null], links it in head[2] and sets size to 1.
        if (offset == chunk) {
            Object[] objArr = new Object[chunk + 1];
            this.tail[chunk] = objArr;
            this.tail = objArr;
            offset = 0;
        }
        this.tail[offset] = o;
        this.size = offset + 1;
    }

    public void forEachWhile(ChunkPredicate consumer) {
        int chunk = this.chunkSize;
        Object[] source = this.head;
        while (source != null) {
            for (int index = 0; index < chunk; index++) {
                Object o = source[index];
                if (o == null) {
                    break;
                }
                if (consumer.test(o)) {
                    return;
                }
            }
            source = (Object[]) source[chunk];
        }
    }

    public interface ChunkPredicate extends ObjectPredicate {
        @Override // one.adconnection.sdk.internal.ObjectPredicate
        boolean test(Object obj);
    }

    public void setFirst(Object o) {
        // Overwrites slot 0 of the head chunk without changing size.
        this.head[0] = o;
    }
}
