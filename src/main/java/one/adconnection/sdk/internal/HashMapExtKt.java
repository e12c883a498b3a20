/*
 * Does a reverse lookup by scanning keys in HashMap iteration order and returning the first key
 * whose value equals the argument, compared null-safely. It returns null when nothing matches.
 */
package one.adconnection.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class HashMapExtKt {
    public static final Object findKeyByValue(HashMap map, Object value) {
        Iterator iterator = map.keySet().iterator();

        Object key;
        while(true) {
            if (!iterator.hasNext()) {
                key = null;
                break;
            }

            key = iterator.next();
            if (Intrinsics.areEqual(value, map.get(key))) {
                break;
            }
        }

        return key;
    }
}
