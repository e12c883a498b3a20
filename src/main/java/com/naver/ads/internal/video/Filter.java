/*
 * Declares a single-method predicate whose boolean result callers may ignore, and redeclares
 * equals so implementations can compare filters.
 */
package com.naver.ads.internal.video;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@ElementTypesAreNonnullByDefault
@GwtCompatible
public interface Filter<T> {
    @CanIgnoreReturnValue
    boolean accept(@ParametricNullness T t);

    @Override
    boolean equals(Object object);
}
