package one.adconnection.sdk.internal

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.UserConfigANDDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.encryptString
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

/**
 * Sends the user's detailed setting values together with the write flags
 * (StatUtil.sendUserTotalConfigStat). Like UserAppConfigUseCase, but the request also names this
 * app's package.
 */
class UserAppConfigANDUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val prefs: AppSharedPreferences,
) {
    /**
     * Suspends until the request ends; the result is not returned.
     */
    suspend fun sendUserTotalAppConfig(
        userId: String?,
        phoneNumber: String,
        userConfigList: List<UserAppConfigList>,
        collectionWrite: Boolean,
        historyWrite: Boolean,
    ) {
        repository.fetchUserAppConfigAND(
            UserConfigANDDTO(
                userConfigList,
                historyWrite,
                collectionWrite,
                WhoWhoApp.instance.packageName,
                userId.orEmpty().encryptString(),
                phoneNumber.encryptString(),
                CommonParamFactory.createCommonParam(prefs),
            )
        ).collect()
    }
}
