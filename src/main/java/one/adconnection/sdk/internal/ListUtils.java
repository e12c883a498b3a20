/*
 * Small null-tolerant helpers for collections and string arguments.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class ListUtils {

    public static final ListUtils INSTANCE = new ListUtils();

    private ListUtils() {
    }

    /**
     * Returns false for null as well as for an empty collection, so callers need no separate null
     * check.
     */
    public static final boolean isNotEmpty(@Nullable Collection<?> collection) {
        return !(collection == null || collection.isEmpty());
    }

    /**
     * Keeps arguments in their order and drops nulls and strings that are empty or
     * whitespace-only; duplicates stay. For example, ("a", null, " ", "b") gives [a, b]. The array
     * itself must not be null.
     */
    public static final List<String> filterNotBlank(String... args) {
        List<String> list = new ArrayList<>();
        for (String arg : args) {
            boolean isBlank = arg == null || StringsKt.isBlank(arg);
            if (!isBlank) {
                list.add(arg);
            }
        }
        return list;
    }
}
