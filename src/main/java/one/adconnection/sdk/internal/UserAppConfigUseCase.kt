package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.UserConfigDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.encryptString
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

/**
 * Sends the user's setting values (StatUtil.sendUserConfigStat) to the stat server. The user id
 * and phone number go out encrypted, with the common request part read from the preferences.
 */
class UserAppConfigUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val prefs: AppSharedPreferences,
) {
    /**
     * sendNow only decided which entries StatUtil put into the list; the request carries the
     * write flags at their defaults (no history, collection on). Suspends until the request ends.
     */
    suspend fun sendUserAppConfig(
        userId: String?,
        phoneNumber: String,
        userConfigList: List<UserAppConfigList>,
        sendNow: Boolean,
    ) {
        repository.fetchUserAppConfig(
            UserConfigDTO(
                userConfigList,
                false,
                true,
                userId.orEmpty().encryptString(),
                phoneNumber.encryptString(),
                CommonParamFactory.createCommonParam(prefs),
            )
        ).collect()
    }
}
