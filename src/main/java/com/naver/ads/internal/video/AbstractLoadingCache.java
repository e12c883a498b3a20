/*
 * Supplies the derived lookups of a loading cache on top of the get(K) that a subclass provides.
 * apply and getUnchecked route through it and turn its checked failure into an unchecked one,
 * getAll calls it once per distinct key, and refresh is refused.
 */
package com.naver.ads.internal.video;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.cache.AbstractCache;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.Map;
import java.util.concurrent.ExecutionException;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public abstract class AbstractLoadingCache<K, V> extends AbstractCache<K, V> implements LoadingCache<K, V> {
    @Override
    public final V apply(K k) {
        return getUnchecked(k);
    }

    @Override
    public ImmutableMap<K, V> getAll(Iterable<? extends K> iterable) throws ExecutionException {
        Map map = Maps.newLinkedHashMap();
        for (K k : iterable) {
            // A repeated key is loaded only once, and the LinkedHashMap keeps first-seen order:
            // keys a, b, a cause two loads and yield {a, b}.
            if (!map.containsKey(k)) {
                map.put(k, get(k));
            }
        }
        return ImmutableMap.copyOf(map);
    }

    @Override
    public V getUnchecked(K k) {
        try {
            return get(k);
        } catch (ExecutionException e) {
            throw new UncheckedExecutionException(e.getCause());
        }
    }

    @Override
    public void refresh(K k) {
        throw new UnsupportedOperationException();
    }
}
