/*
 * Reads one animated point value from a Lottie JsonReader. It checks whether the next token opens
 * an object and passes that flag to KeyframeJsonParser, along with the display scale from
 * CanvasUtils and PointValueParser.INSTANCE. It then wraps the resulting keyframe and the
 * composition in a PathValueKeyframe.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class JsonValueParser {
  static PathValueKeyframe parseValue(JsonReader reader, AnimationComposition composition)
      throws IOException {
    // peek only inspects the next token and does not consume it, so KeyframeJsonParser still
    // starts at that token.
    boolean isInOutObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    ListEntry keyframe =
        KeyframeJsonParser
            .parse(
                reader,
                composition,
                CanvasUtils.displayScale(),
                PointValueParser.INSTANCE,
                isInOutObject,
                false);
    return new PathValueKeyframe(composition, keyframe);
  }

}
