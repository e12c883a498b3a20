package com.melvevex.whowho.layer.presenters.setting.spam

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getNetworkOperatorName
import com.melvevex.whowho.extension.getNetworkType
import com.melvevex.whowho.extension.getPhoneType
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * The raw phoneNumber is normalized only for the request; the collector receives it unnormalized.
 */
suspend fun FlowCollector<Any>.blockDeletePhoneNumber(
    viewModel: RealTimeSpamViewModel,
    phoneNumber: String
) {
    logDebug("blockDeletePhoneNumber: IN, { $phoneNumber }", "RealTimeSpamViewModel")

    val context = WhoWhoApp.instance
    // The "L" prefix is sent as part of appVersion; a name of "1.2" goes out as "L1.2".
    val versionName = "L" + getAppVersionName(context)
    val versionCode = getAppVersionCode(context)
    // Builds the delete request and forwards each emitted result to blockDeleteCollector, which
    // receives this FlowCollector so results reach the caller's flow. Suspends until the
    // repository flow completes.
    viewModel.getRepository()
        .requestBlockDelete(
            PhoneBlockDeleteDTO(
                encryptString(viewModel.sharedPrefsHelper.get<String>("SPU_K_USER_ID") ?: "").toString(),
                encryptString(viewModel.sharedPrefsHelper.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toString(),
                encryptString(Utils.normalizePhoneNumber(phoneNumber)).toString(),
                osVersion = Build.VERSION.RELEASE,
                appVersion = versionName,
                appVersionCode = versionCode,
                model = Build.MODEL,
                nationCode = viewModel.sharedPrefsHelper.get<String>("SPU_K_COUNTRY") ?: "82",
                entry1 = context.getNetworkOperatorName(),
                entry2 = "LG",
                entry3 = Utils.getCarrierCode(),
                screenWidth = context.getScreenWidth(),
                screenHeight = context.getScreenHeight(),
                uniqueId = Utils.getUniqueId(),
                networkType = context.getNetworkType(),
                phoneType = context.getPhoneType(),
                adid = viewModel.sharedPrefsHelper.get<String>("SPU_ADID") ?: ""
            )
        )
        .collect(
            blockDeleteCollector(
                viewModel,
                phoneNumber,
                this
            )
        )

}
