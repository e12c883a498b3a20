/*
 * Reads one shape entry from a JSON reader and returns the matching layer factory. It first scans
 * keys for the type code, remembering a "d" value seen along the way, then hands the reader to the
 * parser for that type, runs E until q is false and calls p before returning. A missing type
 * yields null, and an unknown type logs a warning and also yields null.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class ShapeParser2 {
    /**
     * Index 0 of these options is "ty" and index 1 is "d"; the switch below relies on those
     * positions.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("ty", "d");

    static LayerFactory parse(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        jsonReader.n();
        String nm = null;
        // Defaults to 2; because the loop stops at the type key, a "d" placed after it is not read
        // here and the default goes to the ellipse and polystar parsers.
        int d = 2;
        // Stop reading keys as soon as the shape type is known
        typeLoop:
        while (jsonReader.q()) {
            int i = jsonReader.C(NAMES);
            switch (i) {
                case 0:
                    nm = jsonReader.x();
                    break typeLoop;
                case 1:
                    d = jsonReader.u();
                    break;
                default:
                    jsonReader.D();
                    jsonReader.E();
            }
        }
        // Needed before the string switch, which would throw NullPointerException on null;
        // returning here also skips the trailing loop and p.
        if (nm == null) {
            return null;
        }


        LayerFactory shape = null;
        switch (nm) {
            case "sh":
                shape = ShapeLayerParser.parseShapeLayer(jsonReader, composition);
                break;
            case "el":
                shape = EllipseParser.parse(jsonReader, composition, d);
                break;
            case "rc":
                shape = ShapeParser.parseShapeLayer(jsonReader, composition);
                break;
            case "tr":
                shape = TransformParser.parseTransform(jsonReader, composition);
                break;
            case "fl":
                shape = FillShapeParser.parse(jsonReader, composition);
                break;
            case "st":
                shape = StrokeParser.parse(jsonReader, composition);
                break;
            case "gf":
                shape = GradientFillParser.parse(jsonReader, composition);
                break;
            case "gs":
                shape = GradientStrokeParser.parse(jsonReader, composition);
                break;
            case "gr":
                shape = ShapeGroupParser.parse(jsonReader, composition);
                break;
            case "mm":
                shape = MergePathsParser.parse(jsonReader);
                // Merge paths still produce a shape; the composition only records a warning.
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case "rd":
                shape = RoundedCornersParser.parse(jsonReader, composition);
                break;
            case "rp":
                shape = RepeaterParser.parse(jsonReader, composition);
                break;
            case "sr":
                shape = PolystarParser.parse(jsonReader, composition, d);
                break;
            case "tm":
                shape = TrimPathParser.parse(jsonReader, composition);
                break;
            default:
                // shape stays null, but the trailing loop and p still run before returning.
                AnimationLogger.warning("Unknown shape type " + nm);
                break;
        }

        while (jsonReader.q()) {
            jsonReader.E();
        }
        jsonReader.p();
        return shape;
    }
}
