/*
 * Wraps an ItemIterable so that every traversal runs through a DistinctIterator built from the
 * source's iterator and the key selector.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctSequence implements ItemIterable {
    private final ItemIterable source;
    private final ActionCallback keySelector;

    public DistinctSequence(ItemIterable source, ActionCallback keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator iterator() {
        // A new DistinctIterator is made on every call, so each traversal starts over from a fresh
        // source iterator.
        return new DistinctIterator(this.source.iterator(), this.keySelector);
    }
}
