package one.adconnection.sdk.internal;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null-tolerant conversions that fall back to a default rather than throwing, except where noted.
 */
public abstract class SafeValuesKt {
    /**
     * Throws when both the live value and the default are null, so pass a non-null default when
     * emptiness is allowed.
     */
    public static final Object liveDataValueOr(LiveData liveData, Object defaultValue) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Object value = liveData.getValue();
        if (value == null) {
            if (defaultValue != null) {
                return defaultValue;
            }
            throw new IllegalStateException(liveData + " is null");
        }
        return value;
    }

    /**
     * Bit 0 of the mask set means the default was omitted, which forces null and so the throwing
     * path.
     */
    public static /* synthetic */ Object liveDataValueOr$default(LiveData liveData, Object obj, int i, Object obj2) {
        obj = liveDataValueOr(liveData, (i & 1) != 0 ? null : obj);
        return obj;
    }

    /**
     * Null and empty lists both become the shared empty list; a non-empty list is returned as is.
     */
    public static final List orEmptyList(List list) {
        List items = list;
        if (items != null && !items.isEmpty()) {
            return list;
        }
        return CollectionsKt.emptyList();
    }


    /**
     * Returns the first i characters when the string is long enough; otherwise the result is "".
     * Example: ("abc", 2) gives "ab", ("a", 2) gives "".
     */
    public static final String prefixOrEmpty(String str, int i) {
        boolean empty;
        if (stringOrDefault$default(str, null, 1, null).length() >= i) {
            Intrinsics.checkNotNull(str);
            return StringsKt.take(str, i);
        }
        empty = stringOrDefault$default(str, null, 1, null).length() == 0;
        // This branch is reached only when the length is under i, so the second test fails and ""
        // is always returned.
        return ((!empty) && stringOrDefault$default(str, null, 1, null).length() >= i) ? stringOrDefault$default(str, null, 1, null) : "";
    }

    /**
     * Omitted length defaults to 1, giving the first character or "".
     */
    public static /* synthetic */ String prefixOrEmpty$default(String str, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 1;
        }
        return prefixOrEmpty(str, i);
    }

    public static final float floatOrDefault(Float f, float f2) {
        Object result;
        try {
            result = Float.valueOf(f != null ? f.floatValue() : f2);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Float.valueOf(f2);
        }
        return ((Number) (result)).floatValue();
    }

    public static final String stringOrDefault(String str, String str2) {
        Object result;
        Intrinsics.checkNotNullParameter(str2, "default");
        try {
            result = str == null ? str2 : str;
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = str2;
        }
        return (String) (result);
    }

    public static /* synthetic */ String stringOrDefault$default(String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "";
        }
        return stringOrDefault(str, str2);
    }

    /**
     * Drops every non-digit before parsing, so "1,234.5" reads as 12345.0, and signs are lost. An
     * empty or blank result returns the default.
     */
    public static final double doubleFromDigits(String str, double d) {
        Object result;
        String digits = new Regex("[^0-9]").replace(stringOrDefault$default(str, null, 1, null), "");
        if (!StringsKt.isBlank(digits)) {
            try {
                result = Double.valueOf(Double.parseDouble(digits));
            } catch (Throwable th) {
                // A failed conversion falls back to the default.
                result = Double.valueOf(d);
            }
            return ((Number) (result)).doubleValue();
        }
        return d;
    }

    public static /* synthetic */ double doubleFromDigits$default(String str, double d, int i, Object obj) {
        if ((i & 1) != 0) {
            d = 0.0d;
        }
        return doubleFromDigits(str, d);
    }

    /**
     * Digits only, as above; more than 19 digits overflow long, parsing fails, and the default is
     * returned.
     */
    public static final long longFromDigits(String str, long j) {
        Object result;
        String digits = new Regex("[^0-9]").replace(stringOrDefault$default(str, null, 1, null), "");
        if (!StringsKt.isBlank(digits)) {
            try {
                result = Long.valueOf(Long.parseLong(digits));
            } catch (Throwable th) {
                // A failed conversion falls back to the default.
                result = Long.valueOf(j);
            }
            return ((Number) (result)).longValue();
        }
        return j;
    }

    public static final boolean booleanOrDefault(Boolean bool, boolean z) {
        Object result;
        try {
            result = Boolean.valueOf(bool != null ? bool.booleanValue() : z);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Boolean.valueOf(z);
        }
        return ((Boolean) (result)).booleanValue();
    }

    /**
     * An index past the end yields the last element, for example 7 on a 3-item list gives item 2;
     * a negative index still throws.
     */
    public static final Object getItemOrLast(List list, int i) {
        List items = list;
        if (items != null && !items.isEmpty()) {
            return i >= list.size() ? CollectionsKt.last(list) : list.get(i);
        }
        return null;
    }

    /**
     * Digits only; values above Integer.MAX_VALUE such as "3000000000" fail parsing and return the
     * default.
     */
    public static final int intFromDigits(String str, int i) {
        Object result;
        String digits = new Regex("[^0-9]").replace(stringOrDefault$default(str, null, 1, null), "");
        if (!StringsKt.isBlank(digits)) {
            try {
                result = Integer.valueOf(Integer.parseInt(digits));
            } catch (Throwable th) {
                // A failed conversion falls back to the default.
                result = Integer.valueOf(i);
            }
            return ((Number) (result)).intValue();
        }
        return i;
    }

    public static /* synthetic */ int intFromDigits$default(String str, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return intFromDigits(str, i);
    }

    /**
     * Null gives the default; any other value gives its decimal text.
     */
    public static final String intToStringOr(Integer num, String str) {
        Intrinsics.checkNotNullParameter(str, "default");
        String text = num != null ? num.toString() : null;
        return text == null ? str : text;
    }

    public static /* synthetic */ String intToStringOr$default(Integer num, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        return intToStringOr(num, str);
    }

    public static final Object nonNullOr(Object obj, Object obj2) {
        return obj == null ? obj2 : obj;
    }

    public static final int intOrDefault(Integer num, int i) {
        Object result;
        try {
            result = Integer.valueOf(num != null ? num.intValue() : i);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Integer.valueOf(i);
        }
        return ((Number) (result)).intValue();
    }

    public static /* synthetic */ int intOrDefault$default(Integer num, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return intOrDefault(num, i);
    }

    public static final long longOrDefault(Long l, long j) {
        Object result;
        try {
            result = Long.valueOf(l != null ? l.longValue() : j);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Long.valueOf(j);
        }
        return ((Number) (result)).longValue();
    }

    public static /* synthetic */ long longOrDefault$default(Long l, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        return longOrDefault(l, j);
    }

    public static /* synthetic */ boolean booleanOrDefault$default(Boolean bool, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return booleanOrDefault(bool, z);
    }
}
