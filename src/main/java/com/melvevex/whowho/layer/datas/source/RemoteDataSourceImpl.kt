/*
 * Turns each remote request the app makes into a cold Flow of DataResult. Each override forwards
 * its arguments, unchanged or reshaped into a small map or positional values, to one method on one
 * injected service client, inside mediateFlow. Most overrides then apply flowOn with the IO
 * dispatcher, so the service call runs there while the collector keeps its own context. A few skip
 * flowOn and run wherever they are collected. The private getters and the two small functions only
 * give other names to constructor services, so several names reach the same client. The class
 * holds no state besides the injected services, and nothing in it ties one call to another.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.callui.model.VpAdvertisementCheck
import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.dto.AppConfigDTO
import com.melvevex.whowho.data.dto.BankCommonDTO
import com.melvevex.whowho.data.dto.BannerDTO
import com.melvevex.whowho.data.dto.BlockInfoDTO
import com.melvevex.whowho.data.dto.CDRCollectionDTO
import com.melvevex.whowho.data.dto.CallSnatchLogDTO
import com.melvevex.whowho.data.dto.CategoryDTO
import com.melvevex.whowho.data.dto.CheckSnatchDTO
import com.melvevex.whowho.data.dto.CommonStatData
import com.melvevex.whowho.data.dto.CommonUserDTO
import com.melvevex.whowho.data.dto.CommonUserDiDTO
import com.melvevex.whowho.data.dto.DangerCallUseDTO
import com.melvevex.whowho.data.dto.EventJoinDTO
import com.melvevex.whowho.data.dto.EventListDTO
import com.melvevex.whowho.data.dto.FdsStatusDTO
import com.melvevex.whowho.data.dto.FeedListDTO
import com.melvevex.whowho.data.dto.FeedNewDTO
import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO
import com.melvevex.whowho.data.dto.GetUrlInfoDTO
import com.melvevex.whowho.data.dto.GuardiansWardsDTO
import com.melvevex.whowho.data.dto.InstalledAppCheckDTO
import com.melvevex.whowho.data.dto.KdealDTO
import com.melvevex.whowho.data.dto.KeywordDTO
import com.melvevex.whowho.data.dto.MarketingPushDTO
import com.melvevex.whowho.data.dto.MemoInsertDTO
import com.melvevex.whowho.data.dto.MyShareDeleteDTO
import com.melvevex.whowho.data.dto.MyShareInfoDTO
import com.melvevex.whowho.data.dto.MySpamInfoDTO
import com.melvevex.whowho.data.dto.NotiInfoDTO
import com.melvevex.whowho.data.dto.PhishingStopDetectDTO
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO
import com.melvevex.whowho.data.dto.PointCommonDTO
import com.melvevex.whowho.data.dto.PointListDTO
import com.melvevex.whowho.data.dto.PointSaveDTO
import com.melvevex.whowho.data.dto.PointTermsDTO
import com.melvevex.whowho.data.dto.ProfileDTO
import com.melvevex.whowho.data.dto.ProtectAgreeDTO
import com.melvevex.whowho.data.dto.ProtectInviteDTO
import com.melvevex.whowho.data.dto.ProtectsDTO
import com.melvevex.whowho.data.dto.PurchaseInfoDTO
import com.melvevex.whowho.data.dto.PushCollectDTO
import com.melvevex.whowho.data.dto.PushTokenDTO
import com.melvevex.whowho.data.dto.PutProfileDTO
import com.melvevex.whowho.data.dto.QnaDTO
import com.melvevex.whowho.data.dto.ReadFeedDTO
import com.melvevex.whowho.data.dto.RegExModelDTO
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.data.dto.SafeInfoDTO
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.dto.SearchKeywordDTO
import com.melvevex.whowho.data.dto.ShareInfoDTO
import com.melvevex.whowho.data.dto.ShareRequestEncDTO
import com.melvevex.whowho.data.dto.ShortCutListDTO
import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.dto.SmsOtpDTO
import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.data.dto.SpamCallViewDTO
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO
import com.melvevex.whowho.data.dto.SpamInfoDTO
import com.melvevex.whowho.data.dto.SpamRankDTO
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO
import com.melvevex.whowho.data.dto.StatusDTO
import com.melvevex.whowho.data.dto.SurveyAnswerDTO
import com.melvevex.whowho.data.dto.SurveyQuestionDTO
import com.melvevex.whowho.data.dto.SyncDTO
import com.melvevex.whowho.data.dto.TeamViewerDetectDTO
import com.melvevex.whowho.data.dto.TextMessageLogDTO
import com.melvevex.whowho.data.dto.URLCollectionDTO
import com.melvevex.whowho.data.dto.UserConfigANDDTO
import com.melvevex.whowho.data.dto.UserConfigDTO
import com.melvevex.whowho.data.dto.UserEventConfig
import com.melvevex.whowho.data.dto.UserInviteCheckDTO
import com.melvevex.whowho.data.dto.UserModeDTO
import com.melvevex.whowho.data.dto.UsimDTO
import com.melvevex.whowho.data.dto.VpAdVguardDTO
import com.melvevex.whowho.data.dto.VpAdsCheckDTO
import com.melvevex.whowho.data.dto.VpAdvertisementDTO
import com.melvevex.whowho.data.dto.VpEndAdDTO
import com.melvevex.whowho.data.gson.CDRMessageDTO
import com.melvevex.whowho.data.gson.RegExModel
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.mediateFlow
import com.melvevex.whowho.data.vo.AddQnaResponse
import com.melvevex.whowho.data.vo.AddressResponse
import com.melvevex.whowho.data.vo.AppConfigResponse
import com.melvevex.whowho.data.vo.BlockSearchResponse
import com.melvevex.whowho.data.vo.CheckUserResponse
import com.melvevex.whowho.data.vo.ConfirmResponse
import com.melvevex.whowho.data.vo.FdsStatusResponse
import com.melvevex.whowho.data.vo.FeedListResponse
import com.melvevex.whowho.data.vo.FeedNewResponse
import com.melvevex.whowho.data.vo.MemoInsertResponse
import com.melvevex.whowho.data.vo.MvnoResponse
import com.melvevex.whowho.data.vo.MyPointData
import com.melvevex.whowho.data.vo.ProfileData
import com.melvevex.whowho.data.vo.ProtectAgreeResponse
import com.melvevex.whowho.data.vo.PurchaseInfoResponse
import com.melvevex.whowho.data.vo.ReadFeedResponse
import com.melvevex.whowho.data.vo.RetResponse
import com.melvevex.whowho.data.vo.SafeRequestEncResponse
import com.melvevex.whowho.data.vo.ShareRequestEncResponse
import com.melvevex.whowho.data.vo.ShareSearchResponse
import com.melvevex.whowho.data.vo.ShortCutListResponse
import com.melvevex.whowho.data.vo.SpamDeleteResponse
import com.melvevex.whowho.data.vo.SpamSearchResponse
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse
import com.melvevex.whowho.data.vo.UrlResponse
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import com.melvevex.whowho.data.vo.WardRuleResponse
import com.melvevex.whowho.data.vo.WidgetInfoResponse
import com.melvevex.whowho.database.entities.LineInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.BaseSupplier
import one.adconnection.sdk.internal.CollectionApi
import one.adconnection.sdk.internal.GeocodeService
import one.adconnection.sdk.internal.IBKApi
import one.adconnection.sdk.internal.IaApiService
import one.adconnection.sdk.internal.PopupApi
import one.adconnection.sdk.internal.PushApi
import one.adconnection.sdk.internal.SearchService
import one.adconnection.sdk.internal.SharePayload
import one.adconnection.sdk.internal.URLCollectionApi
import one.adconnection.sdk.internal.WhoWhoApi
import one.adconnection.sdk.internal.WhoWhoV5Api
import one.adconnection.sdk.internal.WhoWhoApiService
import one.adconnection.sdk.internal.nullCheck

/**
 * Each method wraps one service call in mediateFlow and returns it as a Flow. The call runs again
 * for every collection of the returned flow, not once when the method is invoked.
 */
class RemoteDataSourceImpl(
    val apiService: WhoWhoApiService,
    private val apiV5Service: WhoWhoV5Api,
    private val staticService: BaseSupplier,
    private val pushService: PushApi,
    private val kdealService: PopupApi,
    private val logService: CollectionApi,
    private val ibkService: IBKApi,
    private val searchService: SearchService,
    private val gpsApiService: GeocodeService,
    private val iaApiService: IaApiService,
    private val iaV5ApiService: URLCollectionApi,
    private val ioDispatcher: CoroutineDispatcher,
) : WhoWhoApi {

    /**
     * The injected IO dispatcher under the name the fetch methods below use for it.
     */
    private val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /*
     * The methods below name the injected services by what they call on them; each name is one of
     * the constructor's services: the v5 calls (bannerUserApi) go to the bearer-header client, the
     * collection logs (cdrApi, analyticsApi, localCache) to the collection client, and so on.
     */
    private val bannerUserApi: WhoWhoV5Api
        get() = apiV5Service
    /**
     * Same object as apiService. Only requestTextMessageLog and requestInstalledAppCheck reach the
     * main client through this name; every other apiService call names it directly.
     */
    private val spamApi: WhoWhoApiService
        get() = apiService
    /**
     * Used by fetchFirstStatic and fetchStatic, which send their channel and user strings to the
     * static client.
     */
    private val localStore: BaseSupplier
        get() = staticService
    /**
     * Returns pushService, the same instance marketingPushApi() returns. Push collection and
     * marketing push therefore share one client.
     */
    private val pushCollectApi: PushApi
        get() = pushService
    /**
     * The only call made through this name is getKdealTerms in requestKdeal.
     */
    private val termsApi: PopupApi
        get() = kdealService
    /**
     * cdrApi, analyticsApi and localCache are three getters over the single logService. They are
     * used by requestCdrMessage, requestUserEventConfig and requestCdrCollection respectively.
     * Pointing one getter at another client moves only that one call.
     */
    private val cdrApi: CollectionApi
        get() = logService
    /**
     * Second alias of logService. It serves the analytics post in requestUserEventConfig.
     */
    private val analyticsApi: CollectionApi
        get() = logService
    /**
     * Third alias of logService. It serves postCDRData in requestCdrCollection, which returns a
     * raw ResponseBody.
     */
    private val localCache: CollectionApi
        get() = logService
    /**
     * Only requestPhishingStopDetect goes through this alias of ibkService.
     */
    private val phishingApi: IBKApi
        get() = ibkService
    /**
     * Returns the same searchService that searchDetailApi() returns. requestSearchKeyword uses
     * this name and requestSmsByPhone uses the function.
     */
    private val searchApi: SearchService
        get() = searchService
    /**
     * Serves getAddressToGps, which passes latitude and longitude through in that order.
     */
    private val addressService: GeocodeService
        get() = gpsApiService
    /**
     * Only requestUrlCollection sends through this alias of iaV5ApiService.
     */
    private val urlCollectionApi: URLCollectionApi
        get() = iaV5ApiService

    /**
     * The Retrofit service under the name the fetch extensions in this package use for it.
     */
    internal val remoteDataAPI: WhoWhoApiService
        get() = apiService

    /**
     * A function rather than a getter, but it yields the same searchService instance as searchApi
     * on every call.
     */
    private fun searchDetailApi(): SearchService = searchService

    /**
     * Returns pushService, identical to pushCollectApi. Only requestMarketingPush calls it.
     */
    private fun marketingPushApi(): PushApi = pushService

    //퀵메뉴 순서 조회
    override fun requestShortCutList(body: ShortCutListDTO): Flow<DataResult<ShortCutListResponse>> = mediateFlow {
        // No flowOn follows this mediateFlow, so the request runs in whatever context collects the
        // flow, for example the caller's coroutine scope.
        apiService.fetchShortCutList(body)
    }

    /**
     * Writes ioDispatcher directly. The dispatcher getter returns that same object, so this
     * spelling and the later flowOn(dispatcher) behave alike.
     */
    override fun requestSpamSharedBlock(data: SpamSharedBlockDTO): Flow<DataResult<SpamSharedBlockResponse>> = mediateFlow {
        apiService.fetchSpamShareBlock(data)
    }.flowOn(ioDispatcher)

    /**
     * Goes to apiV5Service by its constructor name. That is the same client the later methods
     * reach as bannerUserApi.
     */
    override fun requestSpamInfo(bodyData: SpamInfoDTO): Flow<DataResult<SpamSearchResponse>> = mediateFlow {
        apiV5Service.postSpamSearch(bodyData)
    }.flowOn(ioDispatcher)

    /**
     * The same BankCommonDTO type also feeds requestBankStatus, which calls fetchTransaction on
     * the v5 client instead.
     */
    override fun requestBankCommon(dto: BankCommonDTO): Flow<DataResult<JsonResponse>> = mediateFlow {
        apiV5Service.fetchBankAccountInquire(dto)
    }.flowOn(ioDispatcher)

    override fun requestSpamDelete(data: SpamDeleteDTO): Flow<DataResult<SpamDeleteResponse>> = mediateFlow {
        apiService.fetchSpamDelete(data)
    }.flowOn(ioDispatcher)

    /**
     * feedId travels as its own argument next to the body, so the body alone does not carry the id
     * to the service.
     */
    override fun requestReadFeed(feedId: Long, data: ReadFeedDTO): Flow<DataResult<ReadFeedResponse>> = mediateFlow {
        apiService.fetchReadFeed(feedId, data)
    }.flowOn(ioDispatcher)

    override fun requestPushToken(data: PushTokenDTO): Flow<DataResult<JsonResponse>> = mediateFlow {
        // The push token DTO is sent through fetchGcmId on the main client.
        apiService.fetchGcmId(data)
    }.flowOn(ioDispatcher)

    /**
     * The result is typed DataResult<String>, so the caller gets the response as text rather than
     * as a parsed object.
     */
    override fun requestTeamViewerDetect(body: TeamViewerDetectDTO): Flow<DataResult<String>> = mediateFlow {
        apiService.postTeamViewerDetect(body)
    }.flowOn(ioDispatcher)

    override fun requestSafeEnc(data: SafeRequestEncDTO): Flow<DataResult<SafeRequestEncResponse>> = mediateFlow {
        apiService.fetchSafeRequestEnc(data)
    }.flowOn(ioDispatcher)

    /**
     * No return type is written, so it is inferred from getOptionalTerms. The inferred type must
     * still fit what WhoWhoApi declares, so changing the service signature breaks this override at
     * compile time. The same holds for the other expression-bodied overrides without a declared
     * type.
     */
    override fun requestCommonUserDi(dto: CommonUserDiDTO) = mediateFlow {
        bannerUserApi.getOptionalTerms(dto)
    }.flowOn(dispatcher)

    /**
     * The DTO goes to getPhoneInfo2 on the main client unchanged.
     */
    override fun requestPhoneNumberInfo(bodyData: PhoneNumberInfoDTO) = mediateFlow {
        apiService.getPhoneInfo2(bodyData)
    }.flowOn(dispatcher)

    override fun requestAdId(data: ADidDTO) = mediateFlow {
        apiService.getAdid(data)
    }.flowOn(dispatcher)

    override fun requestAppCheckEnc(data: AppCheckEncDTO) = mediateFlow {
        apiService.getAppCheckEnc(data)
    }.flowOn(dispatcher)

    // Not moved to the dispatcher: runs in the collector's context.
    override fun requestUsim(dto: UsimDTO) = mediateFlow {
        apiService.getUsimCheck(dto)
    }

    /**
     * Only the account email is sent; there is no body object.
     */
    override fun requestAppBlock(accountEmail: String) = mediateFlow {
        apiService.getAppBlock(accountEmail)
    }.flowOn(dispatcher)

    override fun requestKdeal(data: KdealDTO) = mediateFlow {
        termsApi.getKdealTerms(data)
    }.flowOn(dispatcher)

    /**
     * Shares the ProtectInviteDTO type with requestProtectInvite. This one calls
     * postWardsInviteAgree, while that one calls postInviteCheck.
     */
    override fun requestProtectInviteByCode(body: ProtectInviteDTO) = mediateFlow {
        apiService.postWardsInviteAgree(body)
    }.flowOn(dispatcher)

    override fun requestPagedByKeyword(wardId: Int, guardianId: Int, type: String) =
        mediateFlow {
            // Arguments go in the order ward id, guardian id, type. requestPagedList uses the same
            // order for deleteWardsGuardians. Two Int ids in the wrong order would still compile,
            // so keep the order matched to the service.
            apiService.deleteGuardiansWards(wardId, guardianId, type)
        }.flowOn(dispatcher)

    override fun requestVpAdVguard(data: VpAdVguardDTO) = mediateFlow {
        // VpAdVguardDTO is forwarded to the v5 client through the bannerUserApi alias.
        bannerUserApi.getVpAdVguard(data)
    }.flowOn(dispatcher)

    /**
     * Shares the ProtectAgreeDTO type with requestProtectAgree, which calls protectAgree instead
     * of postGuardiansAgree.
     */
    override fun requestProtectAgreeStatus(data: ProtectAgreeDTO) = mediateFlow {
        apiService.postGuardiansAgree(data)
    }.flowOn(dispatcher)

    override fun requestEventList(dto: EventListDTO) =
        mediateFlow { apiService.fetchEventList(dto) }.flowOn(dispatcher)

    override fun requestAppConfig(data: AppConfigDTO): Flow<DataResult<AppConfigResponse>> =
        mediateFlow { apiService.fetchAppConfig(data) }.flowOn(dispatcher)

    override fun requestCommonUser(dto: CommonUserDTO): Flow<DataResult<JsonResponse>> =
        mediateFlow { apiService.fetchUserSignUp(dto) }.flowOn(dispatcher)

    /**
     * The image parts list and userId are passed through as given; the caller builds the multipart
     * parts.
     */
    override fun requestListByKey(
        imageList: List<MultipartBody.Part>,
        userId: String,
    ): Flow<DataResult<String>> =
        mediateFlow { apiService.fetchUploadImage(imageList, userId) }.flowOn(dispatcher)

    // Not moved onto the dispatcher, unlike the other calls.
    override fun requestLoginToken(
        token: String,
        phoneNumber: String,
    ): Flow<DataResult<JsonResponse>> =
        mediateFlow { bannerUserApi.fetchKeywordNumber(token, mapOf("number" to phoneNumber)) }

    /**
     * idList is a single String passed through as is. Any joining of several ids happens before
     * this call.
     */
    override fun requestMemoDelete(
        accountEmail: String,
        userPhoneNumber: String,
        idList: String,
    ): Flow<DataResult<JsonResponse>> =
        mediateFlow { apiService.postMemoDelete(accountEmail, userPhoneNumber, idList) }.flowOn(dispatcher)

    override fun putProfile(body: PutProfileDTO): Flow<DataResult<ProfileData>> =
        mediateFlow { apiService.putUserProfile(body) }.flowOn(dispatcher)

    /**
     * Takes no arguments; it only triggers getGoldPrice on the main client.
     */
    override fun fetchStatusList() =
        mediateFlow { apiService.getGoldPrice() }.flowOn(dispatcher)

    override fun requestUserConfigAnd(data: UserConfigANDDTO) =
        mediateFlow { apiService.fetchUserAppConfigAND(data) }.flowOn(dispatcher)

    /**
     * The one-entry map with "test" set to false is built inside the lambda, so a new map is made
     * on each collection. The same one-entry body is sent by several other v5 calls in this class:
     * fetchNotices, fetchSpamGrade, myPoint, fetchWalletToken, requestPointSeason,
     * requestMakeToken, requestBankList, fetchUserName and fetchPointSeasonList.
     */
    override fun fetchSafeStatus(): Flow<DataResult<MvnoResponse>> =
        mediateFlow { bannerUserApi.fetchMvnoList(mapOf("test" to false)) }.flowOn(dispatcher)

    /**
     * userId and userPh are passed positionally in that order.
     */
    override fun requestByPair(userId: String, userPh: String): Flow<DataResult<WardRuleResponse>> =
        mediateFlow { apiService.fetchWardRule(userId, userPh) }.flowOn(dispatcher)

    override fun fetchDefaultConfig() = mediateFlow {
        // Sends the "test" to false map to fetchNotices.
        bannerUserApi.fetchNotices(mapOf("test" to false))
    }.flowOn(dispatcher)

    /**
     * Shares the GuardiansWardsDTO type with requestWardsStatus, which calls
     * registerGuardiansWards instead of postWards.
     */
    override fun postWardsGuardians(data: GuardiansWardsDTO) = mediateFlow {
        apiService.postWards(data)
    }.flowOn(dispatcher)

    override fun requestProtectInvite(body: ProtectInviteDTO) = mediateFlow {
        apiService.postInviteCheck(body)
    }.flowOn(dispatcher)

    /**
     * Unlike requestSafeEnc, which goes to the main client, this safe search is posted to the v5
     * client.
     */
    override fun requestSafeInfo(bodyData: SafeInfoDTO) = mediateFlow {
        bannerUserApi.postSafeSearch(bodyData)
    }.flowOn(dispatcher)

    override fun requestMyShareInfo(body: MyShareInfoDTO) = mediateFlow {
        apiService.postShareInfo(body)
    }.flowOn(dispatcher)

    override fun requestPushCollect(data: PushCollectDTO) = mediateFlow {
        // The push collection DTO goes to the push client's collect method.
        pushCollectApi.collect(data)
    }.flowOn(dispatcher)

    override fun fetchNoticeList() = mediateFlow {
        // Sends the "test" to false map to fetchSpamGrade.
        bannerUserApi.fetchSpamGrade(mapOf("test" to false))
    }.flowOn(dispatcher)

    override fun requestSpamRank(data: SpamRankDTO) = mediateFlow {
        bannerUserApi.fetchSpamRank(data)
    }.flowOn(dispatcher)

    override fun requestCallSnatchLog(data: CallSnatchLogDTO) = mediateFlow {
        // The call snatch log DTO is forwarded to fetchCallSnatch.
        apiService.fetchCallSnatch(data)
    }.flowOn(dispatcher)

    override fun requestVpEndAd(data: VpEndAdDTO) = mediateFlow {
        // Both this and requestVpAdvertisement go to the v5 client, through fetchVpEnd and
        // fetchVpForSpam respectively.
        bannerUserApi.fetchVpEnd(data)
    }.flowOn(dispatcher)

    override fun requestVpAdvertisement(body: VpAdvertisementDTO) = mediateFlow {
        bannerUserApi.fetchVpForSpam(body)
    }.flowOn(dispatcher)

    override fun requestSafeDelete(data: SafeDeleteDTO) =
        mediateFlow { apiService.safeDelete(data) }.flowOn(dispatcher)

    override fun fetchUrlInfo(searchType: String, vender: String) =
        mediateFlow {
            // searchType comes first and vender second, matching the service's positional order.
            apiService.urlInfo(searchType, vender)
        }.flowOn(dispatcher)

    /**
     * eventId goes through nullCheck and is placed under the key "eventId" in a one-entry map,
     * which is the whole request body.
     */
    override fun requestEvent(eventId: String) =
        mediateFlow {
            // the event id is sent as a number
            apiService.eventNoSee(
                mapOf("eventId" to eventId.nullCheck())
            )
        }.flowOn(dispatcher)

    override fun requestSync(data: SyncDTO) =
        mediateFlow {
            apiService.sync(data)
        }.flowOn(dispatcher)

    override fun requestDangerCallUse(data: DangerCallUseDTO) =
        mediateFlow {
            apiService.dangerCallUse(data)
        }.flowOn(dispatcher)

    override fun requestSpamTop10(data: GetSpamIxTop10DTO) =
        mediateFlow {
            apiService.spamIxTop10(data)
        }.flowOn(dispatcher)

    override fun fetchNumberBlackwordInitial(shareInfo: String) =
        mediateFlow {
            // shareInfo is a plain String sent without wrapping.
            apiService.numberBlackwordInitial(shareInfo)
        }.flowOn(dispatcher)

    override fun fetchTermsList() =
        mediateFlow {
            apiService.telecomTerms()
        }.flowOn(dispatcher)

    override fun requestQuit(token: String) =
        mediateFlow {
            // The token is handed to userDelete as given; this class does not add any header
            // prefix.
            bannerUserApi.userDelete(token)
        }.flowOn(dispatcher)

    override fun fetchAgreement(searchType : String) =
        mediateFlow {
            apiService.agreement(searchType)
        }.flowOn(dispatcher)

    override fun requestUrlCollection(data: URLCollectionDTO) =
        mediateFlow {
            // Goes to the URL collection client, not the main service.
            urlCollectionApi.submitUrlCollection(data)
        }.flowOn(dispatcher)

    /**
     * Shares SmsCertDTO with requestSmsCert. This one calls requestSmsResend; that one calls
     * requestSmsOtp.
     */
    override fun requestSmsCertConfirm(dto: SmsCertDTO): Flow<DataResult<JsonResponse>> = mediateFlow {
        apiService.requestSmsResend(dto)
    }.flowOn(dispatcher)

    /**
     * Block body with return; it behaves the same as the expression-bodied overrides. poiId is
     * sent to searchDetail on the search client.
     */
    override fun requestSmsByPhone(poiId: String): Flow<DataResult<JsonResponse>> {
        return mediateFlow {
            searchDetailApi().searchDetail(poiId)
        }.flowOn(dispatcher)
    }

    /**
     * The response type VpAdvertisementCheck comes from the call UI model package rather than the
     * data vo package.
     */
    override fun requestVpAdsCheck(body: VpAdsCheckDTO): Flow<DataResult<VpAdvertisementCheck>> = mediateFlow {
        apiService.checkVpAds(body)
    }.flowOn(dispatcher)

    override fun requestPurchaseInfo(data: PurchaseInfoDTO): Flow<DataResult<PurchaseInfoResponse>> =
        mediateFlow {
            apiService.purchaseInfo(data)
        }.flowOn(dispatcher)

    override fun requestFdsStatus(dto: FdsStatusDTO): Flow<DataResult<FdsStatusResponse>> = mediateFlow {
        apiService.fdsStatus(dto)
    }.flowOn(dispatcher)

    /**
     * requestPhoneBlockDelete sends its own DTO to fetchBlockDeletePhoneNumber on the same client.
     */
    override fun requestPhoneBlock(data: PhoneBlockRequestDTO): Flow<DataResult<ConfirmResponse>> =
        mediateFlow {
            apiService.blockRequestPhoneNumber(data)
        }.flowOn(dispatcher)

    override fun requestSpam2Block(token: String): Flow<DataResult<JsonResponse>> = mediateFlow {
        // The token is forwarded to refreshToken on the v5 client.
        bannerUserApi.refreshToken(token)
    }.flowOn(dispatcher)

    override fun postMyPoint(): Flow<DataResult<MyPointData>> = mediateFlow {
        // Written as an explicitly typed local but otherwise the same one-entry "test" to false
        // body the other v5 calls send. It is rebuilt on each collection.
        val body: Map<String, Boolean> = mapOf("test" to false)

        bannerUserApi.myPoint(body)
    }.flowOn(dispatcher)

    override fun fetchUrl(searchType: String): Flow<DataResult<UrlResponse>> = mediateFlow {
        apiService.url(searchType)
    }.flowOn(dispatcher)

    override fun requestMarketingPush(data: MarketingPushDTO): Flow<DataResult<JsonResponse>> =
        mediateFlow {
            // Reaches the push client through marketingPushApi() rather than pushCollectApi; both
            // return the same instance.
            marketingPushApi().marketingPush(data)
        }.flowOn(dispatcher)

    override fun requestTextMessageLog(body: TextMessageLogDTO): Flow<DataResult<JsonResponse>> =
        mediateFlow {
            // spamApi is apiService, so this behaves the same as a direct apiService call.
            spamApi.textMessageLog(body)
        }.flowOn(dispatcher)

	override fun requestPointList(dto: PointListDTO): Flow<DataResult<JsonResponse>> =
		mediateFlow { bannerUserApi.fetchPointList(dto) }.flowOn(dispatcher)

	/**
	 * The CDR message DTO is posted to the collection client via cdrApi.
	 */
	override fun requestCdrMessage(data: CDRMessageDTO): Flow<DataResult<JsonResponse>> =
		mediateFlow { cdrApi.postCdrMessage(data) }.flowOn(dispatcher)

	/**
	 * Latitude goes before longitude. Both are Double, so swapped arguments would compile, and the
	 * order must match the geocode service.
	 */
	override fun getAddressToGps(latitude: Double, longitude: Double): Flow<DataResult<AddressResponse>> =
		mediateFlow { addressService.getAddressToGps(latitude, longitude) }.flowOn(dispatcher)

	override fun requestByKeyword(userId: String): Flow<DataResult<CheckUserResponse>> =
		mediateFlow { apiService.fetchCheckUser(userId) }.flowOn(dispatcher)

	override fun fetchWalletToken(): Flow<DataResult<JsonResponse>> =
		mediateFlow {
			// Builds the one-entry "test" to false map on each collection and sends it to
			// fetchWalletToken.
			bannerUserApi.fetchWalletToken(
				mapOf(
					"test" to false
				)
			)
		}.flowOn(dispatcher)

	/**
	 * Calls fetchSmsOtpCode with SmsOtpDTO. The similarly named requestSmsCert calls requestSmsOtp
	 * with SmsCertDTO instead.
	 */
	override fun requestSmsOtp(dto: SmsOtpDTO): Flow<DataResult<JsonResponse>> =
		mediateFlow { apiService.fetchSmsOtpCode(dto) }.flowOn(dispatcher)

	override fun requestSurveyAnswer(bodyData: SurveyAnswerDTO): Flow<DataResult<RetResponse>> =
		mediateFlow { apiService.postSurvey(bodyData) }.flowOn(dispatcher)

	override fun requestUserInviteCheck(body: UserInviteCheckDTO): Flow<DataResult<UserInviteCheckResponse>> =
		mediateFlow { apiService.postUserInviteCheck(body) }.flowOn(dispatcher)

	override fun requestQna(data: QnaDTO): Flow<DataResult<AddQnaResponse>> =
		mediateFlow { apiService.fetchAddQna(data) }.flowOn(dispatcher)

	/**
	 * Parameter names differ from the map keys: userId is sent as "accountEmail" and userPh as
	 * "userPhoneNumber". The result is raw text.
	 */
	override fun fetchQna(userId: String, userPh: String): Flow<DataResult<String>> =
		mediateFlow { apiService.fetchQna(mapOf("accountEmail" to userId, "userPhoneNumber" to userPh)) }
			.flowOn(dispatcher)

	override fun requestFeedList(bodyData: FeedListDTO): Flow<DataResult<FeedListResponse>> =
		mediateFlow { bannerUserApi.postFeedList(bodyData) }.flowOn(dispatcher)

    /**
     * Block body with return; it is equivalent to the expression form used elsewhere.
     */
    override fun requestPointSave(dto: PointSaveDTO): Flow<DataResult<JsonResponse>> {
        return mediateFlow {
            apiService.pointSave(dto)
        }.flowOn(dispatcher)
    }

    override fun requestShareEnc(data: ShareRequestEncDTO): Flow<DataResult<ShareRequestEncResponse>> {
        return mediateFlow { apiService.shareRequestEnc(data) }.flowOn(dispatcher)
    }

    override fun requestFeedNew(data: FeedNewDTO): Flow<DataResult<FeedNewResponse>> {
        return mediateFlow { apiService.feedNew(data) }.flowOn(dispatcher)
    }

    override fun requestInstalledAppCheck(body: InstalledAppCheckDTO): Flow<DataResult<JsonResponse>> {
        return mediateFlow { spamApi.installedAppCheck(body) }.flowOn(dispatcher)
    }

    /**
     * channel and phoneNumber go positionally to firstStatic on the static client.
     */
    override fun fetchFirstStatic(channel: String, phoneNumber: String): Flow<DataResult<String>> {
        return mediateFlow { localStore.firstStatic(channel, phoneNumber) }.flowOn(dispatcher)
    }

    /**
     * The result is parsed as RegExModel from the gson package rather than as a vo response.
     */
    override fun requestRegExModel(data: RegExModelDTO): Flow<DataResult<RegExModel>> {
        return mediateFlow { apiService.regExModel(data) }.flowOn(dispatcher)
    }

    override fun requestProtectAgree(data: ProtectAgreeDTO): Flow<DataResult<ProtectAgreeResponse>> {
        return mediateFlow { apiService.protectAgree(data) }.flowOn(dispatcher)
    }

    /**
     * The keyword DTO goes to searchList on the search client, the same instance searchDetailApi()
     * returns.
     */
    override fun requestSearchKeyword(data: SearchKeywordDTO): Flow<DataResult<JsonResponse>> {
        return mediateFlow { searchApi.searchList(data) }.flowOn(dispatcher)
    }

    /**
     * data is a String passed through unchanged.
     */
    override fun fetchWidgetInfo(data: String): Flow<DataResult<WidgetInfoResponse>> {
        return mediateFlow { apiService.widgetInfo(data) }.flowOn(dispatcher)
    }

    override fun requestShareInfo(bodyData: ShareInfoDTO): Flow<DataResult<ShareSearchResponse>> {
        return mediateFlow {
            // The body goes to shareSearch on the v5 client, while requestMyShareInfo posts to
            // postShareInfo on the main client.
            bannerUserApi.shareSearch(
                bodyData
            )
        }.flowOn(dispatcher)
    }

    /**
     * The token is passed to checkActive as given.
     */
    override fun fetchCheckActive(token: String): Flow<DataResult<JsonResponse>> {
        return mediateFlow { bannerUserApi.checkActive(token) }.flowOn(dispatcher)
    }

    override fun fetchUploadProfileImage(
        profileImage: MultipartBody.Part,
        userId: String,
        imgType: String
    )=mediateFlow {
        // Passes profile image part, userId and imgType in that order. The two Strings would
        // compile if swapped.
        apiService.uploadProfileImage(profileImage,userId,imgType)
    }.flowOn(dispatcher)

    override fun fetchApp2Wake(data: SharePayload)=mediateFlow {
        // The SharePayload is passed through unchanged to requestApp2Wake.
        apiService.requestApp2Wake(data)
    }.flowOn(dispatcher)

    override fun requestByAlias(
        di: String
    )=mediateFlow {
        // di is wrapped in a one-entry map under the key "di" for requestPointCancel.
        bannerUserApi.requestPointCancel(mapOf("di"  to di))
    }.flowOn(dispatcher)

    override fun requestWardsStatus(data: GuardiansWardsDTO)=mediateFlow {
        // Shares GuardiansWardsDTO with postWardsGuardians.
        apiService.registerGuardiansWards(data)
    }.flowOn(dispatcher)

    override fun requestSurveyQuestion(data: SurveyQuestionDTO)=mediateFlow {
        // with(data) exposes the DTO's fields, which are then passed as four positional arguments
        // in the order packageName, userEmail, userPhone, surveyName. That order must follow the
        // service signature, because a swap between same-typed fields would still compile.
        with(data){
            apiService.requestSurvey(
                packageName,
                userEmail,
                userPhone,
                surveyName
            )
        }
    }.flowOn(dispatcher)

    /**
     * The empty parentheses before the trailing lambda change nothing; this is the same
     * mediateFlow call as everywhere else.
     */
    override fun requestUserConfig(data: UserConfigDTO)=mediateFlow() {
        apiService.requestUserAppConfig(data)
    }.flowOn(dispatcher)

    override fun fetchStatic(
        channel: String,
        userId: String
    )=mediateFlow {
        // channel and userId go positionally to requestStatic on the static client.
        localStore.requestStatic(channel, userId)
    }.flowOn(dispatcher)

    override fun fetchNetworkStatus()=mediateFlow {
        // Sends the "test" to false map to requestPointSeason.
        bannerUserApi.requestPointSeason(mapOf("test" to false ))
    }.flowOn(dispatcher)

    override fun requestSpamCallLive(
        bodyData: SpamCallLiveDTO
    )=mediateFlow {
        // Shares SpamCallLiveDTO with requestLiveSpamCall. This one calls requestSpamCallLive, and
        // that one calls fetchSpamCallOem.
        bannerUserApi.requestSpamCallLive(bodyData)
    }.flowOn(dispatcher)

    override fun fetchDeviceInfo()=mediateFlow {
        // Sends the "test" to false map to requestMakeToken.
        bannerUserApi.requestMakeToken(mapOf("test" to false))
    }.flowOn(dispatcher)

    override fun postBankList()=mediateFlow {
        // Sends the "test" to false map to requestBankList.
        bannerUserApi.requestBankList(mapOf("test" to false))
    }.flowOn(dispatcher)

    override fun requestEventJoin(data: EventJoinDTO) =
        mediateFlow { apiService.fetchEventJoin(data) }.flowOn(dispatcher)

    override fun requestPointCommon(dto: PointCommonDTO) =
        mediateFlow { apiService.fetchPointOptionTerms(dto) }.flowOn(dispatcher)

    override fun requestProfile(data: ProfileDTO) =
        mediateFlow { apiService.fetchProfile(data) }.flowOn(dispatcher)

    override fun requestStatus(data: StatusDTO) =
        mediateFlow { apiService.fetchStatus(data) }.flowOn(dispatcher)

    /**
     * Routed to the collection client through analyticsApi, which is the same logService used for
     * the CDR posts.
     */
    override fun requestUserEventConfig(data: UserEventConfig) =
        mediateFlow { analyticsApi.fetchAnalytics(data) }.flowOn(dispatcher)

    override fun requestNotiInfo(data: NotiInfoDTO) =
        mediateFlow { apiService.fetchNotiInfo(data) }.flowOn(dispatcher)

    // 보호자 탈퇴 호출
    override fun requestPagedList(wardId: Int, guardianId: Int, type: String) =
        mediateFlow {
            // Calls deleteWardsGuardians with ward id, guardian id, type. requestPagedByKeyword
            // uses the mirror-named deleteGuardiansWards with the same order.
            apiService.deleteWardsGuardians(wardId, guardianId, type)
        }.flowOn(dispatcher)

    /**
     * packageName and userPhone are passed positionally.
     */
    override fun requestLastVersion(packageName: String, userPhone: String) =
        mediateFlow { apiService.fetchLastVersion(packageName, userPhone) }.flowOn(dispatcher)

    override fun requestSpamGroupInfo(body: SpamGroupInfoDTO) =
        mediateFlow { apiService.postSpamGroupInfo(body) }.flowOn(dispatcher)

    // region 배너 - 전체 리스트 가져오기
    override fun requestBanner(bodyData: BannerDTO) =
        mediateFlow { bannerUserApi.fetchBannerList(bodyData) }.flowOn(dispatcher)

    // Requests the user name with the "test" flag turned off
    override fun fetchSessionInfo() =
        mediateFlow {
            bannerUserApi.fetchUserName(
                mapOf(
                    "test" to false
                )
            )
        }.flowOn(dispatcher)

    // endregion

    override fun requestPhoneBlockDelete(data: PhoneBlockDeleteDTO) = mediateFlow {
        // The delete counterpart of requestPhoneBlock, on the same main client.
        apiService.fetchBlockDeletePhoneNumber(data)
    }.flowOn(dispatcher)

    override fun requestLiveSpamCall(bodyData: SpamCallLiveDTO) = mediateFlow {
        // Goes to fetchSpamCallOem; see requestSpamCallLive for the other call taking this DTO.
        bannerUserApi.fetchSpamCallOem(bodyData)
    }.flowOn(dispatcher)

    override fun requestMyShareDelete(data: MyShareDeleteDTO) = mediateFlow {
        // requestMyShareInfo reads through postShareInfo on the same client.
        apiService.postShareDelete(data)
    }.flowOn(dispatcher)

    override fun requestUserMode(data: UserModeDTO) = mediateFlow {
        apiService.fetchUserMode(data)
    }.flowOn(dispatcher)

    override fun fetchAccountStatus() = mediateFlow {
        // Sends the "test" to false map to fetchPointSeasonList.
        bannerUserApi.fetchPointSeasonList(mapOf("test" to false))
    }.flowOn(dispatcher)

    override fun requestBankStatus(dto: BankCommonDTO) = mediateFlow {
        // Same DTO type as requestBankCommon but sent to fetchTransaction.
        bannerUserApi.fetchTransaction(dto)
    }.flowOn(dispatcher)

    override fun requestProtects(data: ProtectsDTO) = mediateFlow {
        apiService.fetchGuardiansAll(data)
    }.flowOn(dispatcher)

    override fun fetchCategory(data: CategoryDTO) = mediateFlow {
        apiService.fetchCategory(data)
    }.flowOn(dispatcher)

    override fun fetchCheckSnatch(data: CheckSnatchDTO) = mediateFlow {
        apiService.fetchCheckSnatch(data)
    }.flowOn(dispatcher)

    override fun requestAppMemo(accountEmail: String, userPhoneNumber: String) = mediateFlow {
        // The third argument is fixed at false; callers cannot change it through this method.
        apiService.fetchAppMemo(accountEmail, userPhoneNumber, false)
    }.flowOn(dispatcher)

    override fun requestPhishingStopDetect(bodyData: PhishingStopDetectDTO) = mediateFlow {
        // Goes to the ibkService client through the phishingApi alias.
        phishingApi.requestPhishingStopDetect(bodyData)
    }.flowOn(dispatcher)

    override fun requestPointTerms(dto: PointTermsDTO): Flow<DataResult<JsonResponse>> {
        return mediateFlow { apiService.fetchPointTerms(dto) }
            .flowOn(dispatcher)
    }

    /**
     * The result is a raw ResponseBody with no parsing step here, unlike the typed responses
     * elsewhere.
     */
    override fun requestCdrCollection(data: CDRCollectionDTO): Flow<DataResult<ResponseBody>> {
        return mediateFlow { localCache.postCDRData(data) }
            .flowOn(dispatcher)
    }

    /**
     * The result is typed as a plain String.
     */
    override fun requestMySpamInfo(body: MySpamInfoDTO): Flow<DataResult<String>> {
        return mediateFlow { apiService.postMySpamInfo(body) }
            .flowOn(dispatcher)
    }

    /**
     * Sends SmsCertDTO to requestSmsOtp; requestSmsCertConfirm sends the same type to
     * requestSmsResend.
     */
    override fun requestSmsCert(dto: SmsCertDTO): Flow<DataResult<JsonResponse>> {
        return mediateFlow { apiService.requestSmsOtp(dto) }
            .flowOn(dispatcher)
    }

    /**
     * No flowOn, so the call runs in the collector's context. The three DTO fields go out
     * positionally as deviceType, searchType, vander.
     */
    override fun requestUrlInfo(dto: GetUrlInfoDTO): Flow<DataResult<JsonResponse>> {
        return mediateFlow { apiService.getUrlInfo(
            dto.deviceType,
            dto.searchType,
            dto.vander
        ) }
    }

    /**
     * No flowOn here either. The token and body go to fetchKeywordSearch on the v5 client.
     */
    override fun requestKeywordByKey(token: String, body: KeywordDTO): Flow<DataResult<JsonResponse>> {
        return mediateFlow { bannerUserApi.fetchKeywordSearch(token, body) }
    }

    override fun requestMemoInsert(bodyData: MemoInsertDTO): Flow<DataResult<MemoInsertResponse>> {
        // Paired with requestMemoDelete, which takes email, phone and an id string instead of a
        // DTO.
        return mediateFlow { apiService.postMemoInsert(bodyData) }
            .flowOn(dispatcher)
    }

    override fun requestNumberSearchById(userId: String): Flow<DataResult<String>> {
        // userId is sent to deleteUserProfile on the main client.
        return mediateFlow { apiService.deleteUserProfile(userId) }
            .flowOn(dispatcher)
    }

    override fun fetchCommonStats(data: CommonStatData): Flow<DataResult<JsonResponse>> {
        return mediateFlow { apiService.fetchCommonStats(data) }
            .flowOn(dispatcher)
    }

    override fun requestBlockInfo(bodyData: BlockInfoDTO): Flow<DataResult<BlockSearchResponse>> {
        // The v5 block search is typed BlockSearchResponse.
        return mediateFlow { bannerUserApi.postBlockSearch(bodyData) }
            .flowOn(dispatcher)
    }

    override fun requestSpamCallView(bodyData: SpamCallViewDTO): Flow<DataResult<LineInfo>> {
        // The response is typed LineInfo, which is the database entity class, so the result can be
        // handled as that entity without mapping here.
        return mediateFlow { bannerUserApi.postSpamCallView(bodyData) }
            .flowOn(dispatcher)
    }
}
