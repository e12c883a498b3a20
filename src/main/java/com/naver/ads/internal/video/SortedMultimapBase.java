package com.naver.ads.internal.video;

import java.util.Collection;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Multimap base whose key map is a {@link SortedMap}.
 */
@ComparableAnnotation
@GwtCompatible
public abstract class SortedMultimapBase<K, V>
        extends SortedSetMultimapBase<K, V> {

    /**
     * Creates a new multimap that uses the provided map.
     *
     * @param asMap the sorted map backing this multimap
     */
    public SortedMultimapBase(SortedMap<K, Collection<V>> asMap) {
        super(asMap);
    }

    @Override
    public SortedMap<K, Collection<V>> backingMap() {
        // The narrowing casts rely on the backing map being the SortedMap passed to the
        // constructor.
        return (SortedMap<K, Collection<V>>) super.backingMap();
    }

    @Override
    public SortedMap<K, Collection<V>> asMap() {
        return (SortedMap<K, Collection<V>>) super.asMap();
    }

    @Override
    public SortedSet<K> keySet() {
        return (SortedSet<K>) super.keySet();
    }

    @Override
    public Set<K> createKeySet() {
        // keySet casts to SortedSet, so this must return a sorted key set.
        return createSortedKeySet();
    }

}
