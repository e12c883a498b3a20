package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.MessagesDao;
import com.melvevex.whowho.database.entities.Messages;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements ItemRepository by forwarding each call to one MessagesDao method, with no caching in
 * between.
 */
public final class ItemRepositoryImpl implements ItemRepository {
    private final MessagesDao dao;

    @Inject
    public ItemRepositoryImpl(MessagesDao dao) {
        // Fails at construction, so a missing DAO is caught early instead of on first use.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    @Override
    public Object insert(Messages message, Continuation<? super Long> continuation) {
        return this.dao.insert(message, continuation);
    }

    @Override
    public Flow getItem(String id) {
        // The MMS text query; PartDataCache reads its first emission as a MessagesTuple.
        return this.dao.getMmsTextForWhoWho(id);
    }
}
