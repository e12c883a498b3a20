/*
 * Immutable sorted set backed by an ImmutableList that is kept in comparator order, so lookups use
 * Collections.binarySearch over that list. boundIndex and floorIndex turn a binary-search result
 * into slice boundaries, and sliceRange turns those boundaries into head, tail and sub sets that
 * reuse subList of the same list. ceiling, floor, higher and lower read single elements through
 * the same two index helpers. contains, indexOf and equals treat a ClassCastException from the
 * comparator as "not present" or "not equal" rather than letting it escape.
 */
package com.naver.ads.internal.video;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

@ComparableAnnotation
@GwtCompatible(emulated = true, serializable = true)
public final class RegularImmutableSortedSet<E> extends ImmutableSortedSet<E> {

    public static final RegularImmutableSortedSet<Comparable> EMPTY =
            new RegularImmutableSortedSet<Comparable>(
                    ImmutableList.l(), NaturalOrdering.d());

    /**
     * Must stay sorted and free of duplicates under the set's comparator; every binary search in
     * this class relies on that.
     */
    public final transient ImmutableList<E> elements;

    public RegularImmutableSortedSet(
            ImmutableList<E> elements, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    @Compatible
    public UnmodifiableIterator<E> descendingIterator() {
        return elements.m().iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        // Null is rejected up front and never reaches the comparator.
        if (o == null) {
            return false;
        }
        try {
            return binarySearchIndex(o) >= 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public boolean containsAll(Collection<?> targets) {
        if (targets instanceof Multiset) {
            targets = ((Multiset<?>) targets).a();
        }
        // The two-pointer walk below needs both sides ordered by one comparator and at least two
        // targets; otherwise the inherited containsAll is used.
        if (!ObjectsUtil.hasSameComparator(comparator(), targets) || (targets.size() <= 1)) {
            return super.containsAll(targets);
        }

        // Both sides are sorted by the same comparator, so they can be walked together.
        Iterator<E> thisIterator = iterator();
        Iterator<?> thatIterator = targets.iterator();
        // Reaching here means there are at least two targets, so an empty set cannot contain them
        // all.
        if (!thisIterator.hasNext()) {
            return false;
        }
        Object target = thatIterator.next();
        E current = thisIterator.next();
        while (true) {
            try {
                // A negative cmp moves this set's iterator on, zero moves to the next target, and
                // a positive value means a target was skipped, so the answer is false. Exhausting
                // the targets gives true, and exhausting this set first gives false.
                int cmp = d(current, target);
                if (cmp < 0) {
                    if (!thisIterator.hasNext()) {
                        return false;
                    }
                    current = thisIterator.next();
                } else if (cmp == 0) {
                    if (!thatIterator.hasNext()) {
                        return true;
                    }
                    target = thatIterator.next();
                } else if (cmp > 0) {
                    return false;
                }
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    public final int binarySearchIndex(Object target) throws ClassCastException {
        return Collections.binarySearch(elements, target, unsafeComparator());
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof Set)) {
            return false;
        }

        Set<?> that = (Set<?>) object;
        // Sets of different sizes can never be equal, and two empty sets are equal whatever their
        // comparators.
        if (this.size() != that.size()) {
            return false;
        } else if (isEmpty()) {
            return true;
        }

        if (ObjectsUtil.hasSameComparator(S, that)) {
            Iterator<?> otherIterator = that.iterator();

            // Both sets share the comparator, so elements are compared pairwise in order.
            try {
                Iterator<E> iterator = iterator();
                while (iterator.hasNext()) {
                    E element = iterator.next();
                    // The sizes are already equal, so walking both iterators together compares the
                    // i-th element with the i-th. A short other iterator throws
                    // NoSuchElementException, which yields false.
                    Object otherElement = otherIterator.next();
                    if (otherElement == null
                            || d(element, otherElement) != 0) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException e) {
                return false;
            } catch (NoSuchElementException e) {
                return false;
            }
        }
        // Without a shared order, equal sizes plus containment of every element of the other set
        // decides equality.
        return containsAll(that);
    }

    @Override
    public Object[] c() {
        return elements.c();
    }

    @Override
    public int a(Object[] into, int offset) {
        return elements.a(into, offset);
    }

    @Override
    public ImmutableList<E> b() {
        return elements;
    }

    @Override
    public int e() {
        return elements.e();
    }

    @Override
    public int d() {
        return elements.d();
    }

    @Override
    public boolean f() {
        return elements.f();
    }

    @Override
    public ImmutableSortedSet<E> o() {
        Comparator<? super E> reversedComparator = Collections.reverseOrder(S);
        // An empty set takes the ImmutableSortedSet.a path; otherwise the result reuses
        // elements.m() together with Collections.reverseOrder applied to S.
        return isEmpty()
                ? ImmutableSortedSet.a(reversedComparator)
                : new RegularImmutableSortedSet<E>(elements.m(), reversedComparator);
    }

    // Pretend the comparator can compare anything. If it turns out it can't
    // compare two elements, it'll throw a CCE.
    @SuppressWarnings("unchecked")
    public Comparator<Object> unsafeComparator() {
        return (Comparator<Object>) S;
    }

    @Override
    public E first() {
        // first and last throw NoSuchElementException on an empty set instead of returning null.
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return elements.get(0);
    }

    @Override
    public E last() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return elements.get(size() - 1);
    }

    @Override
    public ImmutableSortedSet<E> b(E toElement, boolean inclusive) {
        // Keeps indices 0 up to floorIndex. For example, on [10,20,30], toElement 20 gives
        // floorIndex 2 when inclusive, keeping [10,20], and 1 when exclusive, keeping [10].
        return sliceRange(0, floorIndex(toElement, inclusive));
    }

    @Override
    public ImmutableSortedSet<E> d(E fromElement, boolean inclusive) {
        return sliceRange(boundIndex(fromElement, inclusive), size());
    }

    @Override
    public ImmutableSortedSet<E> b(
            E fromElement,
            boolean fromInclusive,
            E toElement, boolean toInclusive) {
        // Applies the lower bound first and then the upper bound to that result; bounds that cross
        // leave an empty slice through sliceRange.
        return d(fromElement, fromInclusive).b(toElement, toInclusive);
    }

    // returns the index of the first entry that should be included
    public int boundIndex(E fromElement, boolean inclusive) {
        // For example, on [10,20,30], 20 is found at index 1, giving 1 when inclusive and 2 when
        // exclusive. 25 is missing, so binarySearch returns -3 and ~(-3) is 2, the first element
        // above it.
        int unadjustedIndex =
                Collections.binarySearch(elements, Checks.checkNotNull(fromElement), comparator());
        if (unadjustedIndex >= 0) {
            return inclusive ? unadjustedIndex : unadjustedIndex + 1;
        } else {
            return ~unadjustedIndex;
        }
    }

    // returns the index after the last entry that should be included
    public int floorIndex(E toElement, boolean inclusive) {
        int unadjustedIndex =
                Collections.binarySearch(elements, Checks.checkNotNull(toElement), comparator());
        if (unadjustedIndex >= 0) {
            // On [10,20,30], 20 inclusive gives 2, one past its index. 5 is missing, so
            // binarySearch returns -1 and ~(-1) is 0, meaning nothing is included.
            return inclusive ? unadjustedIndex + 1 : unadjustedIndex;
        } else {
            return ~unadjustedIndex;
        }
    }

    public RegularImmutableSortedSet<E> sliceRange(int from, int toExclusive) {
        // The full range returns this set without allocating. When from is at or past toExclusive,
        // the last branch handles the empty case.
        if (from == 0 && toExclusive == size()) {
            return this;
        } else if (from < toExclusive) {
            return new RegularImmutableSortedSet<E>(
                    elements.subList(from, toExclusive), S);
        } else {
            return ImmutableSortedSet.a(S);
        }
    }

    @Override
    public int indexOf(Object target) {
        if (target == null) {
            return -1;
        }
        int position;
        try {
            // A target that the comparator cannot handle returns -1, the same as an absent
            // element.
            position = Collections.binarySearch(elements, target, unsafeComparator());
        } catch (ClassCastException e) {
            return -1;
        }
        return (position >= 0) ? position : -1;
    }

    @Override
    public E ceiling(E elem) {
        int index = boundIndex(elem, true);
        // boundIndex equal to size means every element is below elem, so there is no ceiling and
        // the result is null.
        return (index == size()) ? null : elements.get(index);
    }

    @Override
    public E floor(E elem) {
        // floorIndex points one past the last included element, so subtracting 1 gives that
        // element. A result of -1 means nothing is at or below elem.
        int index = floorIndex(elem, true) - 1;
        return (index == -1) ? null : elements.get(index);
    }

    @Override
    public E higher(E elem) {
        // With the exclusive bound, an element equal to elem is skipped. On [10,20,30], higher(20)
        // gives index 2, which is 30.
        int index = boundIndex(elem, false);
        return (index == size()) ? null : elements.get(index);
    }

    @Override
    public E lower(E elem) {
        // On [10,20,30], lower(20) gives floorIndex 1 minus 1, index 0, which is 10. lower(10)
        // gives -1 and returns null.
        int index = floorIndex(elem, false) - 1;
        return (index == -1) ? null : elements.get(index);
    }

}
