/*
 * Builds a sign-up request from the entered keyword text, device details and stored consent
 * preferences, then sends it through the injected sign-up use case inside the view model's
 * coroutine scope. Each result the use case emits is collected. A success carrying a TempUserDTO
 * stores the returned token and user device code in preferences, calls saveUser and then the
 * caller's success callback. Error and exception results call the error callback instead.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.BaseDTO
import com.melvevex.whowho.data.dto.CommonUserDTO
import com.melvevex.whowho.data.dto.TempUserDTO
import com.melvevex.whowho.data.dto.TermsDTO
import com.melvevex.whowho.extension.booleanToYesNo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AccountUseCase
import one.adconnection.sdk.internal.AdIdRepository
import one.adconnection.sdk.internal.AdIdUseCase
import one.adconnection.sdk.internal.AdSettingsController
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.DeviceRepository
import one.adconnection.sdk.internal.MainRepository
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.SessionManager
import one.adconnection.sdk.internal.SignUpUseCase
import one.adconnection.sdk.internal.SmsOtpRequester
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.liveDataValueOr
import one.adconnection.sdk.internal.stringOrDefault

/**
 * Hilt creates this view model and supplies every constructor dependency by injection.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val adIdUseCase: AdIdUseCase,
    private val configRepository: ConfigRepository,
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val adSettingsController: AdSettingsController,
    private val signUpUseCase: SignUpUseCase,
    private val otpRepository: SmsOtpRequester,
    private val pointTermsUseCase: PointTermsUseCase,
    private val accountUseCase: AccountUseCase,
    private val adIdRepository: AdIdRepository,
    private val adidRepository: SessionManager,
    private val deviceRepository: DeviceRepository,
    private val mainRepository: MainRepository
) : BaseViewModel() {
    private var flag: Boolean = false

    // Sends the sign-up request with the saved consent values and reports the result.
    fun signUp(success: () -> Unit, error: () -> Unit ) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared,
        // and neither callback fires after that.
        viewModelScope.launch {
            // keywordText must hold a value, because the non-null assertion throws on null.
            // Identifiers pass through encryptString before sending, and the version name gets an
            // L prefix, so version 3.2.1 is sent as L3.2.1. Marketing consent counts as agreed
            // only when eventPushAgree is above zero, so a count of 0 sends the no value.
            signUpUseCase(body = CommonUserDTO(
                appInfo = AppDTO(
                    prvrNo = keywordText.liveDataValueOr()!!.encryptString(),
                    devId = WhoWhoApp.instance.getDeviceId().encryptString(),
                    appVer = WhoWhoApp.instance.getVersionName().let { "L$it" }
                ),
                termsComb = listOf(
                    TermsDTO(
                        termName = "LOCATION",
                        termsCombRegYn = preferences.isGpsAgree.booleanOrDefault().booleanToYesNo()
                    ),
                    TermsDTO(
                        termName = "MARKETING",
                        termsCombRegYn = (preferences.eventPushAgree > 0).booleanToYesNo()
                    ),
                    TermsDTO(
                        termName = "SMARTSAFEPAY",
                        termsCombRegYn = preferences.smartSafePayAgree.booleanOrDefault().booleanToYesNo()
                    )
                ),
                propDeviceId = preferences.adId.stringOrDefault(),
                propertyRegId = preferences.propertyRegId
            )).collect(object : FlowCollector<BaseDTO<*>> {
                override suspend fun emit(value: BaseDTO<*>) {
                    // Any result other than Success, Error or Exception falls to the empty branch,
                    // and no callback runs.
                    when (value) {
                        is BaseDTO.Success -> {
                            // A Success whose payload is not a TempUserDTO is ignored, so the
                            // caller hears nothing back.
                            if (value.data is TempUserDTO) {
                                // Token and user type are written before saveUser and the success
                                // callback, so both run after preferences hold the new values.
                                preferences.token = value.data.body.content.user.token
                                preferences.userType = value.data.body.content.user.userDevCd
                                saveUser()

                                success?.invoke()
                            }
                        }

                        is BaseDTO.Error -> {
                            // Error and Exception lead to the same callback, so the caller cannot
                            // tell a server error from a thrown failure.
                            error?.invoke()
                        }

                        is BaseDTO.Exception -> {
                            error?.invoke()
                        }

                        else -> {}
                    }
                }
            })
        }
    }
}
