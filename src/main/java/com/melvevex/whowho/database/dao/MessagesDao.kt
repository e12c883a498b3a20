package com.melvevex.whowho.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.melvevex.whowho.database.entities.Messages
import kotlinx.coroutines.flow.Flow
import one.adconnection.sdk.internal.PhoneNumberCache

@Dao
abstract class MessagesDao : BaseDao<Messages>{
    /**
     * The result emits again whenever TBL_MESSAGES changes, not only once; it is null while no
     * row (or no NUMBER) matches.
     */
    @Query("SELECT NUMBER FROM TBL_MESSAGES WHERE MSG_ID = :id AND LOG_TYPE = :logType")
    abstract fun selectForInsertMessage(id: String, logType: Int) : Flow<String?>

    @Query("SELECT MESSAGE, TEXT_ONLY, DATA FROM TBL_MESSAGES WHERE LOG_TYPE = 3 AND MSG_ID = :id")
    abstract fun getMmsTextForWhoWho(id: String) : Flow<Messages>

    /**
     * LIMIT 0, 1 picks the single newest LOG_TYPE 3 row. The return type is non-null Long, so the
     * call needs at least one such row.
     */
    @Query("SELECT DATE FROM TBL_MESSAGES WHERE LOG_TYPE = 3 ORDER BY DATE DESC LIMIT 0, 1")
    abstract fun getMmsLastDate(): Long

    /**
     * This counts rows for the id across every LOG_TYPE, unlike the other queries, which filter on
     * it.
     */
    @Query("SELECT COUNT(*) AS COUNTS FROM TBL_MESSAGES WHERE MSG_ID = :id")
    abstract fun selectMmsNumber(id: String) : Flow<Int>


    /**
     * Returns the number of rows that were updated, which is 0 when no row matches the id and
     * logType.
     */
    @Query("UPDATE TBL_MESSAGES SET NUMBER = :number WHERE MSG_ID = :id AND LOG_TYPE = :logType")
    abstract suspend fun updateMmsNumber(number: String, id: String, logType: Int) : Int

    /**
     * Returns the newest number in the thread other than the device's own number, or null when no
     * such row exists. The default value is read from PhoneNumberCache on each call.
     */
    @Query("SELECT NUMBER FROM TBL_MESSAGES WHERE LOG_TYPE = 3 AND THREAD_ID = :threadId AND NUMBER != :phoneNumber ORDER BY DATE DESC LIMIT 0, 1")
    abstract suspend fun getMmsNumberForWhoWho(threadId: String, phoneNumber : String = PhoneNumberCache.getPhoneNumber()) : String?

}
