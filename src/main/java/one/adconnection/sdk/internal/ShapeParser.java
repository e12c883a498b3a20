/*
 * Reads one shape-layer JSON object into a ShapeLayer. Each key is matched against a fixed name
 * table, and its value is handed to the keyframe or shape parser together with the composition.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;

abstract class ShapeParser {
   /**
    * Order matters because selectName returns a position in this list: 0 "nm" (name), 1 "p"
    * (shape), 2 "s" (float value), 3 "r" (color), 4 "hd" (hidden flag).
    */
   private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

   static ShapeLayer parseShapeLayer(JsonReader reader, LottieComposition composition) throws IOException {
      boolean hidden = false;
      String name = null;
      AnimatableShape shape = null;
      AnimatableFloat floatValue = null;
      AnimatableColor color = null;

      while (reader.q()) {
         int index = reader.selectName(NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        reader.E();
                     } else {
                        hidden = reader.r();
                     }
                  } else {
                     color = KeyframeParser.parseColor(reader, composition);
                  }
               } else {
                  floatValue = KeyframeParser.parseFloat(reader, composition);
               }
            } else {
               shape = ShapeDataParser.parseShape(reader, composition);
            }
         } else {
            name = reader.x();
         }
      }

      // Keys that never appear leave their fields null, and hidden false. A repeated key keeps the
      // last value read.
      return new ShapeLayer(name, shape, floatValue, color, hidden);
   }
}
