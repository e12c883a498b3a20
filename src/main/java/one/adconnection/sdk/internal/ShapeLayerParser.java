/*
 * Reads one shape entry of a Lottie JSON document into a ShapeContentSource holding its name,
 * index, shape data and hidden flag.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;

abstract class ShapeLayerParser {
   static JsonReader.Options NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");

   static ShapeContentSource parseShapeLayer(JsonReader reader, LottieComposition composition) throws IOException {
      int index = 0;
      boolean hidden = false;
      Object shape = null;

      String name;
      ShapeDataModel nextShape;
      // Loops while q() returns true, acting on the index C gives for the four NAMES keys: 0 sets
      // the name, 1 the index, 2 parses the shape, 3 the hidden flag, and anything else calls E();
      // the last value read for each key wins.
      for(name = null; reader.q(); shape = nextShape) {
         int nameIndex = reader.C(NAMES);
         if (nameIndex != 0) {
            if (nameIndex != 1) {
               if (nameIndex != 2) {
                  if (nameIndex != 3) {
                     reader.E();
                     nextShape = (ShapeDataModel)shape;
                  } else {
                     hidden = reader.r();
                     nextShape = (ShapeDataModel)shape;
                  }
               } else {
                  nextShape = KeyframeParser.parseShapeValue(reader, composition);
               }
            } else {
               index = reader.u();
               nextShape = (ShapeDataModel)shape;
            }
         } else {
            name = reader.x();
            nextShape = (ShapeDataModel)shape;
         }
      }

      // Keys never seen keep their defaults: null name and shape, index 0, not hidden.
      return new ShapeContentSource(name, index, (ShapeDataModel)shape, hidden);
   }
}
