/*
 * Declares an abstract Map that also implements SafeIterable, and exposes one static Companion
 * instance created through a constructor that takes a marker argument and delegates to the private
 * no-argument constructor.
 */
package one.adconnection.sdk.internal;

import java.util.Map;

public abstract class AbstractReadOnlyMap implements Map, SafeIterable {

    public static final AbstractReadOnlyMap.Companion Companion = new AbstractReadOnlyMap.Companion((DefaultConstructorMarker) null);

    public static final String checkEntry(AbstractReadOnlyMap map, Map.Entry entry) {
        throw null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {}
    }
}
