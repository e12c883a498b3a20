/*
 * A node in a linked list of fixed-size segments whose removal depends on one packed counter: live
 * pointers in the upper 16 bits and cleaned slots in the lower bits. A segment counts as removed
 * once no pointers remain, every slot is cleaned and it is not the tail.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment extends ListNode implements PendingState {
    public final long index;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers;
    private static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");

    public abstract int getSegmentSize();

    public abstract void onCancellation(int index, Throwable cause, CoroutineContext context);

    public Segment(long id, Segment prev, int pointers) {
        super(prev);
        this.index = id;
        this.cleanedAndPointers = pointers << 16;
    }

    @Override
    public boolean isRemoved() {
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getSegmentSize() && !isTail();
    }

    public final boolean tryDecrementPointers() {
        // Subtracting 65536 drops one pointer. For example, size 32 with one pointer and 32
        // cleaned gives 65568; minus 65536 is 32, so it returns true unless the segment is the
        // tail.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getSegmentSize() && !isTail();
    }

    public final void incrementPointers() {
        // Despite the name, this adds one to the cleaned-slot part and removes the segment when
        // the packed value reaches the size.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    /**
     * A CAS loop that adds a pointer unless the segment already counts as removed, retrying when
     * another thread changes the counter.
     */
    public final boolean tryIncrementPointers() {
        while (true) {
            int i = CLEANED_AND_POINTERS_UPDATER.get(this);
            boolean removed = false;
            if (i == getSegmentSize() && !isTail()) {
                removed = true;
            }
            if (removed) {
                return false;
            }
            if (CLEANED_AND_POINTERS_UPDATER.compareAndSet(this, i, i + 65536)) {
                return true;
            }
        }
    }
}
