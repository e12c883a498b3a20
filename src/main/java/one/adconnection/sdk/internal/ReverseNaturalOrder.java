/*
 * Singleton comparator that orders Comparable values from largest to smallest. Its reversed view
 * is the NaturalComparator singleton.
 */
package one.adconnection.sdk.internal;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE;

    static {
        INSTANCE = new ReverseNaturalOrder();
    }

    private ReverseNaturalOrder() {
    }

    public int compareReverse(Comparable a, final Comparable b) {
        Intrinsics.f(a, "a");
        Intrinsics.f(b, "b");
        // Arguments are swapped; for example, with a=1 and b=2 the result is 2.compareTo(1) > 0,
        // so 1 sorts after 2.
        return b.compareTo(a);
    }

    @Override
    public int compare(final Object o, final Object o2) {
        // Non-Comparable arguments throw ClassCastException.
        return this.compareReverse((Comparable)o, (Comparable)o2);
    }

    @Override
    public final Comparator reversed() {
        return NaturalComparator.INSTANCE;
    }
}
