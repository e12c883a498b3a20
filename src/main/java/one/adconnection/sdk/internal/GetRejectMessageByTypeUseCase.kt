package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.BlockMessageDao
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The texts of the stored call-rejection messages of one type (1 "cannot answer now", 3
 * conference, ...), which the call receiver sends back when a mode rejects a call.
 */
class GetRejectMessageByTypeUseCase @Inject constructor(
    private val blockMessageDao: BlockMessageDao,
) {
    // The DAO's query selects only the MESSAGE column, so each row is one text.
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(type: Int): Flow<List<String>> =
        blockMessageDao.getRejectMessageByType(type) as Flow<List<String>>
}
