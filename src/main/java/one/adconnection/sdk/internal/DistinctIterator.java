/*
 * Lazily yields items from a source iterator, skipping any item whose key from the key selector
 * has already been seen, so the first item for each key wins. Keys are kept in a HashSet, so they
 * need consistent equals and hashCode.
 */
package one.adconnection.sdk.internal;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.AbstractIterator;
import kotlin.jvm.internal.Intrinsics;

final class DistinctIterator extends AbstractIterator {
    private final ActionCallback keySelector;
    private final Iterator source;
    private final HashSet seen;

    public DistinctIterator(Iterator<Object> source, ActionCallback keySelector) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = source;
        this.keySelector = keySelector;
        this.seen = new HashSet();
    }

    @Override
    protected void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            Object invoke = this.keySelector.invoke(next);
            // add returns false for a repeated key: for keys a, b, a the third item is skipped and
            // the loop moves on.
            if (this.seen.add(invoke)) {
                setNext(next);
                return;
            }
        }
        // The source ran out without a new key, so the iteration is marked finished.
        done();
    }
}
