/*
 * Parses a text-animator JSON object into TextStyleData. parseAnimation scans the outer object for
 * key "a" and hands its value to parseTextDocument. That method reads "fc" and "sc" through
 * KeyframeParser.parseColor and "sw" and "t" through KeyframeParser.parseFloat. Other keys at
 * either level fall to the default branch, and properties that never appear stay null in the
 * result.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;

public abstract class TextJsonParser {
    private static final JsonReader.Options ANIMATION_KEY = JsonReader.Options.of("a");
    private static final JsonReader.Options TEXT_PROPERTY_KEYS = JsonReader.Options.of("fc", "sc", "sw", "t");

    public static TextStyleData parseAnimation(JsonReader reader, LottieComposition composition) throws IOException {
        TextStyleData animatableTextProperties = null;

        reader.n();
        while (reader.q()) {
            // If "a" appears more than once, the later parse replaces the earlier one.
            switch (reader.C(ANIMATION_KEY)) {
                case 0:
                    animatableTextProperties = parseTextDocument(reader, composition);
                    break;
                default:
                    reader.D();
                    reader.E();
            }
        }
        reader.p();

        // Without an "a" key the caller still gets a non-null TextStyleData, with all four
        // properties null.
        if (animatableTextProperties == null) {
            return new TextStyleData(null, null, null, null);
        }

        return animatableTextProperties;
    }

    private static TextStyleData parseTextDocument(JsonReader reader, LottieComposition composition)
            throws IOException {
        reader.n();

        AnimatableValue color = null;
        AnimatableValue strokeColor = null;
        AnimatableColor strokeWidth = null;
        AnimatableColor tracking = null;

        while (reader.q()) {
            // Cases 0 to 3 follow the positions of "fc", "sc", "sw" and "t" in TEXT_PROPERTY_KEYS,
            // so reordering that list changes which field each value lands in.
            switch (reader.C(TEXT_PROPERTY_KEYS)) {
                case 0:
                    color = KeyframeParser.parseColor(reader, composition);
                    break;
                case 1:
                    strokeColor = KeyframeParser.parseColor(reader, composition);
                    break;
                case 2:
                    strokeWidth = KeyframeParser.parseFloat(reader, composition);
                    break;
                case 3:
                    tracking = KeyframeParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.D();
                    reader.E();
            }
        }
        reader.p();

        return new TextStyleData(color, strokeColor, strokeWidth, tracking);
    }
}
