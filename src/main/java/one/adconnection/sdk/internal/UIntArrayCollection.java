/*
 * Supplies an iterator over an int array whose elements come out as UInt values. next boxes the
 * result of nextUInt, which walks the array from index 0 to its end. Removing elements is not
 * supported.
 */
package one.adconnection.sdk.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public abstract class UIntArrayCollection implements Collection, SafeIterable {

    public static Iterator createIterator(int[] array) {
        return new UIntArrayIterator(array);
    }

    private static final class UIntArrayIterator implements Iterator, SafeIterable {

        private final int[] array;
        private int index;

        @Override
        public Object next() {
            return UInt.box(this.nextUInt());
        }

        public UIntArrayIterator(int[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        public int nextUInt() {
            int current = this.index;
            int[] values = this.array;
            if (current < values.length) {
                this.index = current + 1;
                return UInt.fromInt(values[current]);
            } else {
                // Past the end, the index equals the array length, and that number becomes the
                // exception message.
                throw new NoSuchElementException(String.valueOf(this.index));
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
