package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListStringUtils {
    public static final String joinToString(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        // The elements are joined with no separator, so for example ["a","b"] becomes "ab".
        return kotlin.collections.k.p0((Iterable) list, "", null, null, 0, null, null, 62, null);
    }
}
