package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.HashTagKeywordList;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Hash-tag keywords downloaded from the server. The queries are the ones HashTagKeywordListDao_Impl
 * runs.
 */
@Dao
public abstract class HashTagKeywordListDao implements BaseDao<HashTagKeywordList> {
    /**
     * The keyword list is replaced as a whole, so the old rows are removed before a new download is
     * stored.
     */
    @Query("DELETE FROM TBL_HASHTAG_KEYWORD_LIST")
    public abstract Object deleteAll(Continuation<? super Unit> $completion);

    /**
     * Rows whose KEYWORD contains the received text anywhere; the text is bound as a parameter.
     */
    @Query("SELECT * FROM TBL_HASHTAG_KEYWORD_LIST WHERE KEYWORD LIKE '%' || :receiveString || '%'")
    public abstract Flow<List<HashTagKeywordList>> getHashTagInfo(String receiveString);
}
