package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.dto.BankCommonDTO
import com.melvevex.whowho.data.dto.CommonUserDiDTO
import com.melvevex.whowho.data.dto.KdealDTO
import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO
import com.melvevex.whowho.data.dto.ProtectAgreeDTO
import com.melvevex.whowho.data.dto.ProtectInviteDTO
import com.melvevex.whowho.data.dto.PushTokenDTO
import com.melvevex.whowho.data.dto.ReadFeedDTO
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.dto.ShortCutListDTO
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.data.dto.SpamInfoDTO
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO
import com.melvevex.whowho.data.dto.TeamViewerDetectDTO
import com.melvevex.whowho.data.dto.UsimDTO
import com.melvevex.whowho.data.dto.VpAdVguardDTO
import com.melvevex.whowho.data.remote.mediateFlow
import com.melvevex.whowho.data.vo.ReadFeedResponse
import com.melvevex.whowho.data.vo.SafeRequestEncResponse
import com.melvevex.whowho.data.vo.ShortCutListResponse
import com.melvevex.whowho.data.vo.SpamDeleteResponse
import com.melvevex.whowho.data.vo.SpamSearchResponse
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.ApiV5Service
import one.adconnection.sdk.internal.BankService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.CommonResponse
import one.adconnection.sdk.internal.DealService
import one.adconnection.sdk.internal.GpsApiService
import one.adconnection.sdk.internal.IaApiService
import one.adconnection.sdk.internal.IaV5ApiService
import one.adconnection.sdk.internal.LogService
import one.adconnection.sdk.internal.PushService
import one.adconnection.sdk.internal.RemoteDataSource
import one.adconnection.sdk.internal.SearchService
import one.adconnection.sdk.internal.StaticService
import one.adconnection.sdk.internal.TermsApi

/**
 * Each method wraps one service call in mediateFlow and returns it as an rr0. The call runs again
 * for every collection of the returned flow, not once when the method is invoked.
 */
class RemoteDataSourceImpl(
    val apiService: ApiService,
    private val apiV5Service: ApiV5Service,
    private val staticService: StaticService,
    private val pushService: PushService,
    private val kdealService: DealService,
    private val logService: LogService,
    private val ibkService: BankService,
    private val searchService: SearchService,
    private val gpsApiService: GpsApiService,
    private val iaApiService: IaApiService,
    private val iaV5ApiService: IaV5ApiService,
    private val ioDispatcher: CoroutineDispatcher,
    private val bannerUserApi: BannerUserApi,
    private val termsApi: TermsApi,
) : RemoteDataSource {

    /**
     * The injected IO dispatcher under the name the fetch methods below use for it.
     */
    private val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    //퀵메뉴 순서 조회
    override fun fetchShortCutList(body: ShortCutListDTO): Flow<ShortCutListResponse> = mediateFlow {
        // No flowOn here, so this request runs on whatever dispatcher collects the flow. Every
        // other method shifts its request onto ioDispatcher.
        apiService.fetchShortCutList(body)
    }

    /**
     * flowOn moves only the upstream mediateFlow block, and so the network call, onto
     * ioDispatcher. Collection and any operators added after this stay in the caller's context.
     */
    override fun fetchSpamShareBlock(data: SpamSharedBlockDTO): Flow<SpamSharedBlockResponse> = mediateFlow {
        apiService.fetchSpamShareBlock(data)
    }.flowOn(ioDispatcher)

    override fun postSpamSearch(bodyData: SpamInfoDTO): Flow<SpamSearchResponse> = mediateFlow {
        apiV5Service.postSpamSearch(bodyData)
    }.flowOn(ioDispatcher)

    /**
     * Unlike the other methods here, this one and postSpamSearch go through apiV5Service, and it
     * returns the shared CommonResponse rather than a dedicated response type.
     */
    override fun fetchBankAccountInquire(dto: BankCommonDTO): Flow<CommonResponse> = mediateFlow {
        apiV5Service.fetchBankAccountInquire(dto)
    }.flowOn(ioDispatcher)

    override fun fetchSpamDelete(data: SpamDeleteDTO): Flow<SpamDeleteResponse> = mediateFlow {
        apiService.fetchSpamDelete(data)
    }.flowOn(ioDispatcher)

    /**
     * feedId is passed to the service next to the body, apart from the ReadFeedDTO.
     */
    override fun fetchReadFeed(feedId: Long, data: ReadFeedDTO): Flow<ReadFeedResponse> = mediateFlow {
        apiService.fetchReadFeed(feedId, data)
    }.flowOn(ioDispatcher)

    override fun fetchGcmId(data: PushTokenDTO): Flow<CommonResponse> = mediateFlow {
        apiService.fetchGcmId(data)
    }.flowOn(ioDispatcher)

    /**
     * The result is typed as a plain String, so there is no structured response object to read
     * fields from.
     */
    override fun postTeamViewerDetect(body: TeamViewerDetectDTO): Flow<String> = mediateFlow {
        apiService.postTeamViewerDetect(body)
    }.flowOn(ioDispatcher)

    override fun fetchSafeRequestEnc(data: SafeRequestEncDTO): Flow<SafeRequestEncResponse> = mediateFlow {
        apiService.fetchSafeRequestEnc(data)
    }.flowOn(ioDispatcher)

    /**
     * flowOn(dispatcher) moves the request and mediateFlow's own work onto the injected
     * dispatcher. Downstream operators and the collector keep the caller's context.
     */
    override fun fetchOptionalTerms(dto: CommonUserDiDTO) = mediateFlow {
        bannerUserApi.getOptionalTerms(dto)
    }.flowOn(dispatcher)

    override fun fetchPhoneInfo2(bodyData: PhoneNumberInfoDTO) = mediateFlow {
        apiService.getPhoneInfo2(bodyData)
    }.flowOn(dispatcher)

    override fun fetchADID(data: ADidDTO) = mediateFlow {
        apiService.getAdid(data)
    }.flowOn(dispatcher)

    override fun fetchAppCheckEnc(data: AppCheckEncDTO) = mediateFlow {
        apiService.getAppCheckEnc(data)
    }.flowOn(dispatcher)

    // Not moved to the dispatcher: runs in the collector's context.
    override fun fetchUsimCheck(dto: UsimDTO) = mediateFlow {
        // Because there is no flowOn here, a collector on the main thread runs this request on the
        // main thread.
        apiService.getUsimCheck(dto)
    }

    override fun fetchAppBlock(accountEmail: String) = mediateFlow {
        apiService.getAppBlock(accountEmail)
    }.flowOn(dispatcher)

    override fun fetchTermsPopup(data: KdealDTO) = mediateFlow {
        termsApi.getKdealTerms(data)
    }.flowOn(dispatcher)

    override fun postWardsInviteAgree(body: ProtectInviteDTO) = mediateFlow {
        apiService.postWardsInviteAgree(body)
    }.flowOn(dispatcher)

    /**
     * The three arguments go to the API call in the order they are given here. Swapping wardId and
     * guardianId compiles, since both are Int, but targets a different link.
     */
    override fun deleteGuardiansWards(wardId: Int, guardianId: Int, type: String) =
        mediateFlow {
            apiService.deleteGuardiansWards(wardId, guardianId, type)
        }.flowOn(dispatcher)

    override fun fetchVpAdVguard(data: VpAdVguardDTO) = mediateFlow {
        bannerUserApi.getVpAdVguard(data)
    }.flowOn(dispatcher)

    override fun postGuardiansAgree(data: ProtectAgreeDTO) = mediateFlow {
        apiService.postGuardiansAgree(data)
    }.flowOn(dispatcher)

}
