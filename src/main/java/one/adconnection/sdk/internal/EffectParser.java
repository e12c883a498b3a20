/*
 * Reads an "ef" array of effect objects and keeps a single value from it. parseEffects walks the
 * array and calls parseEffectValues for each element, and the last non-null result wins. Other
 * keys at both levels are passed over.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;

abstract class EffectParser {
   private static final JsonReader.Options effectNames = JsonReader.Options.of("ef");
   private static final JsonReader.Options effectValueNames = JsonReader.Options.of("ty", "v");

   private static ValueHolder parseEffectValues(JsonReader reader, LottieComposition composition) throws IOException {
      reader.n();
      ValueHolder value = null;
      // only the value of an entry whose type is 0 is read
      boolean isMatchingType = false;

      while(reader.q()) {
         int index = reader.selectName(effectValueNames);
         if (index != 0) {
            if (index != 1) {
               reader.D();
               reader.E();
            } else if (isMatchingType) {
               // A value is parsed and wrapped only after a "ty" of 0 has appeared earlier in the
               // same object. A "v" that comes before "ty" is skipped.
               value = new ValueHolder(KeyframeParser.parseValue(reader, composition));
            } else {
               reader.E();
            }
         } else {
            // A later "ty" in the same object replaces the flag, so the type seen last decides.
            isMatchingType = reader.u() == 0;
         }
      }

      reader.p();
      return value;
   }

   static ValueHolder parseEffects(JsonReader reader, LottieComposition composition) throws IOException {
      ValueHolder result = null;

      while(reader.q()) {
         if (reader.selectName(effectNames) != 0) {
            reader.D();
            reader.E();
         } else {
            reader.m();

            while(reader.q()) {
               ValueHolder value = parseEffectValues(reader, composition);
               // An element without a type-0 value returns null and leaves the earlier result in
               // place.
               if (value != null) {
                  result = value;
               }
            }

            reader.o();
         }
      }

      return result;
   }
}
