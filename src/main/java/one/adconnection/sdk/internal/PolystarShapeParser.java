/*
 * Reads one polystar shape object from Lottie animation JSON into a PolystarShape. Each known key
 * is matched by its index in the options table and delegated to the matching animated-value or
 * position parser with the shared composition; unknown keys are skipped. Fields absent from the
 * JSON stay null, hidden defaults to false, and the direction starts from the caller-supplied
 * value.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class PolystarShapeParser {
   /**
    * Each key's index here is its case number in the switch below, so the order must not change:
    * "nm" is 0 and "d" is 10.
    */
   private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

   static PolystarShape parse(JsonReader jsonReader, AnimationComposition composition, int d) throws IOException {
      String name = null;
      PolystarShape.Type type = null;
      AnimatableColor10 points = null;
      AnimatedPosition position = null;
      AnimatableColor10 rotation = null;
      AnimatableColor10 outerRadius = null;
      AnimatableColor10 outerRoundedness = null;
      AnimatableColor10 innerRadius = null;
      AnimatableColor10 innerRoundedness = null;
      boolean hidden = false;
      // Reversed means a direction value of 3; the caller's d seeds it and a "d" key in the JSON
      // overrides it, e.g. d=3 with no key yields true, while a key of 1 yields false.
      boolean reversed = d == 3;

      while (jsonReader.hasNext()) {
         // selectName returns -1 for a name missing from the table, which lands in the default
         // branch.
         switch (jsonReader.selectName(NAMES)) {
            case 0:
               name = jsonReader.nextString();
               break;
            case 1:
               type = PolystarShape.Type.forValue(jsonReader.nextInt());
               break;
            case 2:
               points = AnimatedValueParser.parseFloat(jsonReader, composition, false);
               break;
            case 3:
               position = PositionParser.parse(jsonReader, composition);
               break;
            case 4:
               rotation = AnimatedValueParser.parseFloat(jsonReader, composition, false);
               break;
            case 5:
               // Both radii go through parseDefaultFloat, unlike the other numeric keys, which use
               // parseFloat with a false flag.
               outerRadius = AnimatedValueParser.parseDefaultFloat(jsonReader, composition);
               break;
            case 6:
               outerRoundedness = AnimatedValueParser.parseFloat(jsonReader, composition, false);
               break;
            case 7:
               innerRadius = AnimatedValueParser.parseDefaultFloat(jsonReader, composition);
               break;
            case 8:
               innerRoundedness = AnimatedValueParser.parseFloat(jsonReader, composition, false);
               break;
            case 9:
               hidden = jsonReader.nextBoolean();
               break;
            case 10:
               reversed = jsonReader.nextInt() == 3;
               break;
            default:
               jsonReader.skipName();
               // On a miss selectName leaves the name unread, so both the name and its value are
               // skipped to keep the reader on the next key.
               jsonReader.skipValue();
         }
      }

      // Argument order differs from key order: each inner value comes before its outer
      // counterpart, so keep the arguments in this order.
      return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, reversed);
   }
}
