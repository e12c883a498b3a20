/*
 * Reads one stroke object from a Lottie JSON stream into a ShapeStroke. Each key is matched by its
 * index in NAMES and parsed into a local variable, with color, width, opacity and dash values
 * delegated to KeyframeParser. After the object ends, a missing opacity, cap or join receives a
 * default before the ShapeStroke is built. Any dash entry also marks the composition as having a
 * dash pattern.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.LottieComposition;

abstract class ShapeStrokeParser {
  /**
   * The switch cases below follow this key order, so reordering or inserting keys requires
   * renumbering the cases.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
  private static final JsonReader.Options ITEM_KEYS = JsonReader.Options.of("n", "v");

  static ShapeStroke parseShapeStroke(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    AnimatableIntegerValue opacity = null;
    AnimatableValue width = null;
    AnimatableColor colorAnimation = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = (float) 0.0;
    AnimatableValue offset = null;
    boolean hidden = false;
    List<AnimatableValue> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          colorAnimation = KeyframeParser.parseColor(reader, composition);
          break;
        case 2:
          width = KeyframeParser.parseFloat(reader, composition);
          break;
        case 3:
          opacity = KeyframeParser.parseInteger(reader, composition);
          break;
        case 4:
          // Cap and join codes are 1-based, so 1 maps to the first enum constant. A code of 0, or
          // one above the number of constants, throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          // If the key is absent, miterLimit stays 0.
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          // Each array element is an object whose n names its role and whose v holds an animated
          // float.
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;

            reader.beginObject();
            AnimatableValue val = null;
            while (reader.hasNext()) {
              switch (reader.selectName(ITEM_KEYS)) {
                case 0:
                  n = reader.nextString();
                  break;

                case 1:
                  val = KeyframeParser.parseFloat(reader, composition);
                  break;

                default:
                  reader.skipName();
                  reader.skipValue();
                  break;
              }
            }
            reader.endObject();
            // An element without n leaves n null, and switching on a null String throws
            // NullPointerException. Unrecognised roles are dropped.
            switch (n) {
              case "o":
                // dash offset
                offset = val;
                break;
              case "d":
              case "g":
                // Dash and gap entries are appended in array order, and that order is the
                // pattern's order. An o entry sets the offset instead, and a later o replaces an
                // earlier one.
                composition.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
            }
          }
          reader.endArray();
          if (lineDashPattern.size() == 1) {
            // A single dash value is repeated so it is used for both dash and gap.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;


        default:
          reader.skipValue();
      }
    }

    // A missing opacity becomes a single value of 100.
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(
          new ListEntry<>(100)));
    }

    if (capType == null) {
      capType = ShapeStroke.LineCapType.BUTT;
    }

    if (joinType == null) {
      joinType = ShapeStroke.LineJoinType.MITER;
    }

    return new ShapeStroke(
        name, offset, lineDashPattern, colorAnimation, opacity, width, capType, joinType,
        miterLimit, hidden);
  }
}
