/*
 * Base for multimaps whose per-key values live in sorted sets. Subclasses supply the empty set
 * through createCollection(), and this class narrows get, removeAll and replaceValues to SortedSet
 * by casting what the parent returns. Backing sets are wrapped as navigable or plain sorted views,
 * depending on their runtime type.
 */
package com.naver.ads.internal.video;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.SortedSet;

@GwtCompatible
@ComparableAnnotation
public abstract class SortedSetMultimapBase<K, V> extends MultimapBase<K, V> implements SortedSetMultimap<K, V> {
    public static final long serialVersionUID = 430848587173315748L;

    public SortedSetMultimapBase(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public abstract SortedSet<V> createCollection();

    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }

    @Override
    public <E> SortedSet<E> toSortedSet(Collection<E> collection) {
        // NavigableSet is tested first because every NavigableSet is also a SortedSet, and testing
        // SortedSet first would lose the navigable methods. Either branch yields a read-only view.
        return collection instanceof NavigableSet ? SetUtils.unmodifiableNavigableSet((NavigableSet) collection) : Collections.unmodifiableSortedSet((SortedSet) collection);
    }

    @Override
    public SortedSet<V> createKeySet() {
        // Yields a read-only view of a fresh, empty set from createCollection().
        return toSortedSet(createCollection());
    }

    @Override
    public Collection<V> values() {
        return super.values();
    }

    @Override
    public SortedSet<V> get(@ParametricNullness K k) {
        return (SortedSet) super.get(k);
    }

    @Override
    public Collection<V> createCollection(@ParametricNullness K k, Collection<V> collection) {
        // Wraps the key's backing set together with its key; a NavigableSet gets the navigable
        // wrapper so its navigation methods stay reachable.
        return collection instanceof NavigableSet ? new MultimapViews.WrappedNavigableSet(k, (NavigableSet) collection, null) : new MultimapViews.WrappedSortedSet(k, (SortedSet) collection, null);
    }

    @Override
    @CanIgnoreReturnValue
    public SortedSet<V> removeAll(Object obj) {
        return (SortedSet) super.removeAll(obj);
    }

    @Override
    @CanIgnoreReturnValue
    public SortedSet<V> replaceValues(@ParametricNullness K k, Iterable<? extends V> iterable) {
        return (SortedSet) super.replaceValues(k, iterable);
    }
}
