package com.naver.ads.internal.video;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Predicate over values of T.
 */
@NonnullElements
@CompatibleApi
public interface Filter<T> {
    /**
     * Callers may ignore the result.
     */
    @CanIgnoreReturnValue
    boolean accept(@ParameterNullness T t);

    @Override
    boolean equals(Object object);
}
