package one.adconnection.sdk.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lets many callers agree on one value. The first proposal that compare-and-set installs becomes
 * the permanent result, and every transform call then passes that agreed value to afterDecide
 * along with its own input.
 */
public abstract class ConsensusCell extends ValueTransformer {
    private static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusCell.class, Object.class, "_consensus");
    /**
     * Holds the no-decision sentinel until the first successful compare-and-set. It never changes
     * after that, because decide only swaps away from the sentinel.
     */
    private volatile Object _consensus = DecisionSentinels.NO_DECISION_MARKER;

    public abstract void afterDecide(Object obj, Object obj2);

    public abstract Object propose(Object obj);

    private final Object decide(Object decision) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
        Object value = atomicReferenceFieldUpdater.get(this);
        if (value != DecisionSentinels.NO_DECISION_MARKER) {
            return value;
        }
        // If another thread won the race, the CAS fails and the winner's value is read back and
        // returned in place of this caller's proposal.
        return atomicReferenceFieldUpdater.compareAndSet(this, DecisionSentinels.NO_DECISION_MARKER, decision) ? decision : atomicReferenceFieldUpdater.get(this);
    }

    @Override // one.adconnection.sdk.internal.ValueTransformer
    public final Object transform(Object value) {
        Object result;
        Object result2 = UPDATER.get(this);
        if (result2 != DecisionSentinels.NO_DECISION_MARKER) {
            result = result2;
        } else {
            // Several threads may run propose at once before a decision exists, but only one of
            // their proposals is kept.
            result = decide(propose(value));
        }
        afterDecide(value, result);
        return result;
    }
}
