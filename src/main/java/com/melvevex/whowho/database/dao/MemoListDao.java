package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.MemoData;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Memos kept per phone number. The queries are the ones MemoListDao_Impl runs; the lists come
 * newest first.
 */
@Dao
public abstract class MemoListDao implements BaseDao<MemoData> {
    /**
     * Deletes every memo of one number and gives the number of rows removed.
     */
    @Query("DELETE FROM TBL_MEMO_LIST WHERE USER_PH IN (:userPh) ")
    public abstract Object deleteMemoAll(String userPh, Continuation<? super Integer> $completion);

    @Query("DELETE FROM TBL_MEMO_LIST WHERE _ID IN (:ids) ")
    public abstract Object deleteMemoList(List<Integer> ids, Continuation<? super Integer> $completion);

    /**
     * The newest memo of one number. MemoListDao_Impl emits the single row itself, and null when
     * the number has no memo, not a list.
     */
    @Query("SELECT * FROM TBL_MEMO_LIST WHERE USER_PH = :userPh  ORDER BY DATE DESC, _ID DESC LIMIT 0, 1")
    public abstract Flow<MemoData> getLastMemo(String userPh);

    @Query("SELECT * FROM TBL_MEMO_LIST ORDER BY DATE DESC, _ID DESC")
    public abstract Flow<List<MemoData>> getMemoList();

    @Query("SELECT * FROM TBL_MEMO_LIST WHERE USER_PH = :userPh  ORDER BY DATE DESC")
    public abstract Flow<List<MemoData>> getMemoList_Data(String userPh);

    @Query("SELECT * FROM TBL_MEMO_LIST WHERE _ID = :id")
    public abstract Flow<List<MemoData>> getMemoList_ID(int id);

    @Query("select * from TBL_MEMO_LIST WHERE USER_PH = :userPh  ORDER BY DATE DESC, _ID DESC")
    public abstract Flow<List<MemoData>> getMemoList(String userPh);
}
