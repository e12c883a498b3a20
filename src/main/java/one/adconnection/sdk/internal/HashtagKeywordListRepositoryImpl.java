package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.HashTagKeywordListDao;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin layer over HashTagKeywordListDao, kept so that DatabaseDataModule's binding of HashtagKeywordListRepository has an
 * implementation Dagger can construct; it adds no caching or mapping of its own.
 */
public final class HashtagKeywordListRepositoryImpl implements HashtagKeywordListRepository {
    private final HashTagKeywordListDao dao;

    @Inject
    public HashtagKeywordListRepositoryImpl(HashTagKeywordListDao dao) {
        // Fails at construction, so a missing DAO is caught early instead of on first use.
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
