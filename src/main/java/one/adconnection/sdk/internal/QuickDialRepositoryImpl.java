/*
 * Implements QuickDialRepository by forwarding to WhowhoQuickDialDao. Observing returns the DAO's
 * list flow, and saving calls the DAO's insert with the caller's continuation.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.WhowhoQuickDialDao;
import com.melvevex.whowho.database.entities.WhowhoQuickDial;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class QuickDialRepositoryImpl implements QuickDialRepository {
    private final WhowhoQuickDialDao dao;

    public QuickDialRepositoryImpl(WhowhoQuickDialDao dao) {
        // Rejects a null DAO at construction instead of on first use.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    @Override
    public Flow observeQuickDials() {
        return this.dao.getQuickDialList();
    }

    @Override
    public Object saveQuickDial(WhowhoQuickDial dial, Continuation continuation) {
        // Passes the continuation through unchanged and returns whatever the DAO insert returns.
        return this.dao.insert(dial, continuation);
    }
}
