/*
 * Backs a general settings screen with four network calls, each launched in viewModelScope and
 * collected from a use-case Flow. Terms-popup and last-version results are posted to LiveData for
 * the screen to observe. The terms-agreement update reports back through a callback instead. The
 * app-config fetch only logs non-success results. The methods share no state beyond the two
 * LiveData fields and need no particular call order.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.AppConfigDTO
import com.melvevex.whowho.data.dto.CommonUserDiDTO
import com.melvevex.whowho.data.dto.KdealDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.KdealResponse
import com.melvevex.whowho.data.vo.LastVersionResponse
import com.melvevex.whowho.extension.logDebug
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppConfigUseCase
import one.adconnection.sdk.internal.DealFetcher
import one.adconnection.sdk.internal.LastVersionUseCase
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.TermsUseCase

@HiltViewModel
class GeneralViewModel @Inject constructor(
    private val lastVersionUseCase: LastVersionUseCase,
    private val kDealUseCase: DealFetcher,
    private val appConfigUseCase: AppConfigUseCase,
    private val termsUseCase: TermsUseCase,
    private val prefs: AppSharedPreferences,
) : BaseViewModel() {

    private val _lastVersionLiveData = MutableLiveData<LastVersionResponse>()
    private val _termsPopupLiveData = MutableLiveData<KdealResponse>()
    val lastVersionLiveData: MutableLiveData<LastVersionResponse> = _lastVersionLiveData
    val termsPopupLiveData: MutableLiveData<KdealResponse> = _termsPopupLiveData

    fun fetchTermsPopup(dto: KdealDTO) {
        viewModelScope.launch {
            kDealUseCase.fetchDeal(dto).collect { result ->
                // DealFetcher is Java and returns a raw Flow; a success carries a KdealResponse.
                if (result is DataResult.Success<*>) {
                    val deal = result.data as KdealResponse
                    // Only a deal whose ret equals "0" is posted; any other ret is dropped without
                    // logging, so observers receive nothing for it.
                    if (deal.ret == "0") _termsPopupLiveData.postValue(deal)
                } else {
                    logDebug(">>>>>>>>> result: $result")
                }
            }
        }
    }

    /**
     * The callback gets true only when the success object's "name" field equals "SUCCESS", and
     * false on an error result; it runs once for each result the Flow emits.
     */
    fun updateSmartTermsAgree(dto: CommonUserDiDTO, success: (Boolean) -> Unit) {
        viewModelScope.launch {
            termsUseCase.updateTerms(dto).collect { result ->
                result.isSuccess { obj ->
                    success(obj.getString("name") == "SUCCESS")
                }.isError {
                    success(false)
                }
            }
        }
    }

    fun fetchAppConfig(dto: AppConfigDTO) {
        viewModelScope.launch {
            // A successful config result is ignored here, so this call has no visible output
            // except the debug log on non-success.
            appConfigUseCase.fetch(dto).collect { result ->
                if (result !is DataResult.Success<*>) {
                    logDebug(">>>>>>>>> result: $result")
                }
            }
        }
    }

    fun fetchLastVersion(packageName: String, userPhone: String) {
        viewModelScope.launch {
            lastVersionUseCase.fetchLastVersion(packageName, userPhone).collect { result ->
                if (result is DataResult.Success) {
                    // A success with null data posts nothing, leaving any earlier value in place;
                    // postValue hands the update to the main thread.
                    result.data?.let { _lastVersionLiveData.postValue(it) }
                } else {
                    logDebug(">>>>>>>>> result: $result")
                }
            }
        }
    }

}
