/*
 * Wraps a 16-bit value and treats it as unsigned for ordering and text: comparison and toString
 * mask it with 0xffff. equals and hashCode use the raw short, which gives the same equality
 * because masking is one-to-one.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
   private final short value;
   public static final UnsignedShort.Companion Companion = new UnsignedShort.Companion((DefaultConstructorMarker)null);

   private UnsignedShort(short value) {
      this.value = value;
   }

   public static final UnsignedShort of(short value) {
      // Each call creates a new instance, so compare instances with equals rather than ==.
      return new UnsignedShort(value);
   }

   public static short toPrimitive(short value) {
      return value;
   }

   public static boolean equalsValue(short value, Object other) {
      boolean result;
      if (!(other instanceof UnsignedShort)) {
         result = false;
      } else {
         result = value == ((UnsignedShort)other).getValue();
      }

      return result;
   }

   public static int hashValue(short value) {
      return Short.valueOf(value).hashCode();
   }

   public static String toUnsignedString(short value) {
      // Example: (short) -1 masks to 65535, so it prints as "65535".
      return String.valueOf(value & 0xffff);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Override
   public int compareTo(Object other) {
      short otherValue = ((UnsignedShort)other).getValue();
      // Masking makes -1 (65535) compare greater than 1, unlike a signed comparison; an argument
      // that is not an UnsignedShort fails the cast.
      return Intrinsics.compare(this.getValue() & 0xffff, otherValue & 0xffff);
   }

   @Override
   public boolean equals(Object other) {
      return equalsValue(this.value, other);
   }

   public final short getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return hashValue(this.value);
   }

   @Override
   public String toString() {
      return toUnsignedString(this.value);
   }
}
