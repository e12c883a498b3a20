/*
 * Room DAO for the search history, written as suspend-style methods that take a Continuation.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.SearchLog;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@Dao
public abstract class SearchLogDao implements BaseDao<SearchLog> {

    /**
     * 검색내역 3개 (DESC)
     */
    @Query("SELECT * FROM TBL_SEARCH_LOG ORDER BY CAST(SEARCH_DATE AS long) DESC LIMIT 0, 3")
    public abstract Object getAll(Continuation<? super List<SearchLog>> continuation);

    /**
     * Exact-text count, so a caller can tell whether schLogUpdate will find an existing entry.
     */
    @Query("SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = :searchText")
    public abstract Object schLogCnt(final String searchText, Continuation<? super Integer> continuation);

    /**
     * SEARCH_DATE is stored as text, which is why getAll casts it before sorting.
     */
    @Query("UPDATE TBL_SEARCH_LOG SET SEARCH_DATE = :searchDate WHERE SEARCH_TEXT = :searchText")
    public abstract Object schLogUpdate(final String searchText, final String searchDate, Continuation<? super Integer> continuation);

    /**
     * Only a single int is bound, so at most the row with that _ID is deleted.
     */
    @Query("DELETE FROM TBL_SEARCH_LOG WHERE _ID IN (:ids)")
    public abstract Object deleteSearchLog(int ids, Continuation<? super Integer> continuation);

    @Query("DELETE FROM TBL_SEARCH_LOG")
    public abstract Object deleteAll(Continuation<? super Unit> continuation);
}
