/*
 * Compares numbers so that all values at or below a threshold tie at -1, while values above it
 * keep their own size.
 */
package one.adconnection.sdk.internal;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ThresholdComparator implements Comparator {
   public final int threshold;

   public ThresholdComparator(int threshold) {
      this.threshold = threshold;
   }

   // values at or below the threshold all rank as -1
   @Override
   public final int compare(Object first, Object second) {
      int firstValue = ((Number)first).intValue();
      Integer belowThreshold = -1;
      Integer firstKey = firstValue <= this.threshold ? belowThreshold : Integer.valueOf(firstValue);
      int secondValue = ((Number)second).intValue();
      // Example with threshold 1000: 500 vs 800 gives 0, 500 vs 1500 is negative, and 2000 vs 1500
      // is positive.
      return ComparisonsKt.compareValues(firstKey, secondValue > this.threshold ? Integer.valueOf(secondValue) : belowThreshold);
   }
}
