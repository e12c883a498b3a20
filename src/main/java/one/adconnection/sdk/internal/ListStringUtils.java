/*
 * Joins list elements with no separator, prefix or suffix, so [a, b, c] becomes "abc". A limit of
 * -1 cuts nothing off.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListStringUtils {
    public static final String joinToString(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        return CollectionsKt.joinToString((Iterable) list, "", "", "", -1, "...", null);
    }
}
