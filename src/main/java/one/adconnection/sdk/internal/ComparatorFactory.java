/*
 * Builds comparators that order media files by bitrate, using the threshold taken from a rendering
 * config; createComparator wraps the bitrate comparator in BitrateComparator so it applies to
 * MediaFile objects.
 */
package one.adconnection.sdk.internal;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ComparatorFactory {
   public static final ComparatorFactory INSTANCE = new ComparatorFactory();
   public static final Comparator ascendingComparator = ComparisonsKt.naturalOrder();
   public static final Comparator descendingComparator = ComparisonsKt.reverseOrder();

   public final Comparator createBitrateThresholdComparator(int bitrateThreshold) {
      // Example with threshold 1000: bitrates 500, 800, 1500 and 2000 sort as 800, 500, 1500,
      // 2000, because both low values tie at -1 and fall back to descending order.
      return ((Comparator) new ThresholdComparator(bitrateThreshold)).thenComparing(descendingComparator);
   }

   public final Comparator createComparator(VideoAdsRenderingConfig optimizationOptions) {
      Intrinsics.checkNotNullParameter(optimizationOptions, "optimizationOptions");
      Comparator thresholdComparator = createBitrateThresholdComparator(optimizationOptions.getBitrateThreshold());
      return (Comparator)(new BitrateComparator(thresholdComparator));
   }
}
