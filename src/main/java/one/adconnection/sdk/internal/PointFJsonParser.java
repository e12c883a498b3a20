/*
 * Reads a point from JSON into a PointF by passing the reader and scale to PointParser. The
 * constructor is private, so INSTANCE is the only instance.
 */
package one.adconnection.sdk.internal;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFJsonParser implements JsonValueParser {

    public static final PointFJsonParser INSTANCE = new PointFJsonParser();

    private PointFJsonParser() {
    }

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return PointParser.parsePoint(reader, scale);
    }
}
