package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.BankCommonDTO
import com.melvevex.whowho.data.dto.CategoryDTO
import com.melvevex.whowho.data.dto.CheckSnatchDTO
import com.melvevex.whowho.data.dto.MyShareDeleteDTO
import com.melvevex.whowho.data.dto.PhishingStopDetectDTO
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.data.dto.ProtectsDTO
import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.data.dto.UserModeDTO
import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.LocalStore
import one.adconnection.sdk.internal.PhishingApi
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.WhoWhoApi

/**
 * Implements WhoWhoApi by routing each call to one of the injected APIs, wrapping it in
 * mediateFlow and moving it onto dispatcher. localStore is held but no method here reads it.
 */
class RemoteDataSourceImpl internal constructor(
    private val apiService: ApiService, private val bannerUserApi: BannerUserApi, private val spamApi: SpamApi,
    private val phishingApi: PhishingApi, private val localStore: LocalStore,
    private val dispatcher: CoroutineDispatcher
) :
    WhoWhoApi {
    /**
     * flowOn(dispatcher) shifts only the upstream request, so the call runs on dispatcher while
     * collection stays in the caller's context. Dropping it runs the request wherever the flow is
     * collected.
     */
    override fun fetchBlockDeletePhoneNumber(data: PhoneBlockDeleteDTO) = mediateFlow {
        apiService.fetchBlockDeletePhoneNumber(data)
    }.flowOn(dispatcher)

    override fun fetchSpamCallOem(bodyData: SpamCallLiveDTO) = mediateFlow {
        bannerUserApi.fetchSpamCallOem(bodyData)
    }.flowOn(dispatcher)

    override fun postShareDelete(data: MyShareDeleteDTO) = mediateFlow {
        apiService.postShareDelete(data)
    }.flowOn(dispatcher)

    override fun fetchUserMode(data: UserModeDTO) = mediateFlow {
        apiService.fetchUserMode(data)
    }.flowOn(dispatcher)

    /**
     * Always sends the fixed body {"test": false}; callers pass no parameters.
     */
    override fun fetchPointSeasonList() = mediateFlow {
        bannerUserApi.fetchPointSeasonList(mapOf("test" to false))
    }.flowOn(dispatcher)

    override fun fetchTransaction(dto: BankCommonDTO) = mediateFlow {
        bannerUserApi.fetchTransaction(dto)
    }.flowOn(dispatcher)

    override fun fetchGuardiansAll(data: ProtectsDTO) = mediateFlow {
        apiService.fetchGuardiansAll(data)
    }.flowOn(dispatcher)

    override fun fetchCategory(data: CategoryDTO) = mediateFlow {
        apiService.fetchCategory(data)
    }.flowOn(dispatcher)

    override fun fetchCheckSnatch(data: CheckSnatchDTO) = mediateFlow {
        apiService.fetchCheckSnatch(data)
    }.flowOn(dispatcher)

    /**
     * Both values go to apiService unchanged, with no check for empty or malformed input.
     */
    override fun fetchAppMemo(accountEmail: String, userPhoneNumber: String) = mediateFlow {
        apiService.fetchAppMemo(accountEmail, userPhoneNumber)
    }.flowOn(dispatcher)

    /**
     * Uses phishingApi alone; the other calls go through apiService or bannerUserApi.
     */
    override fun requestPhishingStopDetect(bodyData: PhishingStopDetectDTO) = mediateFlow {
        phishingApi.requestPhishingStopDetect(bodyData)
    }.flowOn(dispatcher)

}
