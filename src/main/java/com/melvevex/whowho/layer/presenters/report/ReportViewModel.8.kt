/*
 * Exposes block results from repositories as LiveData and sends a spam-info request built from
 * stored preferences and device details. The repository flows are turned into LiveData when the
 * view model is built, so observers see results as the repositories emit them. postSpamDel
 * normalizes a number, builds a MySpamInfoDTO on the IO dispatcher and passes the resulting stream
 * to SpamInfoMatcher together with this view model. Errors and block events are exposed through
 * the public errorEvent2, errorMessage and blockEvent holders.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.MySpamInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDisplayDensity
import com.melvevex.whowho.extension.getDisplayRotation
import com.melvevex.whowho.extension.getNetworkOperator
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.BlockListRepository
import one.adconnection.sdk.internal.CallSettings
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.EventSource
import one.adconnection.sdk.internal.MySpamInfoUseCase
import one.adconnection.sdk.internal.PhoneBlockRepository
import one.adconnection.sdk.internal.ReportRepository
import one.adconnection.sdk.internal.ReportRepository2
import one.adconnection.sdk.internal.SpamDeleteUseCase

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val phoneBlockRepository: PhoneBlockRepository,
    private val reportRepository: ReportRepository,
    private val reportRepository2: ReportRepository2,
    private val blockListRepository: BlockListRepository,
    private val configRepository: ConfigRepository,
    private val contactRepository: SpamDeleteUseCase,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val adRepository: CallSettings,
    private val mySpamInfoUseCase: MySpamInfoUseCase,
) : BaseViewModel() {

    // LiveData
    val errorEvent2 = MutableLiveData<String>()
    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val phoneBlockResult: LiveData<String> = phoneBlockRepository.phoneBlockResult.asLiveData()
    val blockResult2: LiveData<String> = blockListRepository.blockResult.asLiveData()
    /**
     * The private and public names refer to one EventSource instance, so events sent through
     * _blockEvent reach anyone observing blockEvent.
     */
    private val _blockEvent: EventSource = EventSource()
    val blockEvent: EventSource = _blockEvent
    val errorMessage = MutableLiveData<String>()
    fun postSpamDel(phoneNumber: String) {
        // The normalized number, not the raw input, goes to SpamInfoMatcher, so matching uses that
        // normalized form.
        val number = Utils.normalizePhoneNumber(phoneNumber)

        // The work runs in a new scope on the IO dispatcher rather than in a lifecycle-bound
        // scope, so clearing the view model does not cancel the request or its collection.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // A missing user id or phone number becomes an empty string before encryptString is
            // applied, a missing country falls back to "82", and a missing ad id is sent as an
            // empty string. collect suspends until the use case's flow completes, and each emitted
            // value goes to the SpamInfoMatcher.
            mySpamInfoUseCase.execute(
                MySpamInfoDTO(
                    userId = (preferences.get<String>("SPU_K_USER_ID") ?: "").encryptString().toString(),
                    deviceId = (preferences.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString().toString(),
                    platform = Build.VERSION.RELEASE,
                    appVersion = "L" + WhoWhoApp.getInstance().getAppVersionName(),
                    appBuild = WhoWhoApp.getInstance().getAppVersionCode(),
                    userModel = Build.MODEL,
                    userCountry = preferences.get<String>("SPU_K_COUNTRY") ?: "82",
                    carrier = WhoWhoApp.getInstance().getNetworkOperator(),
                    os = "LG",
                    deviceModel = Utils.getDeviceBrand(),
                    deviceSizeSpec = WhoWhoApp.getInstance().getScreenWidth(),
                    deviceDpi = WhoWhoApp.getInstance().getScreenHeight(),
                    network = Utils.getNetworkType(),
                    deviceDensity = WhoWhoApp.getInstance().getDisplayDensity(),
                    deviceOrient = WhoWhoApp.getInstance().getDisplayRotation(),
                    adId = preferences.get<String>("SPU_ADID") ?: "",
                )
            ).collect(SpamInfoMatcher(number, this@ReportViewModel))
        }

    }


}
