/*
 * Fetches a URL for a given search type and hands it to observers as a string. fetchUrl launches a
 * coroutine in the view model scope and collects the use case's flow. Each success result is cast
 * to UrlResponse and its url is posted to the live data, while any other result is only logged.
 */
package com.melvevex.whowho.layer.presenters.agree

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UrlResponse
import com.melvevex.whowho.extension.logDebug
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.UrlUseCase
import one.adconnection.sdk.internal.orDefault

@HiltViewModel
class AgreeViewModel @Inject constructor(
    private val urlUseCase: UrlUseCase,
) : BaseViewModel() {

    private val resultLiveData = MutableLiveData<String>()

    /**
     * This is the same MutableLiveData object as resultLiveData, so observers see every value that
     * fetchUrl posts.
     */
    val urlLiveData = resultLiveData

    fun fetchUrl(searchType: String) {
        viewModelScope.launch {
            urlUseCase.getUrl(searchType).collect { result ->
                when (result) {
                    is DataResult.Success -> {
                        result.data.also {
                            // postValue lets the value be set from whatever thread the flow emits
                            // on; the cast throws if success data is not a UrlResponse.
                            resultLiveData.postValue((it as UrlResponse).url.orDefault())
                        }
                    }

                    else -> {
                        logDebug(">>>>>>>>>  result: $result")
                    }
                }
            }
        }
    }
}
