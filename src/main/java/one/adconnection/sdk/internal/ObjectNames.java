/*
 * Provides the platform line separator, two precomputed hex string tables for 0–255, and class
 * names stripped of their package.
 */
package one.adconnection.sdk.internal;

import java.util.Formatter;

public abstract class ObjectNames {
   public static final String lineSeparator;
   private static final String[] hexStrings;
   private static final String[] plainStrings;

   static {
      String separator;
      try {
         // Formatting "%n" yields the platform line separator; any exception falls back to "\n".
         separator = (new Formatter()).format("%n").toString();
      } catch (Exception e) {
         separator = "\n";
      }

      lineSeparator = separator;
      // hexStrings holds two-digit lowercase hex and plainStrings unpadded hex: 5 gives "05" and
      // "5", 11 gives "0b" and "b", and 200 gives "c8" in both.
      hexStrings = new String[256];
      plainStrings = new String[256];

      int i;
      for(i = 0; i < 10; ++i) {
         StringBuilder builder = new StringBuilder(2);
         String[] hex = hexStrings;
         StringBuilder withZero = builder.append('0');
         StringBuilder withDigit = withZero.append(i);
         hex[i] = withDigit.toString();
         plainStrings[i] = String.valueOf(i);
      }

      char letter;
      for(i = 10; i < 16; ++i) {
         StringBuilder builder = new StringBuilder(2);
         String[] hex = hexStrings;
         letter = (char)(i + 97 - 10);
         StringBuilder withLetter = builder.append('0').append(letter);
         hex[i] = withLetter.toString();
         plainStrings[i] = String.valueOf(letter);
      }

      for(i = 16; i < hexStrings.length; ++i) {
         StringBuilder builder = new StringBuilder(2);
         String[] hex = hexStrings;
         String[] plain = plainStrings;
         String hexValue = Integer.toHexString(i);
         plain[i] = hexValue;
         hex[i] = builder.append(hexValue).toString();
      }

   }

   /**
    * Drops the package prefix and its dot: java.util.HashMap gives HashMap, and a nested class
    * keeps its Outer$Inner form. null gives "null_class", and a class without a package gives its
    * full name.
    */
   public static String getSimpleClassName(Class type) {
      if (type == null) {
         return "null_class";
      } else {
         Package typePackage = type.getPackage();
         if (typePackage != null) {
            return type.getName().substring(typePackage.getName().length() + 1);
         }

         return type.getName();
      }
   }

   public static String getSimpleObjectName(Object object) {
      return object == null ? "null_object" : getSimpleClassName(object.getClass());
   }
}
