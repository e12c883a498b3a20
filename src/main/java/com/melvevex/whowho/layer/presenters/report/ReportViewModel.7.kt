/*
 * Wraps a single spam-report post through the repository in a cold flow, so nothing is sent until
 * a collector starts it and each new collection posts again.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.dh0

@HiltViewModel
class ReportViewModel @Inject constructor(private val repository: WhoWhoRepository) :
    BaseViewModel() {


    fun postSpamAdd(
        spamInfoData: SpamGroupInfoData,
        phoneNumber: String,
        shareMsg: String
    ) = flow {
        // The repository call runs in the context from dh0.b() because of flowOn, and its one
        // result is emitted before the flow completes.
        emit(repository.postSpamAdd(phoneNumber, shareMsg, spamInfoData))
    }.flowOn(dh0.b())

}
