/*
 * Describes a closed range by a start and an inclusive end, with static helpers that test
 * membership and emptiness using only compareTo.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public interface ComparableRange {
  Comparable getEndInclusive();

  Comparable getStart();

  abstract class ComparableRangeUtils {
    public static boolean contains(ComparableRange range, Comparable value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndInclusive()) <= 0;
    }

    public static boolean isEmpty(ComparableRange range) {
      // Empty only when start sorts after end, so start equal to end still holds one value.
      return range.getStart().compareTo(range.getEndInclusive()) > 0;
    }
  }
}
