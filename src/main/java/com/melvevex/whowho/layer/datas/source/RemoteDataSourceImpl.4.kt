package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.DangerCallUseDTO
import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.data.dto.SyncDTO
import com.melvevex.whowho.data.dto.URLCollectionDTO
import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.BaseSupplier
import one.adconnection.sdk.internal.LocalCache
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.WhoWhoApi
import one.adconnection.sdk.internal.nullCheck

// Remote calls that wrap API requests in flows and run them on the dispatcher.
// Used here, declared in other parts:
//   private val urlCollectionApi: URLCollectionApi
class RemoteDataSourceImpl(
    private val apiService : ApiService,
    private val bannerUserApi : BannerUserApi,
    private val localStore : BaseSupplier,
    private val spamApi : SpamApi,
    private val localCache : LocalCache,
    private val dispatcher: CoroutineDispatcher
): WhoWhoApi {

    /**
     * Each fetch wraps one request in mediateFlow, and flowOn moves that request onto the injected
     * dispatcher; collectors keep their own context, so callers can collect on the main thread.
     */
    override fun fetchSafeDelete(data: SafeDeleteDTO) =
        mediateFlow { apiService.safeDelete(data) }.flowOn(dispatcher)

    /**
     * Named arguments keep searchType and vender from being swapped, since both are Strings.
     */
    override fun fetchUrlInfo(searchType: String, vender: String) =
        mediateFlow {
            apiService.urlInfo(searchType = searchType, vender = vender)
        }.flowOn(dispatcher)

    /**
     * eventId goes through nullCheck before it is put in the map, so the body always holds the
     * "eventId" key.
     */
    override fun fetchEventNoSee(eventId: String) =
        mediateFlow {
            // the event id is sent as a number
            apiService.eventNoSee(
                mapOf("eventId" to eventId.nullCheck())
            )
        }.flowOn(dispatcher)

    override fun fetchSync(data: SyncDTO) =
        mediateFlow {
            apiService.sync(body = data)
        }.flowOn(dispatcher)

    override fun fetchDangerCallUse(data: DangerCallUseDTO) =
        mediateFlow {
            apiService.dangerCallUse(data)
        }.flowOn(dispatcher)

    override fun getSpamIxTop10(data: GetSpamIxTop10DTO) =
        mediateFlow {
            apiService.spamIxTop10(data)
        }.flowOn(dispatcher)

    override fun fetchNumberBlackwordInitial(shareInfo: String) =
        mediateFlow {
            apiService.numberBlackwordInitial(shareInfo)
        }.flowOn(dispatcher)

    override fun fetchTelecomTerms() =
        mediateFlow {
            apiService.telecomTerms()
        }.flowOn(dispatcher)

    /**
     * This call goes to bannerUserApi, not apiService, and it authenticates with the caller's
     * token.
     */
    override fun fetchUserDelete(token: String) =
        mediateFlow {
            bannerUserApi.userDelete(token = token)
        }.flowOn(dispatcher)

    /**
     * searchType is passed through unchanged, so any check on its value belongs to the caller or
     * the API.
     */
    override fun fetchAgreement(searchType : String) =
        mediateFlow {
            apiService.agreement(searchType = searchType)
        }.flowOn(dispatcher)

    /**
     * URL submissions go through urlCollectionApi instead of apiService.
     */
    override fun postUrl(data: URLCollectionDTO) =
        mediateFlow {
            urlCollectionApi.submitUrlCollection(data)
        }.flowOn(dispatcher)
}
