package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.FdsStatusDTO
import com.melvevex.whowho.data.dto.MarketingPushDTO
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.data.dto.PurchaseInfoDTO
import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.dto.TextMessageLogDTO
import com.melvevex.whowho.data.dto.VpAdsCheckDTO
import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.BaseSupplier
import kotlinx.coroutines.flow.Flow
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.WhoWhoApi

/**
 * Implements WhoWhoApi by wrapping each remote call in mediateFlow. Every flow is moved to the
 * injected dispatcher with flowOn, so the network work runs there and not on the collector's
 * context.
 */
public class RemoteDataSourceImpl(
    private val apiService: ApiService,
    private val bannerUserApi: BannerUserApi,
    private val localStore: BaseSupplier,
    private val spamApi: SpamApi,
    private val dispatcher: CoroutineDispatcher,
) : WhoWhoApi {

    override fun requestSmsResend(dto: SmsCertDTO): Flow<*> = mediateFlow {
        apiService.requestSmsResend(dto)
    }.flowOn(dispatcher)

    override fun fetchSearchDetail(poiId: String): Flow<*> {
        return mediateFlow {
            // Unlike most calls here, this goes through searchDetailApi() rather than an injected
            // API. It is resolved inside the mediateFlow block, so it is fetched again on each
            // collection.
            searchDetailApi().searchDetail(poiId = poiId)
        }.flowOn(dispatcher)
    }

    override fun postCheckVpAds(body: VpAdsCheckDTO): Flow<*> = mediateFlow {
        apiService.checkVpAds(body)
    }.flowOn(dispatcher)

    override fun fetchPurchaseInfo(data: PurchaseInfoDTO): Flow<*> =
        mediateFlow {
            apiService.purchaseInfo(data)
        }.flowOn(dispatcher)

    override fun fetchFdsStatus(dto: FdsStatusDTO): Flow<*> = mediateFlow {
        apiService.fdsStatus(dto)
    }.flowOn(dispatcher)

    override fun fetchBlockRequestPhoneNumber(data: PhoneBlockRequestDTO): Flow<*> =
        mediateFlow {
            apiService.blockRequestPhoneNumber(data)
        }.flowOn(dispatcher)

    override fun fetchTokenRefresh(token: String): Flow<*> = mediateFlow {
        bannerUserApi.refreshToken(token)
    }.flowOn(dispatcher)

    override fun postMyPoint(): Flow<*> = mediateFlow {
        // The request body is fixed: it is always the single entry "test" mapped to false,
        // whatever the caller wants.
        val body: Map<String, Boolean> = mapOf("test" to false)

        bannerUserApi.myPoint(body)
    }.flowOn(dispatcher)

    override fun fetchUrl(searchType: String): Flow<*> = mediateFlow {
        apiService.url(searchType)
    }.flowOn(dispatcher)

    override fun fetchMarketingPush(data: MarketingPushDTO): Flow<*> =
        mediateFlow {
            // The same applies to marketingPushApi(): it is looked up on every collection.
            marketingPushApi().marketingPush(marketingPushDTO = data)
        }.flowOn(dispatcher)

    override fun postTextMessageLog(body: TextMessageLogDTO): Flow<*> =
        mediateFlow {
            // Text message logs go to spamApi, not apiService.
            spamApi.textMessageLog(textMessageLogRequest = body)
        }.flowOn(dispatcher)
}
