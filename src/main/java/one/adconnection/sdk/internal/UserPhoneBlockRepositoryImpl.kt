package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.UserPhoneBlockDao
import com.melvevex.whowho.database.entities.UserPhoneBlock
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The user's number lists over UserPhoneBlockDao (DatabaseDataModule binds it as
 * CallerInfoRemoteRepository).
 */
class UserPhoneBlockRepositoryImpl @Inject constructor(
    private val userPhoneBlockDao: UserPhoneBlockDao,
) : CallerInfoRemoteRepository {

    override suspend fun insert(userPhoneBlock: UserPhoneBlock): Long = userPhoneBlockDao.insert(userPhoneBlock)

    override suspend fun deleteByNumbers(numbers: List<String>, type: String): Int =
        userPhoneBlockDao.deleteUserPhoneBlock(numbers, type)

    override suspend fun deleteByNumberAndType(number: String, type: String): Int =
        userPhoneBlockDao.deleteUserPhoneBlock(number, type)

    override fun countByNumber(number: String, type: String): Int =
        userPhoneBlockDao.getUserPhoneBlockCountPreFlag(number, type)

    override fun observeFlagCount(type: String): Flow<Int> = userPhoneBlockDao.getUserPhoneBlockFlagCount(type)

    override fun getAll(): List<String> = userPhoneBlockDao.userPhoneBlock_Pattern_User

    override fun getPrefixes(): List<String> = userPhoneBlockDao.userPhoneBlock_Prefix

    override fun getUserPrefixes(): List<String> = userPhoneBlockDao.userPhoneBlock_Prefix_User
}
