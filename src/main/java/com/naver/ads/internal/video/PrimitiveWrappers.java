/*
 * Keeps two read-only lookup tables between the nine primitive Class objects, void included, and
 * their wrapper classes. The static block fills both through put, which writes each pair in both
 * directions so the two maps stay exact inverses, then freezes them as unmodifiable views. wrap
 * and unwrap look a class up and return it unchanged when it has no entry.
 */
package com.naver.ads.internal.video;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public final class PrimitiveWrappers {
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    static {
        Map toWrapper = new LinkedHashMap<>(16);
        Map toPrimitive = new LinkedHashMap<>(16);
        put(toWrapper, toPrimitive, Boolean.TYPE, Boolean.class);
        put(toWrapper, toPrimitive, Byte.TYPE, Byte.class);
        put(toWrapper, toPrimitive, Character.TYPE, Character.class);
        put(toWrapper, toPrimitive, Double.TYPE, Double.class);
        put(toWrapper, toPrimitive, Float.TYPE, Float.class);
        put(toWrapper, toPrimitive, Integer.TYPE, Integer.class);
        put(toWrapper, toPrimitive, Long.TYPE, Long.class);
        put(toWrapper, toPrimitive, Short.TYPE, Short.class);
        put(toWrapper, toPrimitive, Void.TYPE, Void.class);
        // The unmodifiable views are made only after all nine pairs are in, since a later put
        // through these fields would throw UnsupportedOperationException.
        primitiveToWrapper = Collections.unmodifiableMap(toWrapper);
        wrapperToPrimitive = Collections.unmodifiableMap(toPrimitive);
    }

    public static void put(Map<Class<?>, Class<?>> map, Map<Class<?>, Class<?>> map2, Class<?> cls, Class<?> cls2) {
        map.put(cls, cls2);
        map2.put(cls2, cls);
    }

    public static Set<Class<?>> getPrimitiveTypes() {
        return primitiveToWrapper.keySet();
    }

    public static Set<Class<?>> getWrapperTypes() {
        return wrapperToPrimitive.keySet();
    }

    public static boolean isWrapperType(Class<?> cls) {
        return wrapperToPrimitive.containsKey(Preconditions.checkNotNull(cls));
    }

    /**
     * unwrap(Integer.class) gives int.class, while unwrap(String.class) and unwrap(int.class) miss
     * the table and return the argument itself; wrap mirrors this in the other direction.
     */
    public static <T> Class<T> unwrap(Class<T> cls) {
        Preconditions.checkNotNull(cls);
        Class<T> cls2 = (Class) wrapperToPrimitive.get(cls);
        return cls2 == null ? cls : cls2;
    }

    public static <T> Class<T> wrap(Class<T> cls) {
        Preconditions.checkNotNull(cls);
        Class<T> cls2 = (Class) primitiveToWrapper.get(cls);
        return cls2 == null ? cls : cls2;
    }
}
