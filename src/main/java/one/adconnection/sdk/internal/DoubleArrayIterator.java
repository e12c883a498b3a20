/*
 * Walks a double array from index 0 upward, returning unboxed values. It keeps the given array
 * itself, so later writes to the array show up in iteration.
 */
package one.adconnection.sdk.internal;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class DoubleArrayIterator extends PrimitiveDoubleIterator {
   private final double[] array;
   /**
    * Index of the next element to read. It equals the array length once the iterator is exhausted.
    */
   private int index;

   public DoubleArrayIterator(double[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      if (this.index < this.array.length) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public double nextDouble() {
      try {
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undoes the post-increment so the index stays at the array length. Repeated calls then
         // keep throwing NoSuchElementException instead of moving the index further.
         this.index--;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
