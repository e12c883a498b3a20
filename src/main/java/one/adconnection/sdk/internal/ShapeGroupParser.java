/*
 * Reads one shape group object from a Lottie JSON stream into a ShapeGroup holding its name, its
 * hidden flag and its child items.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieComposition;

abstract class ShapeGroupParser {
    /**
     * The order of the options decides which case the switch takes: 0 for nm, 1 for hd and 2 for
     * it.
     */
    private static final JsonReader.Options shapeGroupOptions = JsonReader.Options.of("nm", "hd", "it");

    static ShapeGroup parseShapeGroup(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<LayerFactory> items = new ArrayList();

        while (reader.q()) {
            // Keys other than the three options reach the default branch, so parsing continues
            // past them.
            switch (reader.C(shapeGroupOptions)) {
                case 0:
                    name = reader.x();
                    break;
                case 1:
                    hidden = reader.r();
                    break;
                case 2:
                    reader.m();
                    while (reader.q()) {
                        LayerFactory newItem = ShapeParser2.parseShape(reader, composition);
                        // Items the shape parser returns as null are dropped, so the list holds
                        // only non-null entries.
                        if (newItem != null) {
                            items.add(newItem);
                        }
                    }
                    reader.o();
                    break;
                default:
                    reader.E();
                    break;
            }
        }
        // name stays null and hidden stays false when their keys are absent. items is empty in
        // that case but never null.
        return new ShapeGroup(name, items, hidden);
    }
}
