package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.DeleteRecents;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Call-log and message entries the user deleted from the recent list, so that they stay hidden
 * there. DeleteRecentsRepository reads them newest first, all or up to a limit, and asks whether
 * one entry was deleted.
 */
@Dao
public abstract class DeleteRecentsDao implements BaseDao<DeleteRecents> {
    /**
     * True when the entry with this content id and type was deleted; both values are bound as
     * parameters.
     */
    @Query("SELECT count(*) > 0 FROM TBL_DELETE_RECENTS WHERE CONTENT_ID = :contentId AND TYPE = :type")
    public abstract Object isDeleteRecent(String contentId, String type, Continuation<? super Boolean> $completion);

    @Query("SELECT * FROM TBL_DELETE_RECENTS ORDER BY DATE DESC")
    public abstract Flow<List<DeleteRecents>> getDeleteRecents();

    @Query("SELECT * FROM TBL_DELETE_RECENTS ORDER BY DATE DESC LIMIT :limit")
    public abstract Flow<List<DeleteRecents>> getDeleteRecentsLimit(int limit);
}
