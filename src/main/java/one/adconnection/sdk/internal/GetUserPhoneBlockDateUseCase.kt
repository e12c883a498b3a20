package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.UserPhoneBlockDao
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * When the number was put on the user's list with the given flag (epoch millis), or null when it
 * is not on it; the block check dialog shows it.
 */
class GetUserPhoneBlockDateUseCase @Inject constructor(
    private val userPhoneBlockDao: UserPhoneBlockDao,
) {
    /** The number is matched in the form the block list stores, as the block count does. */
    fun getBlockedDate(phoneNumber: String?, preFlag: String): Flow<Long?> =
        userPhoneBlockDao.getUserPhoneBlockDate(Utils.convertBlockNumber(Utils.normalizePhoneNumber(phoneNumber)), preFlag)
            .map { date: java.util.Date? -> date?.time }
}
