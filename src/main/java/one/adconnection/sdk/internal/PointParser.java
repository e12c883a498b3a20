/*
 * Parses colors, points and point lists from Lottie JSON with a streaming JsonReader, multiplying
 * point coordinates by a caller-given scale. parsePoint peeks at the next token and dispatches to
 * one of three shapes: an [x, y, ...] array, an {"x":..,"y":..} object, or bare numbers inside an
 * array the caller has already opened. parseFloatValue accepts either a number or an array whose
 * first element is taken. Each method consumes exactly the value it reads, apart from the
 * bare-number form, so the reader is left positioned at the next sibling.
 */
package one.adconnection.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class PointParser {
    /**
     * selectName returns 0 for "x", 1 for "y" and -1 for any other key.
     */
    private static final JsonReader.Options XY_KEYS = JsonReader.Options.of("x", "y");

    /**
     * Components are expected in the range 0 to 1 and are scaled and truncated; for example [1,
     * 0.5, 0, 1] gives r 255, g 127, b 0, the fourth value is skipped, and alpha is always 255.
     */
    static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255.0);
        int g = (int) (reader.nextDouble() * 255.0);
        int b = (int) (reader.nextDouble() * 255.0);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    /**
     * Keys that are missing leave x or y at 0, and unknown keys are skipped along with their
     * values, so {"y":3} with scale 2 yields (0, 6).
     */
    private static PointF parsePointObject(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(XY_KEYS)) {
                case 0:
                    // Each coordinate may itself be a number or a one-element array, both handled
                    // by parseFloatValue.
                    x = parseFloatValue(reader);
                    break;
                case 1:
                    y = parseFloatValue(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    private static PointF parsePointArray(JsonReader reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Skips any extra elements, such as a third coordinate, until the closing bracket, so [1,
        // 2, 9] with scale 1 yields (1, 2).
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    /**
     * Reads from an array the caller has already opened and skips its remaining elements, but it
     * does not consume the closing bracket, which the caller must close.
     */
    private static PointF parsePointNumbers(JsonReader reader, float scale) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }

    static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return parsePointArray(reader, scale);
            case BEGIN_OBJECT:
                return parsePointObject(reader, scale);
            case NUMBER:
                return parsePointNumbers(reader, scale);
            default:
                // Tokens such as STRING or NULL are rejected rather than defaulted.
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    /**
     * Each element must be an inner array that is opened here, read by parsePoint (usually the
     * bare-number path) and closed here; for example [[1,2],[3,4]] with scale 2 gives (2,4) and
     * (6,8). The loop stops at the first element that is not an array, and the outer endArray then
     * requires the list to be finished.
     */
    static List parsePointList(JsonReader reader, float scale) throws IOException {
        List points = new ArrayList();

        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    /**
     * Takes the first element of an array and skips the rest, so [5, 9] returns 5; an empty array
     * fails on nextDouble.
     */
    static float parseFloatValue(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float val = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return val;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
