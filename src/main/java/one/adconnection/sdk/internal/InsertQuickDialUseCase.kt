package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.WhowhoQuickDialDao
import com.melvevex.whowho.database.entities.WhowhoQuickDial
import javax.inject.Inject

/** Stores a speed-dial slot; a slot with the same id is replaced. Returns the row id. */
class InsertQuickDialUseCase @Inject constructor(
    private val quickDialDao: WhowhoQuickDialDao,
) {
    suspend fun insert(item: WhowhoQuickDial): Long = quickDialDao.insert(item)
}
