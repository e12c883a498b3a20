/*
 * Requests address records from UrlInfoUseCase and publishes them through LiveData to
 * AdFreeEventDialogFragment. Each call launches a coroutine in viewModelScope that collects the
 * use case's flow, so collection stops when the view model is cleared. A record counts as usable
 * only when its ret field equals "0".
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.printLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.UrlInfoUseCase
import one.adconnection.sdk.internal.orDefault

@HiltViewModel
class AdFreeEventViewModel @Inject constructor(private val urlInfoUseCase: UrlInfoUseCase) : BaseViewModel() {

    /**
     * postValue hands values to the main thread; if two arrive before it runs, observers see only
     * the later one.
     */
    val urlLiveData = MutableLiveData<String>()
    val popupLiveData = MutableLiveData<Pair<Boolean, String>>()

    fun fetchSubscriptionPopup(searchType: String, vender: String) {
        viewModelScope.launch {
            // Each emission posts exactly one pair: (true, url) for ret "0", (false, ret) for any
            // other ret, and (false, the result's text) for a non-Success result.
            urlInfoUseCase(searchType, vender).collect { result ->
                if (result is DataResult.Success) {
                    if (result.data.ret == "0") {
                        val url = result.data.url
                        popupLiveData.postValue(Pair(true, url))
                    }
                    else
                    {
                        popupLiveData.postValue(Pair(false, result.data.ret.orDefault()))
                    }
                }
                else
                {
                    printLog(">>>>>>>>>>> result: $result")
                    popupLiveData.postValue(Pair(false, result.toString()))
                }

            }
        }
    }

    fun fetchUrlInfo(searchType: String, vender: String) {
        viewModelScope.launch {
            // Only a Success with ret "0" posts; other ret values are dropped without a log, and
            // failures are only logged, leaving urlLiveData unchanged.
            urlInfoUseCase(searchType, vender).collect { result ->
                if (result is DataResult.Success) {
                    if (result.data.ret == "0") {
                        val url = result.data.url
                        urlLiveData.postValue(url)
                    }
                }
                else
                {
                    printLog(">>>>>>>>>>> result: $result")
                }

            }
        }
    }

}
