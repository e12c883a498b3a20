/*
 * Data access methods. Four of them take a Kotlin Continuation and return Object, which is how
 * Java calls suspending functions. listByAccount returns a List directly.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface Repository {
    List listByAccount(long id);

    Object queryPage(String query, long id, int count, Continuation continuation);

    Object updateFlag(String name, boolean enabled, Continuation continuation);

    Object findByName(String name, Continuation continuation);

    Object saveAll(List items, Continuation continuation);
}
