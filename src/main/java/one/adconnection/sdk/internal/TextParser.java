/*
 * Reads one font-character object from a Lottie JSON stream into a FontGlyph. parse walks the
 * object's keys through the NAMES options table and keeps the defaults (zero char, zero sizes,
 * null strings, empty shape list) for any key that is absent. Inside the data object it reads only
 * the shapes array, passing each element to ShapeParser2.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class TextParser {
    private static final JsonReader.Options SHAPE_NAMES = JsonReader.Options.of("shapes");
    /**
     * The position of each name is its case number in parse: ch is 0, size 1, w 2, style 3,
     * fFamily 4 and data 5.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");

    static FontGlyph parse(JsonReader reader, AnimationComposition composition) throws IOException {
        char c = 0;
        double size = 0.0d;
        double width = 0.0d;
        String style = null;
        String family = null;
        List<ShapeGroupModel> shapes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // Only the first character of the string is kept, and any further characters
                    // are dropped.
                    c = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    family = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Keys inside data other than shapes are skipped along with their values.
                        if (reader.selectName(SHAPE_NAMES) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                // Each parsed shape is cast to ShapeGroupModel, so every element
                                // of shapes must parse to one.
                                shapes.add((ShapeGroupModel) ShapeParser2.parseShape(reader, composition));
                            }
                            reader.endArray();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    // selectName gives -1 for a key that is not listed; skipping the name and then
                    // its value leaves the reader at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Closing the object leaves the reader just past this glyph, ready for the caller's next
        // value.
        reader.endObject();
        return new FontGlyph(shapes, c, size, width, style, family);
    }
}
