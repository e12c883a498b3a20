package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.DeleteRecentsDao;

import java.util.List;

/**
 * Repository that passes every call straight to the DAO, adding no caching, filtering or mapping
 * of its own.
 */
public final class DeleteRecentsRepository implements RemoteDataSource {
    private final DeleteRecentsDao deleteRecentsDao;

    public DeleteRecentsRepository(DeleteRecentsDao dao) {
        xp1.f(dao, "dao");
        this.deleteRecentsDao = dao;
    }

    @Override
    public Object fetchAuthorized(String str, String str2, s00 continuation) {
        return this.deleteRecentsDao.isDeleteRecent(str, str2, continuation);
    }

    @Override
    public Object submitBatch(List list, s00 continuation) {
        return this.deleteRecentsDao.insertAll(list, continuation);
    }

    @Override
    public rr0 provideLocalStore() {
        return this.deleteRecentsDao.getDeleteRecents();
    }

    @Override
    public rr0 provideStoreAt(int i) {
        // Passes the row limit i to the DAO unchanged.
        return this.deleteRecentsDao.getDeleteRecentsLimit(i);
    }
}
