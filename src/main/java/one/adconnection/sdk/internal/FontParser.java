/*
 * Reads one font JSON object into a FontRequest.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class FontParser {
  private static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  static FontRequest parseFont(JsonReader reader) throws IOException {
    reader.beginObject();
    String family = null;
    String name = family;
    String style = name;
    float ascent = 0f;

    while (reader.hasNext()) {
      // selectName returns the key's index in FONT_NAMES, so case 0 is fFamily and case 3 is
      // ascent; reordering the options would break the cases. Unknown keys are skipped together
      // with their value. A missing key leaves its string null or ascent at 0.
      switch (reader.selectName(FONT_NAMES)) {
        case 0:
          family = reader.nextString();
          break;
        case 1:
          name = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();
    return new FontRequest(family, name, style, ascent);
  }
}
