/*
 * Lazily filters another sequence: each iterator pulls from the source only as far as needed to
 * find the next element the predicate accepts. hasNext and next share a one-element look-ahead
 * slot, so calling hasNext repeatedly does not skip elements.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class FilteringSequence implements ItemIterable {
    private final ItemIterable sequence;
    private final ActionCallback predicate;

    public FilteringSequence(final ItemIterable sequence, final ActionCallback predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = sequence;
        this.predicate = predicate;
    }

    /**
     * Static accessors expose the wrapped sequence and predicate to outside callers.
     */
    public static final ActionCallback getPredicate(final FilteringSequence instance) {
        return instance.predicate;
    }

    public static final ItemIterable getSequence(final FilteringSequence instance) {
        return instance.sequence;
    }

    @Override
    public Iterator iterator() {
        final class FilteringIterator implements Iterator, SafeIterable {
            // -1: 아직 확인 전, 0: 다음 요소 없음, 1: 다음 요소 있음
            private int nextState = -1;
            private Object nextItem;
            /**
             * Taken once per FilteringIterator, so two iterators over the same FilteringSequence
             * advance their own sources independently.
             */
            private final Iterator source = sequence.iterator();

            /**
             * Example: source 1, 2, 3 with an even-number predicate; the first advance skips 1 and
             * stores 2 with state 1; after next returns 2, the next advance rejects 3, finds the
             * source empty and sets state 0.
             */
            private final void advance() {
                while (this.source.hasNext()) {
                    final Object value = this.source.next();
                    if ((Boolean) predicate.invoke(value)) {
                        this.nextState = 1;
                        this.nextItem = value;
                        return;
                    }
                }

                this.nextState = 0;
            }

            @Override
            public boolean hasNext() {
                if (this.nextState == -1) {
                    this.advance();
                }

                return this.nextState == 1;
            }

            @Override
            public Object next() {
                if (this.nextState == -1) {
                    this.advance();
                }

                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                final Object result = this.nextItem;
                // Clearing the slot releases the returned element, and resetting to -1 makes the
                // following call look ahead again.
                this.nextItem = null;
                this.nextState = -1;

                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new FilteringIterator();
    }
}
