package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.WhowhoQuickDialDao
import com.melvevex.whowho.database.entities.WhowhoQuickDial
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The stored speed-dial slots; Room emits again whenever one changes. */
class GetQuickDialListUseCase @Inject constructor(
    private val quickDialDao: WhowhoQuickDialDao,
) {
    fun flow(): Flow<List<WhowhoQuickDial>> = quickDialDao.getQuickDialList()
}
