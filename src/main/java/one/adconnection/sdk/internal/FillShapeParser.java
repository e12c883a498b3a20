/*
 * Reads one fill shape object from a JSON stream, matching each key against a fixed option list
 * and keeping a default for any key that is absent, then builds a FillShape. Color and opacity are
 * parsed by AnimatedValueParser with the shared composition. Keys that are not recognized are
 * skipped.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

abstract class FillShapeParser {
  /**
   * The switch cases below follow this order: nm is 0, c is 1, o is 2, fillEnabled is 3, r is 4
   * and hd is 5. Reordering this list changes which case handles each key.
   */
  private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

  static FillShape parse(JsonReader reader, AnimationComposition composition) throws IOException {
    String name = null;
    IntegerAnimationValue opacity = null;
    ColorAnimationValue color = null;
    boolean fillEnabled = false;
    boolean hidden = false;
    // Defaults to 1, so a shape with no r key gets WINDING.
    int fillTypeInt = 1;

    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0: {
          name = reader.nextString();
          break;
        }
        case 1: {
          color = AnimatedValueParser.parseColor(reader, composition);
          break;
        }
        case 2: {
          opacity = AnimatedValueParser.parseInteger(reader, composition);
          break;
        }
        case 3: {
          fillEnabled = reader.nextBoolean();
          break;
        }
        case 4: {
          fillTypeInt = reader.nextInt();
          break;
        }
        case 5: {
          hidden = reader.nextBoolean();
          break;
        }
        default: {
          // An unknown key is skipped along with its value, which keeps the reader positioned on
          // the next name.
          reader.skipName();
          reader.skipValue();
        }
      }
    }

    // Without an o key, opacity becomes a single entry holding 100 instead of staying null; color,
    // by contrast, can still be null here.
    if (opacity == null) {
      opacity = new IntegerAnimationValue(Collections.singletonList(new ListEntry(Integer.valueOf(100))));
    }

    // Any r other than 1 maps to EVEN_ODD. For example, r=1 gives WINDING, while r=2 or r=0 gives
    // EVEN_ODD.
    Path.FillType fillType = fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new FillShape(name, fillEnabled, fillType, color, opacity, hidden);
  }
}
