/*
 * Reads a colour as three or four JSON numbers, optionally wrapped in an array, and returns it as
 * a packed ARGB integer. A missing fourth number defaults to 1.0.
 */
package one.adconnection.sdk.internal;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser2 implements ValueParser {
    public static final ColorParser2 INSTANCE = new ColorParser2();

    private ColorParser2() {
    }

    @Override
    public Integer parse(JsonReader jsonReader, float f) throws IOException {
        boolean z = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            jsonReader.beginArray();
        }
        double s = jsonReader.nextDouble();
        double s2 = jsonReader.nextDouble();
        double s3 = jsonReader.nextDouble();
        double s4 = jsonReader.peek() == JsonReader.Token.NUMBER ? jsonReader.nextDouble() : 1.0d;
        if (z) {
            jsonReader.endArray();
        }
        // Components are treated as fractions from 0 to 1 only when red, green and blue are all at
        // most 1. Each is then multiplied by 255 and truncated, so 0.5 gives 127, and alpha is
        // scaled too if it is at most 1.
        if (s <= ((double) 1)) {
            if (s2 <= ((double) 1)) {
                if (s3 <= ((double) 1)) {
                    s *= (double) 255;
                    s2 *= (double) 255;
                    s3 *= (double) 255;
                    if (s4 <= ((double) 1)) {
                        s4 *= (double) 255;
                    }
                }
            }
        }
        return Integer.valueOf(Color.argb((int) s4, (int) s, (int) s2, (int) s3));
    }
}
