/*
 * Orders values by their own compareTo after Kotlin null checks reject either argument. reversed
 * hands back the shared ReverseOrderComparator instance instead of wrapping this one.
 */
package one.adconnection.sdk.internal;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class NaturalComparator implements Comparator
{
    public static final NaturalComparator INSTANCE = new NaturalComparator();

    private NaturalComparator()
    {
    }

    public int compare(Comparable comparable, Comparable anothercomparable)
    {
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(anothercomparable, "b");
        return comparable.compareTo(anothercomparable);
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        // A non-Comparable argument fails here with ClassCastException before any null check runs.
        return compare((Comparable)obj, (Comparable)obj1);
    }

    @Override
    public final Comparator reversed()
    {
        return ReverseOrderComparator.INSTANCE;
    }

}
