package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Stores a non-null zero-argument function given at construction; the constructor check rejects a
 * null initializer.
 */
public final class InitializerHolder {
    private final Function0 initializer;

    public InitializerHolder(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }
}
