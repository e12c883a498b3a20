/*
 * Fetches a terms URL through the injected use case; AgreementCollector posts the results into
 * agreement for observers.
 */
package com.melvevex.whowho.layer.presenters.setting.term

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.UrlUseCase
import androidx.lifecycle.MutableLiveData

@HiltViewModel
class TermsViewModel @Inject constructor(
    private val agreementUseCase: UrlUseCase
) : BaseViewModel() {
    private val _agreement = MutableLiveData<String>()
    val agreement: MutableLiveData<String> get() = _agreement

    fun fetchAgreement(searchType: String) {
        // Each call launches a new collection in viewModelScope, cancelled when the model is
        // cleared; earlier collections are not stopped.
        viewModelScope.launch {
            agreementUseCase.getUrl(searchType).collect(AgreementCollector(this@TermsViewModel))
        }
    }
}
