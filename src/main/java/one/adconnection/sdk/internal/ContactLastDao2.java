/*
 * Data access contract for ContactLast rows. It can select all, insert one row or a list, delete
 * all, and run caller-built SupportSQLiteQuery queries for one result or a list.
 */
package one.adconnection.sdk.internal;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.melvevex.whowho.database.entities.ContactLast;

import java.util.List;

public interface ContactLastDao2 {
    /**
     * Each of the six methods takes a CoroutineCallback and returns Object rather than a typed
     * result.
     */
    Object selectAll(CoroutineCallback callback);

    Object findByQuery(SupportSQLiteQuery query, CoroutineCallback callback);

    Object insert(ContactLast contactLast, CoroutineCallback callback);

    Object findListByQuery(SupportSQLiteQuery query, CoroutineCallback callback);

    Object deleteAll(CoroutineCallback callback);

    Object insertAll(List list, CoroutineCallback callback);
}
