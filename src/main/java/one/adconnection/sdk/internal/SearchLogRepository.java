/*
 * Each method takes the caller's Continuation and returns Object, the Kotlin suspend-function
 * shape: the return is either the result or a suspension marker.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.SearchLog;
import kotlin.coroutines.Continuation;

public interface SearchLogRepository {
    Object clearLogs(Continuation continuation);

    Object deleteById(int id, Continuation continuation);

    Object deleteByKeyword(String keyword, Continuation continuation);

    Object getAllLogs(Continuation continuation);

    Object insertLog(SearchLog searchLog, Continuation continuation);

    Object saveSearch(String keyword, String type, Continuation continuation);
}
