/*
 * Named item whose constructor hands NamedItem its name plus one static concurrent map shared by
 * every instance.
 */
package one.adconnection.sdk.internal;

import io.netty.util.internal.PlatformDependent;

import java.util.concurrent.ConcurrentMap;

public final class PooledConstant extends NamedItem {

    /**
     * Created once per class load, so all instances share this one map.
     */
    private static final ConcurrentMap pool = PlatformDependent.newConcurrentHashMap();

    @Deprecated
    public PooledConstant(String name) {
        super(pool, name);
    }
}
