/*
 * Reads one gradient fill object from a Lottie JSON stream into a GradientFill, filling a local
 * variable for each recognised key. The nested color object is read in its own inner loop, where
 * the count read earlier is handed to the stop parser. Keys that never appear fall back to
 * defaults: opacity becomes a constant 100, the fill rule WINDING and hidden false. Name, gradient
 * type, both points and the color stops stay null when absent.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;
import com.airbnb.lottie.LottieComposition;

abstract class GradientFillParser {
    private static final JsonReader.a_2 NAMES = JsonReader.a_2.a("nm", "g", "o", "t", "s", "e", "r", "hd");
    private static final JsonReader.a_2 POINTS_NAMES = JsonReader.a_2.a("p", "k");

    static GradientFill parseGradientFill(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloat startPoint = null;
        AnimatableFloat endPoint = null;
        KeyframeAligner colorStops = null;
        GradientType gradientType = null;
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;
        while (reader.q()) {
            switch (reader.C(NAMES)) {
                case 0:
                    name = reader.x();
                    break;
                case 1: {
                    reader.n();
                    // Stays -1 when the stops key comes before the count, so parseGradientStops
                    // then receives -1 rather than a real count.
                    int pointCount = -1;
                    while (reader.q()) {
                        int colorPointsName = reader.C(POINTS_NAMES);
                        switch (colorPointsName) {
                            case 0:
                                pointCount = reader.u();
                                break;
                            case 1:
                                colorStops = ValueParser.parseGradientStops(reader, composition, pointCount);
                                break;
                            default:
                                reader.D();
                                reader.E();
                                break;
                        }
                    }
                    reader.p();
                    break;
                }
                case 2:
                    opacity = ValueParser.parseAnimatableIntegerValue(reader, composition);
                    break;
                case 3:
                    // Only the value 1 selects LINEAR; every other integer, such as 2, selects
                    // RADIAL.
                    gradientType = reader.u() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = ValueParser.parseAnimatableFloat(reader, composition);
                    break;
                case 5:
                    endPoint = ValueParser.parseAnimatableFloat(reader, composition);
                    break;
                case 6:
                    // Only 1 keeps WINDING; any other value, such as 2, switches to EVEN_ODD. If
                    // the key is absent, the WINDING default set above remains.
                    fillType = reader.u() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.r();
                    break;
                default:
                    reader.D();
                    reader.E();
                    break;
            }
        }
        // A missing opacity becomes a single fixed entry of 100 rather than null, so the
        // GradientFill always receives an opacity value.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(new ListEntry(100)));
        }
        // The two null arguments are passed unconditionally; nothing parsed here supplies them.
        return new GradientFill(name, gradientType, fillType, colorStops, opacity, startPoint, endPoint, null, null, hidden);
    }
}
