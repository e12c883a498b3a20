package one.adconnection.sdk.internal

import com.melvevex.whowho.database.entities.LineInfo
import kotlinx.coroutines.flow.Flow

/**
 * Access to the server information cached per phone number (TBL_LINE_INFO), as
 * LineInfoRepositoryImpl provides it over LineInfoDao: the two updates refresh an existing row from
 * the live or the view answer of the spam-call API and insert the row when there is none yet.
 */
interface LineInfoRepository {
    suspend fun updateForCallView(info: LineInfo): Int

    /**
     * Emits the stored row for the number, or null while there is none.
     */
    fun getLineInfo(phoneNumber: String): Flow<LineInfo?>

    suspend fun updateForCallLive(info: LineInfo): Int

    suspend fun insert(info: LineInfo): Long

    fun delete(phoneNumber: String)
}
