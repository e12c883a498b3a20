package one.adconnection.sdk.internal;

import kotlin.text.a_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class UnsignedKt {
   public static final int compareUnsigned(int first, int second) {
      // XOR with the sign bit maps unsigned order onto signed order: 0 becomes MIN_VALUE and
      // 0xFFFFFFFF becomes MAX_VALUE, so compareUnsigned(-1, 1) is positive.
      return Intrinsics.compareInts(first ^ Integer.MIN_VALUE, 0x80000000 ^ second);
   }

   public static final int compareUnsignedLong(long first, long second) {
      long flippedFirst = Long.MIN_VALUE ^ first;
      return Intrinsics.compareLongs(flippedFirst, Long.MIN_VALUE ^ second);
   }

   public static final String toUnsignedString(long value) {
      return toUnsignedStringRadix(value, 10);
   }

   public static final String toUnsignedStringRadix(long value, int radix) {
      String result;
      // Non-negative values have the same digits signed or unsigned.
      if (value >= 0L) {
         result = Long.toString(value, a_2.a(radix));
         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
         return result;
      } else {
         long divisor = (long)radix;
         // unsigned division: halve first so the dividend fits into a signed long
         long quotient = (value >>> 1) / divisor;
         quotient <<= 1;
         // Example with -1, which is 2^64 - 1, and radix 10. Halving gives 9223372036854775807;
         // dividing that by 10 and doubling gives a quotient of 1844674407370955160. The remainder
         // is 15, which is at least 10, so it becomes 5 and the quotient becomes
         // 1844674407370955161.
         long remainder = value - divisor * quotient;
         if (remainder >= divisor) {
            remainder -= divisor;
            quotient += 1L;
         }

         // The remainder is below radix, so it is a single digit. Appending it after the quotient
         // gives "18446744073709551615".
         StringBuilder builder = new StringBuilder();
         String part = Long.toString(quotient, a_2.a(radix));
         Intrinsics.checkNotNullExpressionValue(part, "toString(...)");
         builder.append(part);
         part = Long.toString(remainder, a_2.a(radix));
         Intrinsics.checkNotNullExpressionValue(part, "toString(...)");
         builder.append(part);
         result = builder.toString();
         return result;
      }
   }
}
