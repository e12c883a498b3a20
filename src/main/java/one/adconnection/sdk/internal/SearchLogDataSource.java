/*
 * Repository that forwards each call to SearchLogDao, passing the caller's Continuation through so
 * that the DAO's result or its suspension marker comes back unchanged. Only clearLogs rewrites a
 * finished result, turning it into Unit. The DAO arrives through @Inject constructor injection.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.SearchLogDao;
import com.melvevex.whowho.database.entities.SearchLog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import javax.inject.Inject;

public final class SearchLogDataSource implements SearchLogRepository {

    private final SearchLogDao searchLogDao;

    @Inject
    public SearchLogDataSource(SearchLogDao dao) {
        // A null DAO throws NullPointerException naming "dao", so later calls never meet a null
        // field.
        Intrinsics.checkNotNullParameter(dao, "dao");
        searchLogDao = dao;
    }

    @Override
    public Object saveSearch(String keyword, String value, Continuation continuation) {
        // Passes both the keyword and the value to schLogUpdate.
        return searchLogDao.schLogUpdate(keyword, value, continuation);
    }

    @Override
    public Object insertLog(SearchLog searchLog, Continuation continuation) {
        return searchLogDao.insert(searchLog, continuation);
    }

    @Override
    public Object clearLogs(Continuation continuation) {
        final Object result = searchLogDao.deleteAll(continuation);
        // A COROUTINE_SUSPENDED result is returned so the caller suspends and is resumed later
        // through the continuation, and a finished result is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteByKeyword(String keyword, Continuation continuation) {
        // Forwards the keyword to schLogCnt and returns whatever that call gives.
        return searchLogDao.schLogCnt(keyword, continuation);
    }

    @Override
    public Object getAllLogs(Continuation continuation) {
        return searchLogDao.getAll(continuation);
    }

    @Override
    public Object deleteById(int id, Continuation continuation) {
        return searchLogDao.deleteSearchLog(id, continuation);
    }

}
