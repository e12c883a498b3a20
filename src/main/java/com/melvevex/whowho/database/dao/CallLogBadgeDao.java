package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.CallLogBadge;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Call-log badge rows (which contacts still show an unread badge). The queries are the ones
 * CallLogBadgeDao_Impl runs.
 */
@Dao
public abstract class CallLogBadgeDao implements BaseDao<CallLogBadge> {
    /**
     * Clears every badge at once, for example after the recent list was opened.
     */
    @Query("DELETE FROM TBL_CALLLOG_BADGE")
    public abstract Object deleteAll(Continuation<? super Unit> $completion);

    @Query("SELECT * FROM TBL_CALLLOG_BADGE")
    public abstract Object getAll(Continuation<? super List<CallLogBadge>> $completion);
}
