package one.adconnection.sdk.internal;

import java.util.List;

/**
 * listByAccount returns directly. The other calls take a CoroutineContinuation and return Object.
 */
public interface Repository {
    List listByAccount(long id);

    Object queryPage(String query, long id, int count, CoroutineContinuation continuation);

    Object updateFlag(String name, boolean enabled, CoroutineContinuation continuation);

    Object findByName(String name, CoroutineContinuation continuation);

    Object saveAll(List items, CoroutineContinuation continuation);
}
