/*
 * Declares a mutable set of ranges over Comparable values. Ranges can be added or removed one at a
 * time, from an Iterable or from another collection, and queried by value or by an enclosing or
 * intersecting range. Views such as the complement, a sub-range set and the span are also
 * available.
 */
package com.naver.ads.internal.video;

import com.google.common.collect.Range;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Set;

/**
 * Tests are pointed to concrete range-set classes rather than to mocks of this interface.
 */
@DoNotMock("Use ImmutableRangeSet or TreeRangeSet")
@Beta
@GwtIncompatible
@ElementTypesAreNonnullByDefault
public interface RangeCollection<C extends Comparable> {
    void add(Range<C> range);

    void addAll(Iterable<Range<C>> iterable);

    void addAllRanges(RangeCollection<C> rangeCollection);

    Set<Range<C>> asDescendingSetOfRanges();

    Set<Range<C>> asRanges();

    void clear();

    RangeCollection<C> complement();

    boolean contains(C value);

    boolean encloses(Range<C> range);

    boolean enclosesAll(RangeCollection<C> rangeCollection);

    @Override // java.lang.Object
    boolean equals(Object object);

    @Override // java.lang.Object
    int hashCode();

    boolean intersects(Range<C> range);

    boolean isEmpty();

    Range<C> rangeContaining(C value);

    void remove(Range<C> range);

    boolean removeAll(Iterable<Range<C>> iterable);

    void removeAllRanges(RangeCollection<C> rangeCollection);

    void removeRanges(Iterable<Range<C>> iterable);

    Range<C> span();

    RangeCollection<C> subRangeSet(Range<C> range);

    @Override // java.lang.Object
    String toString();
}
