package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.SearchLog;

/**
 * Each method takes a continuation and returns Object, the shape of a suspending call seen from
 * Java.
 */
public interface SearchLogRepository {
    Object clearLogs(CoroutineContinuation continuation);

    Object deleteById(int id, CoroutineContinuation continuation);

    Object deleteByKeyword(String keyword, CoroutineContinuation continuation);

    Object getAllLogs(CoroutineContinuation continuation);

    Object insertLog(SearchLog searchLog, CoroutineContinuation continuation);

    Object saveSearch(String keyword, String type, CoroutineContinuation continuation);
}
