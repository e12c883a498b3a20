/*
 * Backs a contact-last repository with a single DAO held for the object's whole life; no method
 * adds logic beyond the call it forwards, except boxing for the count.
 */
package one.adconnection.sdk.internal;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.melvevex.whowho.database.dao.ContactLastDao;
import com.melvevex.whowho.database.entities.ContactLast;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ContactLastRepository by forwarding each call to one dao method. The continuation is passed
 * through where the dao accepts one.
 */
public final class ContactLastRepositoryImpl implements ContactLastRepository {
    private final ContactLastDao dao;

    public ContactLastRepositoryImpl(ContactLastDao contactLastDao) {
        Intrinsics.checkNotNullParameter(contactLastDao, "dao");
        this.dao = contactLastDao;
    }

    @Override
    public Object deleteContacts(List list, Continuation continuation) {
        // The list goes to removeBlockHistroyList unchanged, with no check here for null or empty
        // input.
        return this.dao.removeBlockHistroyList(list, continuation);
    }

    @Override
    public Object upsertContactLast(ContactLast contactLast, Continuation continuation) {
        return this.dao.insert(contactLast, continuation);
    }

    @Override
    public Object rawQuery(SupportSQLiteQuery supportSQLiteQuery, Continuation continuation) {
        return this.dao.getRecentListSearch(supportSQLiteQuery, continuation);
    }

    @Override
    public Object rawQueryCount(SupportSQLiteQuery supportSQLiteQuery, Continuation continuation) {
        // Boxes the int from deleteContactLast so that the count can be returned as an Object.
        return Integer.valueOf(this.dao.deleteContactLast(supportSQLiteQuery));
    }

    @Override
    public Object loadAll(Continuation continuation) {
        // The continuation is not passed on, so the dao call runs directly and its result is
        // returned as is.
        return this.dao.getBlockHistoryList();
    }

    @Override
    public Object clearAll(Continuation continuation) {
        // Like loadAll, this ignores the continuation and returns the value of
        // getBlockHistoryCountToday directly.
        return this.dao.getBlockHistoryCountToday();
    }
}
