/*
 * Discovers AdProvider2 implementations with ServiceLoader once, when ProviderOrdering is
 * initialized, and keeps them in a TreeSet sorted by name and then by ascending priority.
 * compareTo delegates to the shared comparator, and that is how the TreeSet orders them. first()
 * returns the lowest provider in that order.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.Comparator;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.TreeSet;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public interface AdProvider2 extends Comparable<AdProvider2> {
  String getName();

  int getPriority();

  CacheProvider getCacheManager();

  VideoPlayer create(Context context);

  ProviderOrdering ORDERING = ProviderOrdering.INSTANCE;

  final class ProviderOrdering {
    public static final ProviderOrdering INSTANCE = new ProviderOrdering();

    /**
     * compareValues places a null name before any non-null one.
     */
    private static final Comparator nameComparator =
        (first, second) -> ComparisonsKt.compareValues(((AdProvider2) first).getName(),
            ((AdProvider2) second).getName());

    // Orders by key first, then by priority
    public static final Comparator comparator = (first, second) -> {
      int compare = nameComparator.compare(first, second);
      // Example: two providers named "a" with priorities 2 and 1 tie on name, so the priority-1
      // provider sorts first.
      return compare == 0
          ? ComparisonsKt.compareValues(Integer.valueOf(((AdProvider2) first).getPriority()),
              Integer.valueOf(((AdProvider2) second).getPriority()))
          : compare;
    };

    public static Comparator getComparator() {
      return comparator;
    }

    public final TreeSet loadProviders() {
      Iterator iterator = ServiceLoader.load(AdProvider2.class).iterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "loader.iterator()");
      // Null entries are dropped. Providers with equal name and priority compare as 0, so only the
      // first one loaded is kept.
      return SequencesKt.toCollection(
          SequencesKt.filterNotNull(SequencesKt.asSequence(new FailureSkippingIterator(iterator)))
          , new TreeSet<>());
    }

    /**
     * Must stay below comparator, because the TreeSet's comparisons read it while this initializer
     * runs.
     */
    public static final TreeSet providers = INSTANCE.loadProviders();

    public final AdProvider2 first() {
      Object o = providers.first();
      Intrinsics.checkNotNullExpressionValue(o, "_providers.first()");
      return (AdProvider2) o;
    }
  }

  default int compareTo(AdProvider2 other) {
    Intrinsics.checkNotNullParameter(other, "other");
    return ProviderOrdering.getComparator().compare(this, other);
  }
}
