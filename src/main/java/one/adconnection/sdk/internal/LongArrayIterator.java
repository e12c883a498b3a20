/*
 * Iterates a long array by index without boxing, moving a cursor from zero up to the array length.
 */
package one.adconnection.sdk.internal;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class LongArrayIterator extends LongIterator {
    private int index;
    private final long[] values;

    public LongArrayIterator(long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.values = array;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.values.length;
    }

    @Override
    public long nextLong() {
        try {
            long[] jArr = this.values;
            int i = this.index;
            this.index = i + 1;
            return jArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so a failed call leaves the cursor at length. For example, with
            // length 2, index 2 becomes 3, the access throws, and the index returns to 2.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
