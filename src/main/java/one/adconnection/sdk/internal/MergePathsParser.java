/*
 * Reads one merge-paths object into a MergePaths. "nm" gives the name, "mm" gives the mode through
 * MergePathsMode.forId, and "hd" gives the hidden flag. Keys that are left out leave the name and
 * mode null and hidden false, and other keys are passed over.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

abstract class MergePathsParser {
   private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

   static MergePaths parse(JsonReader reader) throws IOException {
      String name = null;
      boolean hidden = false;
      MergePaths.MergePathsMode mode = null;

      while(reader.q()) {
         int index = reader.selectName(NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  reader.D();
                  reader.E();
               } else {
                  hidden = reader.r();
               }
            } else {
               mode = MergePaths.MergePathsMode.forId(reader.u());
            }
         } else {
            name = reader.x();
         }
      }

      return new MergePaths(name, mode, hidden);
   }
}
