package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.MemoListDao;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin layer over MemoListDao, kept so that DatabaseDataModule's binding of MemoListRepository has an
 * implementation Dagger can construct; it adds no caching or mapping of its own.
 */
public final class MemoListRepositoryImpl implements MemoListRepository {
    private final MemoListDao dao;

    @Inject
    public MemoListRepositoryImpl(MemoListDao dao) {
        // Fails at construction, so a missing DAO is caught early instead of on first use.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
