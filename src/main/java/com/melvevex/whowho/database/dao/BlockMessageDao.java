/*
 * Room DAO for TBL_BLOCK_MESSAGE that adds message queries on top of BaseDao's entity writes. The
 * reads by type return Flows that emit again when the table changes. Updates and deletes match
 * rows by exact MESSAGE text, so every row sharing that text is affected.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.BlockMessage;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

// 차단 메시지 테이블
@Dao
public abstract class BlockMessageDao implements BaseDao<BlockMessage> {
    @Query("SELECT MESSAGE FROM TBL_BLOCK_MESSAGE WHERE TYPE = :type")
    public abstract Flow getRejectMessageByType(int type);

    @Query("UPDATE TBL_BLOCK_MESSAGE SET MESSAGE = :newMessage WHERE MESSAGE = :preMessage")
    public abstract Object msgUpdate(String preMessage, String newMessage, Continuation<? super Integer> continuation);

    @Query("DELETE FROM TBL_BLOCK_MESSAGE WHERE MESSAGE = :message")
    public abstract Object msgDelete(String message, Continuation<? super Integer> continuation);

    /**
     * Returns rows whose TYPE is above type, sorted by the column named in column, matched after
     * UPPER; an unknown name makes the CASE null for every row, so the order is left undefined.
     */
    @Query("SELECT * FROM TBL_BLOCK_MESSAGE WHERE TYPE > :type ORDER BY CASE UPPER(:column) WHEN '_ID' THEN _id WHEN 'TYPE' THEN TYPE WHEN 'MESSAGE' THEN MESSAGE END")
    public abstract Flow getRejectMessageByTypes(int type, String column);
}
