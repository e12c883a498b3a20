/*
 * Kotlin Random that forwards each call to the java.util.Random returned by getImpl, which
 * subclasses supply; getImpl is called anew on every call.
 */
package one.adconnection.sdk.internal;

import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImplRandom extends Random {
    @Override
    public int nextBits(int bitCount) {
        // Draws a full 32-bit int and keeps only its top bitCount bits through takeUpperBits.
        return RandomKt.takeUpperBits(getImpl().nextInt(), bitCount);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        getImpl().nextBytes(array);
        // The same array, filled in place, is returned.
        return array;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    public abstract java.util.Random getImpl();
}
