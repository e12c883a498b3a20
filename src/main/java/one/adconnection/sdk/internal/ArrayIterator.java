/*
 * Read-only iterator that walks an array from index 0 to its end, handing out one element per next
 * call.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    private int index;
    private final T[] array;

    public ArrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // java.util.Iterator
    public T next() {
        try {
            T[] tArr = this.array;
            int i = this.index;
            // The index moves forward before the read, so a read past the end has already bumped
            // it.
            this.index = i + 1;
            return tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Step the index back to the array length, so further calls keep throwing
            // NoSuchElementException and the index stays there.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
