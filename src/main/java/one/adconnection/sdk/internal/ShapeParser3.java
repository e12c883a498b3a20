/*
 * Reads one ellipse-shape object from Lottie JSON. It picks up the name, position, size, hidden
 * flag and direction by key, skips every other key, and then builds an EllipseShape from whatever
 * was found.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;

abstract class ShapeParser3 {
  private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

  static EllipseShape parseShapeData(JsonReader reader, LottieComposition composition,
      int d) throws IOException {
    // The direction starts from the caller's d and is replaced if the object has its own "d" key.
    // Only the value 3 means reversed, so d = 3 gives true and any other number gives false.
    boolean isReversed = d == 3;
    // Keys that are absent leave these values null or false, and they are passed to EllipseShape
    // as they are.
    String name = null;
    AnimatableShape position = null;
    AnimatableFloat size = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = PathValueParser.parsePosition(reader, composition);
          break;
        case 2:
          size = ValueParser.parseSize(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          isReversed = reader.nextInt() == 3;
          break;
        default:
          // An unknown key is skipped together with its value so that the reader stays aligned on
          // the next name.
          reader.skipName();
          reader.skipValue();
      }
    }

    return new EllipseShape(name, position, size, isReversed, hidden);
  }
}
