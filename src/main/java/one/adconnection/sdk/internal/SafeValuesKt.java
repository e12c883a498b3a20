/*
 * Null-tolerant helpers that turn possibly missing or malformed values into usable ones. The
 * OrDefault helpers return the input when it is non-null and the fallback otherwise. The
 * FromDigits parsers first strip every non-digit character, and they fall back on blank text or a
 * parse failure. Methods ending in $default take a mask whose lowest bit, when set, replaces the
 * second argument with a fixed default. Many helpers pass strings through stringOrDefault$default,
 * which maps null to "".
 */
package one.adconnection.sdk.internal;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public abstract class SafeValuesKt {
    public static final Object liveDataValueOr(LiveData liveData, Object defaultValue) {
        // Rejects a null LiveData before reading it.
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Object value = liveData.getValue();
        // With no current value the default is returned; if that is null too, an
        // IllegalStateException naming the LiveData is thrown.
        if (value == null) {
            if (defaultValue != null) {
                return defaultValue;
            }
            throw new IllegalStateException(liveData + " is null");
        }
        return value;
    }

    public static /* synthetic */ Object liveDataValueOr$default(LiveData liveData, Object defaultValue, int mask, Object unused) {
        // Mask bit 1 drops the caller's default, so a LiveData with no value then throws.
        defaultValue = liveDataValueOr(liveData, (mask & 1) != 0 ? null : defaultValue);
        return defaultValue;
    }

    public static final List orEmptyList(List list) {
        List items = list;
        // An empty list is also swapped for the shared empty list, so the same instance comes back
        // only when it has items.
        if (items != null && !items.isEmpty()) {
            return list;
        }
        return CollectionsKt.emptyList();
    }


    /**
     * Returns the first count characters when the string is long enough; otherwise the result is "".
     * Example: ("abc", 2) gives "ab", ("a", 2) gives "".
     */
    public static final String prefixOrEmpty(String text, int count) {
        boolean empty;
        // Null text counts as length 0 here. With null text and a count of zero or less, this test
        // passes and checkNotNull then throws.
        if (stringOrDefault$default(text, null, 1, null).length() >= count) {
            Intrinsics.checkNotNull(text);
            return StringsKt.take(text, count);
        }
        empty = stringOrDefault$default(text, null, 1, null).length() == 0;
        // This branch is reached only when the length is under count, so the second test fails and ""
        // is always returned.
        return ((!empty) && stringOrDefault$default(text, null, 1, null).length() >= count) ? stringOrDefault$default(text, null, 1, null) : "";
    }

    public static /* synthetic */ String prefixOrEmpty$default(String text, int count, int mask, Object unused) {
        // Without an explicit count the prefix is one character: "xy" gives "x", and "" gives "".
        if ((mask & 1) != 0) {
            count = 1;
        }
        return prefixOrEmpty(text, count);
    }

    public static final float floatOrDefault(Float value, float defaultValue) {
        Object result;
        try {
            // A null value yields the default; for example (null, 2.5f) gives 2.5f.
            result = Float.valueOf(value != null ? value.floatValue() : defaultValue);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Float.valueOf(defaultValue);
        }
        return ((Number) (result)).floatValue();
    }

    public static final String stringOrDefault(String value, String defaultValue) {
        Object result;
        // The fallback itself must not be null; this check throws before the value is looked at.
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        try {
            result = value == null ? defaultValue : value;
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = defaultValue;
        }
        return (String) (result);
    }

    public static /* synthetic */ String stringOrDefault$default(String value, String defaultValue, int mask, Object unused) {
        if ((mask & 1) != 0) {
            // An omitted default becomes "", which the other helpers rely on to treat null text as
            // empty.
            defaultValue = "";
        }
        return stringOrDefault(value, defaultValue);
    }

    public static final double doubleFromDigits(String text, double defaultValue) {
        Object result;
        // Removes every character outside 0-9, including signs and decimal points: "1,234.5"
        // becomes "12345" and parses to 12345.0, and "-7" gives 7.0.
        String digits = new Regex("[^0-9]").replace(stringOrDefault$default(text, null, 1, null), "");
        // Text with no digits, including null, returns the default without parsing.
        if (!StringsKt.isBlank(digits)) {
            try {
                result = Double.valueOf(Double.parseDouble(digits));
            } catch (Throwable th) {
                // A failed conversion falls back to the default.
                result = Double.valueOf(defaultValue);
            }
            return ((Number) (result)).doubleValue();
        }
        return defaultValue;
    }

    public static /* synthetic */ double doubleFromDigits$default(String text, double defaultValue, int mask, Object unused) {
        if ((mask & 1) != 0) {
            defaultValue = 0.0d;
        }
        return doubleFromDigits(text, defaultValue);
    }

    public static final long longFromDigits(String text, long defaultValue) {
        Object result;
        // Only digits survive, so "010-1234-5678" parses as 1012345678. A run of digits too large
        // for a long makes parseLong throw, and the default is returned.
        String digits = new Regex("[^0-9]").replace(stringOrDefault$default(text, null, 1, null), "");
        if (!StringsKt.isBlank(digits)) {
            try {
                result = Long.valueOf(Long.parseLong(digits));
            } catch (Throwable th) {
                // A failed conversion falls back to the default.
                result = Long.valueOf(defaultValue);
            }
            return ((Number) (result)).longValue();
        }
        return defaultValue;
    }

    public static final boolean booleanOrDefault(Boolean bool, boolean defaultValue) {
        Object result;
        try {
            // A null Boolean gives the default; otherwise its own value is returned.
            result = Boolean.valueOf(bool != null ? bool.booleanValue() : defaultValue);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Boolean.valueOf(defaultValue);
        }
        return ((Boolean) (result)).booleanValue();
    }

    public static final Object getItemOrLast(List list, int index) {
        List items = list;
        if (items != null && !items.isEmpty()) {
            // An index at or past the end returns the last element: for [a, b], index 5 gives b. A
            // negative index still goes to get and throws. A null or empty list returns null.
            return index >= list.size() ? CollectionsKt.last(list) : list.get(index);
        }
        return null;
    }

    public static final int intFromDigits(String text, int defaultValue) {
        Object result;
        // Digits only: "12345678901" is beyond Integer.MAX_VALUE, so parseInt fails and the
        // default is returned.
        String digits = new Regex("[^0-9]").replace(stringOrDefault$default(text, null, 1, null), "");
        if (!StringsKt.isBlank(digits)) {
            try {
                result = Integer.valueOf(Integer.parseInt(digits));
            } catch (Throwable th) {
                // A failed conversion falls back to the default.
                result = Integer.valueOf(defaultValue);
            }
            return ((Number) (result)).intValue();
        }
        return defaultValue;
    }

    public static /* synthetic */ int intFromDigits$default(String text, int defaultValue, int mask, Object unused) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        return intFromDigits(text, defaultValue);
    }

    public static final String intToStringOr(Integer num, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        // A non-null number becomes its decimal text, so 42 gives "42"; null gives the default.
        String text = num != null ? num.toString() : null;
        return text == null ? defaultValue : text;
    }

    public static /* synthetic */ String intToStringOr$default(Integer num, String defaultValue, int mask, Object unused) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        return intToStringOr(num, defaultValue);
    }

    public static final Object nonNullOr(Object value, Object defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static final int intOrDefault(Integer num, int defaultValue) {
        Object result;
        try {
            // Null maps to the default, so intOrDefault$default(null, 5, 1, null) gives 0 because
            // the mask replaces the 5.
            result = Integer.valueOf(num != null ? num.intValue() : defaultValue);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Integer.valueOf(defaultValue);
        }
        return ((Number) (result)).intValue();
    }

    public static /* synthetic */ int intOrDefault$default(Integer num, int defaultValue, int mask, Object unused) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        return intOrDefault(num, defaultValue);
    }

    public static final long longOrDefault(Long value, long defaultValue) {
        Object result;
        try {
            result = Long.valueOf(value != null ? value.longValue() : defaultValue);
        } catch (Throwable th) {
            // A failed conversion falls back to the default.
            result = Long.valueOf(defaultValue);
        }
        return ((Number) (result)).longValue();
    }

    public static /* synthetic */ long longOrDefault$default(Long value, long defaultValue, int mask, Object unused) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        return longOrDefault(value, defaultValue);
    }

    public static /* synthetic */ boolean booleanOrDefault$default(Boolean bool, boolean defaultValue, int mask, Object unused) {
        // An omitted default means false.
        if ((mask & 1) != 0) {
            defaultValue = false;
        }
        return booleanOrDefault(bool, defaultValue);
    }
}
