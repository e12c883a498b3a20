/*
 * Declares the queries over TBL_SMISHING_DETECTION_URL_RESULT, where each row ties one URL of a
 * message to its detection result, looked up by MESSAGE_ID and URL. Reads return Flow and re-emit
 * when the table changes; writes are suspend methods that take a Continuation.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

@Dao
public abstract class SmishingDetectionUrlResultDao implements BaseDao<SmishingDetectionUrlResult> {
    /**
     * Changes only the row that matches both messageId and url; if that pair was never stored,
     * nothing is written.
     */
    @Query("UPDATE TBL_SMISHING_DETECTION_URL_RESULT SET DETECTION_RESULT = :detectionResult, ROW_UPDATE_DATE = :rowUpdateDate WHERE MESSAGE_ID = :messageId AND URL = :url")
    abstract public Object updateSmishingDetectionUrl(
            String detectionResult,
            String rowUpdateDate,
            String messageId,
            String url,
            Continuation<? super Unit> continuation
    );

    /**
     * LIMIT beginIndex, limit pages the rows: beginIndex 10 with limit 5 returns at most the 11th
     * to 15th rows. Only URL and DETECTION_RESULT are selected.
     */
    @Query("SELECT URL, DETECTION_RESULT FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = :messageId LIMIT :beginIndex, :limit")
    abstract public Flow<List<SmishingDetectionUrlResult>> getLatestSmishingDetectionUrlResults(
            String messageId,
            int beginIndex,
            int limit
    );

    /**
     * Deletes by comparing ROW_UPDATE_DATE directly with date, with no cast.
     */
    @Query("DELETE FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE ROW_UPDATE_DATE <= :date")
    abstract public Object removeSmishingDetectionUrlResultsBeforeSpecificDate(
            String date,
            Continuation<? super Integer> continuation
    );

    /**
     * Every URL row of one message; a message's URLs are replaced this way when its check is
     * stored again.
     */
    @Query("DELETE FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = :messageId")
    abstract public Object removeSmishingDetectionUrlResults(
            String messageId,
            Continuation<? super Integer> continuation
    );

    @Query("SELECT URL, DETECTION_RESULT FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = :messageId")
    abstract public Flow<List<SmishingDetectionUrlResult>> getUrlAndTypeListWithMessageId(
            String messageId
    );

    /**
     * A count of 0 means the URL is not yet stored for that message; COUNT(*) already returns one
     * row, so the LIMIT never reduces the count.
     */
    @Query("SELECT count(*) FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = :messageId AND URL = :url LIMIT 0, 1")
    abstract public Flow<Integer> getUrlCountWithMessageId(
            String messageId,
            String url
    );
}
