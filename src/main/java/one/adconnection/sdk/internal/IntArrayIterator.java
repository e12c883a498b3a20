/*
 * Walks an int array in order without boxing, stepping an index from 0 up to the array length.
 */
package one.adconnection.sdk.internal;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class IntArrayIterator extends IntIterator {

    private final int[] array;

    private int index;

    public IntArrayIterator(int[] array) {
        Intrinsics.f(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public int nextInt() {
        // The index is advanced before the read and stepped back on overrun. With {7}, the second
        // call leaves the index at 1 and throws NoSuchElementException.
        try {
            int[] iArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
