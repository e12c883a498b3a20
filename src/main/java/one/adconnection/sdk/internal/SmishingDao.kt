package one.adconnection.sdk.internal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vp.whowho.smishing.library.database.tables.base.grade.TableDangerGrade
import com.vp.whowho.smishing.library.database.tables.base.regex.TableBlackKeyword
import com.vp.whowho.smishing.library.database.tables.base.regex.TableLinkUrl
import com.vp.whowho.smishing.library.database.tables.base.regex.TablePhoneNumber
import com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo
import com.vp.whowho.smishing.library.util.W2SRegex

/**
 * Room DAO of the smishing library's AppDatabase; SmishingDaoImpl is its generated form, so the
 * queries here are the ones that class runs. Every insert replaces a row with the same key, and the
 * regex tables are rewritten whole (delete, then insert) by W2SDataBase.
 */
@Dao
abstract class SmishingDao {
    @Query("DELETE FROM TableBlackKeyword")
    abstract suspend fun deleteAllBlackKeywords()

    @Query("DELETE FROM TableCollectedUrl")
    abstract suspend fun deleteAllCollectedUrls()

    @Query("DELETE FROM TableDangerGrade")
    abstract suspend fun deleteAllDangerGrades()

    @Query("DELETE FROM TableLinkUrl")
    abstract suspend fun deleteAllLinkUrls()

    @Query("DELETE FROM TablePhoneNumber")
    abstract suspend fun deleteAllPhoneNumbers()

    /**
     * Keeps the maxCount results with the newest generateTime.
     */
    @Query("DELETE FROM TableResultInfo WHERE appMessageId NOT IN (SELECT appMessageId FROM TableResultInfo ORDER BY generateTime DESC LIMIT :maxCount)")
    abstract suspend fun deleteOldResultInfos(maxCount: Int)

    @Query("SELECT * FROM TableBlackKeyword")
    abstract suspend fun getBlackKeywords(): List<TableBlackKeyword>

    @Query("SELECT * FROM TableCollectedUrl")
    abstract suspend fun getCollectedUrls(): List<TableCollectedUrl>

    @Query("SELECT * FROM TableDangerGrade")
    abstract suspend fun getDangerGrades(): List<TableDangerGrade>

    @Query("SELECT * FROM TableLinkUrl")
    abstract suspend fun getLinkUrls(): List<TableLinkUrl>

    @Query("SELECT * FROM TablePhoneNumber")
    abstract suspend fun getPhoneNumbers(): List<TablePhoneNumber>

    @Query("SELECT * FROM TableResultInfo")
    abstract suspend fun getResultInfos(): List<TableResultInfo>

    @Query("SELECT * FROM TableResultInfo WHERE appMessageId = :appMessageId")
    abstract suspend fun getResultInfosByAppMessageId(appMessageId: String): List<TableResultInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBlackKeywords(entities: List<TableBlackKeyword>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCollectedUrls(entities: List<TableCollectedUrl>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDangerGrades(entities: List<TableDangerGrade>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertLinkUrls(entities: List<TableLinkUrl>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPhoneNumbers(entities: List<TablePhoneNumber>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertResultInfos(entities: List<TableResultInfo>)

    /**
     * Called after a rule update from the server: the phone number and link URL patterns that the
     * extract functions use are compiled again from the stored tables.
     */
    open suspend fun onRegexUpdated() {
        W2SRegex.update(getPhoneNumbers(), getLinkUrls())
    }
}
