/*
 * Adds an int to a Guava StatsAccumulator, in the accumulator form that IntStream.collect takes.
 */
package one.adconnection.sdk.internal;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

public final class StatsIntAccumulator implements ObjIntConsumer {
    @Override
    public final void accept(Object obj, int value) {
        ((StatsAccumulator) obj).add(value);
    }
}
