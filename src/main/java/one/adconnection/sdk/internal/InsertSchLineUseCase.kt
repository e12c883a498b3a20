package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.SchLineDao
import com.melvevex.whowho.database.entities.SchLine
import javax.inject.Inject

/**
 * Stores the searched-number row (TBL_SCH_LINE) built from a phone-info response; an existing row
 * with the same key is replaced. Returns the row id.
 */
class InsertSchLineUseCase @Inject constructor(
    private val schLineDao: SchLineDao,
) {
    suspend operator fun invoke(schLine: SchLine): Long = schLineDao.insert(schLine)

    /** The call receivers' name for the same insert. */
    suspend fun insertSchLine(schLine: SchLine): Long = invoke(schLine)
}
