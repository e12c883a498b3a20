/*
 * Parses one mask object from a Lottie JSON stream into a Mask with a mode, a shape path, an
 * opacity and an inverted flag. Each key name is matched by switching on its hashCode and then
 * confirming with equals, which yields a small index. A second switch turns that index into a
 * field assignment, and the mode value goes through the same two-step match. Unmatched keys leave
 * the fields alone, and a missing key leaves its field at the default: false for inverted and null
 * for the other three.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;

abstract class MaskParser {

    static Mask parseMask(JsonReader reader, LottieComposition composition) throws IOException {
        boolean inverted = false;
        AnimatableIntegerValue opacity = null;
        ShapeDataModel shapePath = null;
        Mask.MaskMode maskMode = null;
        reader.n();
        while (reader.q()) {
            String name = reader.v();
            // 65535 is the no-match marker. It stays set unless a key below is confirmed by
            // equals, and then leads to the default branch of the next switch.
            char c = 65535;
            // The case labels are the String hashCode values of the key names, for example 111 for
            // o. The equals check is still needed because different strings can share a hash.
            switch (name.hashCode()) {
                case 111:
                    if (name.equals("o")) {
                        c = 2;
                        break;
                    }
                    break;
                case 3588:
                    if (name.equals("pt")) {
                        c = 1;
                        break;
                    }
                    break;
                case 3357091:
                    if (name.equals("mode")) {
                        c = 4;
                        break;
                    }
                    break;
                case 104433:
                    if (name.equals("inv")) {
                        c = 5;
                        break;
                    }
                    break;
            }
            // Index 1 reads the shape path, 2 the opacity, 4 the mode string and 5 the inverted
            // flag. Indexes 0 and 3 are never assigned above.
            switch (c) {
                case 1:
                    shapePath = ValueParser.parseShapeData(reader, composition);
                    continue;
                case 2:
                    opacity = ValueParser.parseAnimatableIntegerValue(reader, composition);
                    continue;
                case 4:
                    String maskModeName = reader.x();
                    char c2 = 65535;
                    switch (maskModeName.hashCode()) {
                        case 97:
                            if (maskModeName.equals("a")) {
                                c2 = 0;
                                break;
                            }
                            break;
                        case 105:
                            if (maskModeName.equals("i")) {
                                c2 = 1;
                                break;
                            }
                            break;
                        case 110:
                            if (maskModeName.equals("n")) {
                                c2 = 2;
                                break;
                            }
                            break;
                        case 115:
                            if (maskModeName.equals("s")) {
                                c2 = 3;
                                break;
                            }
                            break;
                    }
                    // Known mode letters map directly to a mode. Any other string, such as x, is
                    // logged through LogUtil.logInfo and falls back to MASK_MODE_ADD, so a present
                    // mode key never leaves the mode null.
                    switch (c2) {
                        case 0:
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case 1:
                            composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        case 2:
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        case 3:
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        default:
                            LogUtil.logInfo("Unknown mask mode " + maskModeName + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                    }
                    break;
                case 5:
                    inverted = reader.r();
                    break;
                default:
                    reader.E();
                    break;
            }
        }
        reader.p();
        return new Mask(maskMode, shapePath, opacity, inverted);
    }
}
