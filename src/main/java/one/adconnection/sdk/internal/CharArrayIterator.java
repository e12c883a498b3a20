/*
 * Iterates a char array one element at a time. Each nextChar call moves a cursor forward, and
 * hasNext compares that cursor to the array length. Reading past the end throws
 * NoSuchElementException.
 */
package one.adconnection.sdk.internal;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class CharArrayIterator extends CharIterator {
   private int index;
   private final char[] chars;

   public CharArrayIterator(char[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      this.chars = array;
   }

   @Override
   public char nextChar() {
      try {
         char[] source = this.chars;
         int current = this.index;
         this.index = current + 1;
         return source[current];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undoes the increment made before the failed read, so the index stays at the array
         // length and hasNext keeps returning false.
         this.index--;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public boolean hasNext() {
      return this.index < this.chars.length;
   }
}
