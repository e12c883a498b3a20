package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.preference.AppSharedPreferences

/**
 * The common request part of a RegExModelDTO (device, app and locale values plus the stored
 * country code and ADID), read fresh from these preferences on every call.
 */
fun AppSharedPreferences.regExModelKey(): CommonParam = CommonParamFactory.createCommonParam(this)
