/*
 * SmishingApi backed entirely by a URL-result DAO: each method makes one DAO call, passing
 * coroutine continuations through and returning Flows unchanged. The method names differ from the
 * DAO operations, so the DAO call shows what each method really does.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao;
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public final class SmishingDetectionRepositoryImpl implements SmishingApi {
    private final SmishingDetectionUrlResultDao dao;

    public SmishingDetectionRepositoryImpl(SmishingDetectionUrlResultDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    @Override
    public Object checkSmishing(SmishingDetectionUrlResult req, Continuation continuation) {
        // Inserts the given result row through the DAO.
        return this.dao.insert(req, continuation);
    }

    @Override
    public Object checkUrl(String url, Continuation continuation) {
        // Passes the string as the argument to the DAO's removal of results before a specific
        // date.
        return this.dao.removeSmishingDetectionUrlResultsBeforeSpecificDate(url, continuation);
    }

    @Override
    public Flow observeUrl(String messageId, String url) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(url, "url");
        return this.dao.getUrlCountWithMessageId(messageId, url);
    }

    @Override
    public Flow fetchList(String messageId, int offset, int limit) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        return this.dao.getLatestSmishingDetectionUrlResults(messageId, offset, limit);
    }

    @Override
    public Object reportSmishing(String message, String messageId, String url, String transactionId, Continuation continuation) {
        Object result = this.dao.updateSmishingDetectionUrl(message, messageId, url, transactionId, continuation);
        // If the DAO suspends, the suspension marker is returned so the caller resumes later;
        // otherwise the DAO's value is dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
