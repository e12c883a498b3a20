package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.UserPhoneBlockDao
import com.melvevex.whowho.database.entities.UserPhoneBlock
import com.melvevex.whowho.util.Utils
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

    // Rows hold the dashed form InsertUserPhoneBlockUseCase writes, while CallerInfoLoader hands
    // plain digits: a delete asks for the stored form, as the count does.
    override suspend fun deleteByNumbers(numbers: List<String>, type: String): Int =
        userPhoneBlockDao.deleteUserPhoneBlock(numbers.map { Utils.convertBlockNumber(it) }, type)

    override suspend fun deleteByNumberAndType(number: String, type: String): Int =
        userPhoneBlockDao.deleteUserPhoneBlock(Utils.convertBlockNumber(number), type)

    override fun countByNumber(number: String, type: String): Int =
        userPhoneBlockDao.getUserPhoneBlockCountPreFlag(number, type)

    override fun observeFlagCount(type: String): Flow<Int> = userPhoneBlockDao.getUserPhoneBlockFlagCount(type)

    override fun getAll(): List<String> = userPhoneBlockDao.userPhoneBlock_Pattern_User

    override fun getPrefixes(): List<String> = userPhoneBlockDao.userPhoneBlock_Prefix

    override fun getUserPrefixes(): List<String> = userPhoneBlockDao.userPhoneBlock_Prefix_User
}
