/*
 * Declares the queries over TBL_SMISHING_DETECTION_MESSAGE_RESULT, binding each SQL string to a
 * method through its @Query annotation, with the basic entity operations coming from BaseDao. Rows
 * are hidden by setting the text column REMOVED to 'true' and are later deleted by date. Methods
 * returning Flow re-emit whenever the table changes, while the Continuation methods are suspend
 * writes.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.SmishingDetectionMessageResult;
import com.vp.whowho.smishing.library.W2SConst;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

@Dao
public abstract class SmishingDetectionMessageResultDao implements BaseDao<SmishingDetectionMessageResult> {
    /**
     * REMOVED is compared with the text 'false', so a row written through
     * updateSmishingDetectionResult counts here only when its removed argument is exactly "false".
     */
    @Query("SELECT count(*) FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE REMOVED = 'false' LIMIT 0, 1")
    public abstract Flow<Integer> getLatestSmishingDetectionResultSize();

    @Query("SELECT count(*) FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE TYPICAL_RESULT = :type LIMIT 0, 1")
    public abstract Flow<Integer> getSmishingResultSize(W2SConst.SmishingType type);

    /**
     * RECEIVE_DATE is cast to an integer so that it compares with time numerically; a row counts
     * once its receive date is at or after time.
     */
    @Query("SELECT count(*) FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE TYPICAL_RESULT = :type AND CAST(RECEIVE_DATE AS INTEGER) >= :time")
    public abstract Flow<Integer> getSmishingResultSizeFromReceiveDate(W2SConst.SmishingType type, long time);

    /**
     * INSERT OR REPLACE: a row that collides with an existing one on a unique key replaces the
     * whole stored row, so every column, REMOVED included, takes the values passed here.
     */
    @Query("INSERT OR REPLACE INTO TBL_SMISHING_DETECTION_MESSAGE_RESULT(MESSAGE_ID, RECEIVE_DATE, USER_PH, ROW_UPDATE_DATE, TYPICAL_RESULT, APP_TITLE, MESSAGE_CONTENTS, APP_ICON_PATH, REMOVED) " +
            "VALUES(:messageId, :receiveDate, :userPh, :rowUpdateDate, :typicalResult, :appTitle, :messageContents, :appIconPath, :removed)")
    abstract public Object updateSmishingDetectionResult(
            String messageId,
            String receiveDate,
            String userPh,
            String rowUpdateDate,
            String typicalResult,
            String appTitle,
            String messageContents,
            String appIconPath,
            String removed,
            Continuation<? super Unit> continuation);

    @Query("SELECT * FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE MESSAGE_ID = :targetId")
    abstract public Flow<SmishingDetectionMessageResult> getLatestUpdatedSmishingDetectionResultWithMessageId(String targetId);

    /**
     * The list expands to one placeholder per element; an id with no stored row is simply absent
     * from the result.
     */
    @Query("SELECT * FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE MESSAGE_ID IN(:targetId)")
    abstract public Flow<List<SmishingDetectionMessageResult>> getLatestUpdatedSmishingDetectionResultWithMessageIdList(List<String> targetId);

    /**
     * Soft removal: rows stay in the table, and getRemovedResultList reports their ids until the
     * date-based delete removes them.
     */
    @Query("UPDATE TBL_SMISHING_DETECTION_MESSAGE_RESULT SET REMOVED = 'true' WHERE MESSAGE_ID IN (:messageIds)")
    abstract public Object removeSmishingDetectionResults(
            List<String> messageIds,
            Continuation<? super Integer> continuation);

    /**
     * Unlike the soft removal, this deletes rows; ROW_UPDATE_DATE is compared with date without
     * any cast, unlike the receive-date count above.
     */
    @Query("DELETE FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE ROW_UPDATE_DATE <= :date")
    abstract public Object removeSmishingDetetionResultsBeforeSpecificDate(
            String date,
            Continuation<? super Integer> continuation);

    @Query("SELECT MESSAGE_ID FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE REMOVED = 'true'")
    abstract public Flow<List<String>> getRemovedResultList();
}
