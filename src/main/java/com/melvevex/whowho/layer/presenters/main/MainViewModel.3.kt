/*
 * A Hilt-injected view model that starts coroutine jobs for account and terms actions: saving a
 * point-terms choice, deleting user data, restoring memos and resigning the user. Each job runs in
 * viewModelScope, so it is cancelled when the view model is cleared, and any emitted results are
 * collected and thrown away, so callers get nothing back.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.PointTermsDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppId
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.domains.UserDeleteUseCase
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.safeString
import one.adconnection.sdk.internal.safeValue

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val pointTermsUseCase: PointTermsUseCase,
    private val userDeleteUseCase: UserDeleteUseCase,
) : BaseViewModel() {

    /**
     * Builds a PointTermsDTO in which the ad key and app id pass through encryptString, and the
     * version gets an "L" prefix (version 1.2.3 is sent as "L1.2.3"). The user DI is read from app
     * preferences and defaults to "". isAgree is sent unchanged as the term.
     */
    fun savePointTerms(isAgree: String) {
        viewModelScope.launch {
            // The empty collect drives the returned flow to completion while ignoring every value
            // it emits.
            pointTermsUseCase.invoke(
                PointTermsDTO(
                    app = AppDTO(
                    adKey = getKeywordText().safeValue()!!.encryptString().toString(),
                    appId = WhoWhoApp.instance.getAppId().encryptString().toString(),
                    appVer = "L" + WhoWhoApp.instance.getAppVersion()
                    ),
                    userDi = getAppSharedPreferences().get("SPU_K_USER_DI_VALUE", "").safeString(),
                    term = isAgree
                )
            ).collect { }
        }
    }

    fun deleteUseData(phoneNumber: String) {
        // Runs on Dispatchers.IO rather than the main-thread default of viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            userDeleteUseCase.invoke().collect { }
        }
    }

    fun recoverMemo() {
        viewModelScope.launch(Dispatchers.IO) {
            logDebug("fetchAppMemo.invoke()", "MainViewModel")
            fetchAppMemoUseCase.invoke()
        }
    }

    fun deleteUser() {
        // No dispatcher is given, so this launch runs on viewModelScope's main-thread default.
        viewModelScope.launch {
            val resignPhoneNumber = SimInfoHelper.preferences.get("SPU_K_PHONE_NUMBER_TEMP", "").safeString()
            userResignUseCase.invoke()
                .collect { }
        }
    }
}
