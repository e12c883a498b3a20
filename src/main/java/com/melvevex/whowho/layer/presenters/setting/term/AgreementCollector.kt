/*
 * Receives the results of a URL lookup and passes the returned URL to TermsViewModel.agreement;
 * TermsViewModel.fetchAgreement creates one per request and collects the use case's flow into it.
 */
package com.melvevex.whowho.layer.presenters.setting.term

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UrlResponse
import com.melvevex.whowho.extension.logError
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.stringOrDefault

internal class AgreementCollector(
    private val model: TermsViewModel
) : FlowCollector<DataResult<UrlResponse>> {
    override suspend fun emit(value: DataResult<UrlResponse>) {
        when (value) {
            is DataResult.Success -> {
                // A success whose ret is not "0" is dropped without a log entry; only non-success
                // results are logged.
                if (value.data.ret == "0") {
                    model.agreement.postValue(value.data.url.stringOrDefault())
                }
            }

            else -> {
                logError(">>>>>>>>> result: $value")
            }
        }
    }
}
