/*
 * Adapts a WhoWhoApi data source to the WhoWhoService interface, with one override per remote
 * operation. Most overrides call the data source, pass each emission through a matching
 * converter's invoke, and pin that upstream work to a dispatcher from AppDispatchers with flowOn.
 * Some return the data source's flow unchanged apart from flowOn. A few re-emit it from inside a
 * flow builder, two parse raw results through collector objects, and three apply no flowOn at all.
 * The class holds no state besides the injected data source, so nothing here requires one call to
 * come before another.
 */
package com.melvevex.whowho.layer.datas.repository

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
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MyShareInfoResponse
import com.melvevex.whowho.data.vo.MySpamInfoResponse

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import okhttp3.MultipartBody
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.SharePayload
import one.adconnection.sdk.internal.WhoWhoApi
import one.adconnection.sdk.internal.WhoWhoService

/**
 * The constructor argument is the only dependency. Every override reads it and none replaces it,
 * so one instance can serve any number of concurrent callers, as far as this class goes.
 */
class RemoteRepositoryImpl (
    private val remoteDataSource: WhoWhoApi,
) : WhoWhoService {

    /**
     * The lambda form behaves like the ::invoke references used elsewhere: each emission is handed
     * to PostInstalledAppCheckMap. Because map sits above flowOn, both the request flow and this
     * conversion run on the IO dispatcher. Moving flowOn above map would put the conversion in the
     * collector's context instead.
     */
    override fun postInstalledAppCheck(data: InstalledAppCheckDTO) =
        remoteDataSource.requestInstalledAppCheck(data)
            .map { PostInstalledAppCheckMap(it) }
            .flowOn(AppDispatchers.getIoDispatcher())

    /**
     * This is a pass-through. The emitted type is exactly what WhoWhoApi.requestFdsStatus yields,
     * and only the dispatcher of the upstream work changes.
     */
    override fun requestFdsStatus(dto: FdsStatusDTO) =
        remoteDataSource.requestFdsStatus(dto).flowOn(AppDispatchers.getIoDispatcher())

    /**
     * map(RequestPhishingStopDetectMap::invoke) calls the converter once per upstream emission, in
     * order. If the data source emits several results, the caller sees the same number of
     * converted values.
     */
    override fun requestPhishingStopDetect(bodyData: PhishingStopDetectDTO) =
        remoteDataSource.requestPhishingStopDetect(bodyData)
            .map(RequestPhishingStopDetectMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    /**
     * There is no flowOn here, so requestTextMessageLog's flow and PostTextMessageLogMap both run
     * in whatever context the caller collects in. A caller on the main thread gets the work there
     * unless it adds its own flowOn.
     */
    override fun postTextMessageLog(body: TextMessageLogDTO) =
        remoteDataSource.requestTextMessageLog(body)
            .map(PostTextMessageLogMap::invoke)

    /**
     * flowOn affects only the operators above it. Any operators a caller chains onto the returned
     * flow run in the caller's context, not on the Default dispatcher.
     */
    override fun fetchBannerList(bodyData: BannerDTO) =
        remoteDataSource.requestBanner(bodyData)
            .map(FetchBannerListMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchSpamCallView(bodyData: SpamCallViewDTO) =
        remoteDataSource.requestSpamCallView(bodyData)
            .map(FetchSpamCallViewMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * This takes the same SpamCallLiveDTO as fetchSpamCallLive further down. However, it calls
     * requestLiveSpamCall and converts with FetchSpamCallOemMap, so the two overrides reach
     * different data-source methods with identical input.
     */
    override fun fetchSpamCallOem(bodyData: SpamCallLiveDTO) =
        remoteDataSource.requestLiveSpamCall(bodyData)
            .map(FetchSpamCallOemMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The spam, share and safe searches that start here follow one shape: each has its own DTO,
     * data-source method and converter, and all three run on the Default dispatcher.
     */
    override fun postSpamSearch(bodyData: SpamInfoDTO) =
        remoteDataSource.requestSpamInfo(bodyData)
            .map(PostSpamSearchMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postShareSearch(bodyData: ShareInfoDTO) =
        remoteDataSource.requestShareInfo(bodyData)
            .map(PostShareSearchMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postSafeSearch(bodyData: SafeInfoDTO) =
        remoteDataSource.requestSafeInfo(bodyData)
            .map(PostSafeSearchMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * requestMySpamInfo runs lazily here. It is called on the IO dispatcher when the flow is
     * collected, not when postMySpamInfo returns. Each collector triggers its own call, and the
     * raw JSON of a success is parsed by MySpamInfoCollector (other results are dropped).
     */
    @Suppress("UNCHECKED_CAST")
    override fun postMySpamInfo(body: MySpamInfoDTO) = flow<DataResult<MySpamInfoResponse>> {
        // Inside flow { }, this is the builder's FlowCollector<DataResult<MySpamInfoResponse>>.
        // Casting it to FlowCollector<Any> lets it be handed to MySpamInfoCollector. Generic types
        // are erased at runtime, so the cast itself never throws, and @Suppress only silences the
        // compiler's unchecked-cast warning.
        remoteDataSource.requestMySpamInfo(body).collect(MySpamInfoCollector(this as FlowCollector<Any>))
    }.flowOn(AppDispatchers.getIoDispatcher())

    /**
     * This is the same lazy wrapper as postMySpamInfo. requestMyShareInfo is called once per
     * collection, on the IO dispatcher, and MyShareInfoCollector parses a success's raw JSON.
     */
    @Suppress("UNCHECKED_CAST")
    override fun postMyShareInfo(body: MyShareInfoDTO) = flow<DataResult<MyShareInfoResponse>> {
        // This is the same cast as in postMySpamInfo. Whatever MyShareInfoCollector emits through
        // the cast collector is what callers of postMyShareInfo receive.
        remoteDataSource.requestMyShareInfo(body).collect(MyShareInfoCollector(this as FlowCollector<Any>))
    }.flowOn(AppDispatchers.getIoDispatcher())

    override fun postBlockSearch(bodyData: BlockInfoDTO) =
        remoteDataSource.requestBlockInfo(bodyData)
            .map(PostBlockSearchMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchSurvey(data: SurveyQuestionDTO) =
        remoteDataSource.requestSurveyQuestion(data)
            .map(FetchSurveyMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postSurvey(bodyData: SurveyAnswerDTO) =
        remoteDataSource.requestSurveyAnswer(bodyData)
            .map(PostSurveyMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchSpamRankData(data: SpamRankDTO) =
        remoteDataSource.requestSpamRank(data)
            .map(FetchSpamRankDataMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * Unlike the Default-dispatcher overrides around it, the group-info request and
     * PostSpamGroupInfoMap run on the IO dispatcher.
     */
    override fun postSpamGroupInfo(body: SpamGroupInfoDTO) =
        remoteDataSource.requestSpamGroupInfo(body)
            .map(PostSpamGroupInfoMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchUserAppConfig(data: UserConfigDTO) =
        remoteDataSource.requestUserConfig(data)
            .map(FetchUserAppConfigMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The data comes from remoteDataSource.fetchDefaultConfig. The data source's own
     * fetchNoticeList backs fetchSpamGradeData below, so the two names do not line up one to one.
     */
    override fun fetchNoticeList() =
        remoteDataSource.fetchDefaultConfig()
            .map(FetchNoticeListMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchPushCollect(data: PushCollectDTO) =
        remoteDataSource.requestPushCollect(data)
            .map(FetchPushCollectMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchUserAppConfigAND(data: UserConfigANDDTO) =
        remoteDataSource.requestUserConfigAnd(data)
            .map(FetchUserAppConfigANDMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchAppConfig(data: AppConfigDTO) =
        remoteDataSource.requestAppConfig(data)
            .map(FetchAppConfigMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The two strings are forwarded positionally as packageName, then userPhone. Swapping them at
     * the call site would compile and send the wrong values, since both are String.
     */
    override fun fetchLastVersion(packageName: String, userPhone: String) =
        remoteDataSource.requestLastVersion(packageName, userPhone)
            .map(FetchLastVersionMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * This calls the data source's fetchNoticeList and converts each result with
     * FetchSpamGradeDataMap, not with FetchNoticeListMap.
     */
    override fun fetchSpamGradeData() =
        remoteDataSource.fetchNoticeList()
            .map(FetchSpamGradeDataMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * SMS certification and its confirmation, just below, both take a SmsCertDTO and return the
     * data source's flows unconverted on the IO dispatcher.
     */
    override fun requestSmsCert(dto: SmsCertDTO) =
        remoteDataSource.requestSmsCert(dto).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestSmsCertConfirm(dto: SmsCertDTO) =
        remoteDataSource.requestSmsCertConfirm(dto).flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The flow builder defers the call: requestProfile is invoked only when the result is
     * collected, and again for every collector. In the chained overrides, by contrast, the
     * data-source method runs as soon as the override is called, and only the returned flow's work
     * waits for collection.
     */
    override fun fetchProfile(data: ProfileDTO) = flow {
        remoteDataSource.requestProfile(data).collect { emit(it) }
    }.flowOn(AppDispatchers.getDefaultDispatcher())

    override fun putUserProfile(body: PutProfileDTO) =
        remoteDataSource.putProfile(body)
            .map(PutUserProfileMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchUserMode(data: UserModeDTO) =
        remoteDataSource.requestUserMode(data)
            .map(FetchUserModeMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchSafeDelete(data: SafeDeleteDTO) =
        remoteDataSource.requestSafeDelete(data)
            .map(FetchSafeDeleteMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The MVNO list is read from remoteDataSource.fetchSafeStatus and converted by
     * FetchMvnoListMap.
     */
    override fun fetchMvnoList() =
        remoteDataSource.fetchSafeStatus()
            .map(FetchMvnoListMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun requestCommonUser(dto: CommonUserDTO) =
        remoteDataSource.requestCommonUser(dto)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchStatus(data: StatusDTO) =
        remoteDataSource.requestStatus(data)
            .map(FetchStatusMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchAddQna(data: QnaDTO) =
        remoteDataSource.requestQna(data)
            .map(FetchAddQnaMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The token goes first and the DTO second, exactly as the data source's requestKeywordByKey
     * takes them. No token validation happens here.
     */
    override fun requestKeywordByKey(token: String, body: KeywordDTO) =
        remoteDataSource.requestKeywordByKey(token, body).flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchTermsList() =
        remoteDataSource.fetchTermsList().flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The guardian and ward overrides that start here all use the Default dispatcher. Each has its
     * own converter, even where two of them share a DTO type.
     */
    override fun fetchGuardiansAll(data: ProtectsDTO) =
        remoteDataSource.requestProtects(data)
            .map(FetchGuardiansAllMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The invite-by-code request is used for wards. postGuardiansInviteAgree sends the same
     * ProtectInviteDTO to requestProtectInvite instead.
     */
    override fun postWardsInviteAgree(body: ProtectInviteDTO) =
        remoteDataSource.requestProtectInviteByCode(body)
            .map(PostWardsInviteAgreeMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postGuardiansWards(data: GuardiansWardsDTO) =
        remoteDataSource.requestWardsStatus(data)
            .map(PostGuardiansWardsMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * offset, limit and type are forwarded unchanged to requestPagedList, with no range check
     * here. A negative offset or a zero limit reaches the data source as given.
     */
    override fun deleteWardsGuardians(offset: Int, limit: Int, type: String) =
        remoteDataSource.requestPagedList(offset, limit, type)
            .map(DeleteWardsGuardiansMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * Wards use requestProtectAgree, while postGuardiansAgree sends the same ProtectAgreeDTO to
     * requestProtectAgreeStatus. The DTO type alone does not decide the endpoint.
     */
    override fun postWardsAgree(data: ProtectAgreeDTO) =
        remoteDataSource.requestProtectAgree(data)
            .map(PostWardsAgreeMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postGuardiansAgree(data: ProtectAgreeDTO) =
        remoteDataSource.requestProtectAgreeStatus(data)
            .map(PostGuardiansAgreeMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postGuardiansInviteAgree(body: ProtectInviteDTO) =
        remoteDataSource.requestProtectInvite(body)
            .map(PostGuardiansInviteAgreeMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun requestEventList(dto: EventListDTO) =
        remoteDataSource.requestEventList(dto).flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchEventJoin(data: EventJoinDTO) =
        remoteDataSource.requestEventJoin(data)
            .map(FetchEventJoinMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The four point overrides starting here are pass-throughs on the IO dispatcher. Their emitted
     * types are those of the matching WhoWhoApi methods.
     */
    override fun requestPointSave(dto: PointSaveDTO) =
        remoteDataSource.requestPointSave(dto).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestPointList(dto: PointListDTO) =
        remoteDataSource.requestPointList(dto).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestPointCommon(dto: PointCommonDTO) =
        remoteDataSource.requestPointCommon(dto).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestPointTerms(dto: PointTermsDTO) =
        remoteDataSource.requestPointTerms(dto).flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The Enc requests here and the delete and share-block requests after them run on the IO
     * dispatcher, together with their converters.
     */
    override fun fetchSafeRequestEnc(data: SafeRequestEncDTO) =
        remoteDataSource.requestSafeEnc(data)
            .map(FetchSafeRequestEncMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchShareRequestEnc(data: ShareRequestEncDTO) =
        remoteDataSource.requestShareEnc(data)
            .map(FetchShareRequestEncMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchSpamDelete(data: SpamDeleteDTO) =
        remoteDataSource.requestSpamDelete(data)
            .map(FetchSpamDeleteMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchSpamShareBlock(data: SpamSharedBlockDTO) =
        remoteDataSource.requestSpamSharedBlock(data)
            .map(FetchSpamShareBlockMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The userId is passed as the single argument of requestByKeyword, and FetchCheckUserMap
     * converts each emission.
     */
    override fun fetchCheckUser(userId: String) =
        remoteDataSource.requestByKeyword(userId)
            .map(FetchCheckUserMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The poiId is forwarded as the only argument to requestSmsByPhone.
     */
    override fun fetchSearchDetail(poiId: String) =
        remoteDataSource.requestSmsByPhone(poiId)
            .map(FetchSearchDetailMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    /**
     * Account inquiry and fetchTransaction both take a BankCommonDTO. This one calls
     * requestBankCommon; the other calls requestBankStatus.
     */
    override fun fetchBankAccountInquire(dto: BankCommonDTO) =
        remoteDataSource.requestBankCommon(dto)
            .map(FetchBankAccountInquireMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchTransaction(dto: BankCommonDTO) =
        remoteDataSource.requestBankStatus(dto)
            .map(FetchTransactionMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchGcmId(data: PushTokenDTO) =
        remoteDataSource.requestPushToken(data)
            .map(FetchGcmIdMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchPurchaseInfo(data: PurchaseInfoDTO) =
        remoteDataSource.requestPurchaseInfo(data)
            .map(FetchPurchaseInfoMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The gold price comes from remoteDataSource.fetchStatusList, which takes no arguments,
     * converted by GetGoldPriceMap on the Default dispatcher.
     */
    override fun getGoldPrice() =
        remoteDataSource.fetchStatusList()
            .map(GetGoldPriceMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun requestUsim(dto: UsimDTO) =
        remoteDataSource.requestUsim(dto).flowOn(AppDispatchers.getIoDispatcher())

    /**
     * userId and userPh are forwarded in that order to requestByPair. Both are String, so the
     * argument order at the call site matters.
     */
    override fun fetchWardRule(userId: String, userPh: String) =
        remoteDataSource.requestByPair(userId, userPh)
            .map(FetchWardRuleMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The insert result is converted by FetchMemoInsertMap and not by a Post-prefixed converter. A
     * change to that converter affects this override.
     */
    override fun postMemoInsert(bodyData: MemoInsertDTO) =
        remoteDataSource.requestMemoInsert(bodyData)
            .map(FetchMemoInsertMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun requestVpAdvertisement(body: VpAdvertisementDTO) =
        remoteDataSource.requestVpAdvertisement(body).flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The end-ad request and its converter run on the IO dispatcher, while the neighbouring ad
     * pass-throughs return raw data-source results.
     */
    override fun fetchVpEndAd(data: VpEndAdDTO) =
        remoteDataSource.requestVpEndAd(data)
            .map(FetchVpEndAdMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun requestByAlias(token: String) =
        remoteDataSource.requestByAlias(token).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestVpAdsCheck(body: VpAdsCheckDTO) =
        remoteDataSource.requestVpAdsCheck(body).flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchAppCheckEnc(data: AppCheckEncDTO) =
        remoteDataSource.requestAppCheckEnc(data)
            .map(FetchAppCheckEncMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * postUrl converts through PostUrlMap on IO. requestUrlInfo, below, returns requestUrlInfo's
     * flow without conversion.
     */
    override fun postUrl(body: URLCollectionDTO) =
        remoteDataSource.requestUrlCollection(body)
            .map(PostUrlMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun requestUrlInfo(dto: GetUrlInfoDTO) =
        remoteDataSource.requestUrlInfo(dto).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestTeamViewerDetect(body: TeamViewerDetectDTO) =
        remoteDataSource.requestTeamViewerDetect(body)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchSearchList(data: SearchKeywordDTO) =
        remoteDataSource.requestSearchKeyword(data)
            .map(FetchSearchListMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun requestSpamTop10(data: GetSpamIxTop10DTO) =
        remoteDataSource.requestSpamTop10(data).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestSpam2Block(token: String) =
        remoteDataSource.requestSpam2Block(token).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestSmsOtp(dto: SmsOtpDTO) =
        remoteDataSource.requestSmsOtp(dto).flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The season list is read from remoteDataSource.fetchAccountStatus, and fetchPointSeason below
     * reads fetchNetworkStatus. Both convert on the IO dispatcher.
     */
    override fun fetchPointSeasonList() =
        remoteDataSource.fetchAccountStatus()
            .map(FetchPointSeasonListMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchPointSeason() =
        remoteDataSource.fetchNetworkStatus()
            .map(FetchPointSeasonMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchRegExModel(data: RegExModelDTO) =
        remoteDataSource.requestRegExModel(data)
            .map(FetchRegExModelMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchSync(data: SyncDTO) =
        remoteDataSource.requestSync(data)
            .map(FetchSyncMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchDangerCallUse(data: DangerCallUseDTO) =
        remoteDataSource.requestDangerCallUse(data)
            .map(FetchDangerCallUseMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchCallSnatchLog(data: CallSnatchLogDTO) =
        remoteDataSource.requestCallSnatchLog(data)
            .map(FetchCallSnatchLogMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postUserInviteCheck(body: UserInviteCheckDTO) =
        remoteDataSource.requestUserInviteCheck(body)
            .map(PostUserInviteCheckMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The accountEmail string is forwarded as is to requestAppBlock.
     */
    override fun fetchAppBlock(accountEmail: String) =
        remoteDataSource.requestAppBlock(accountEmail)
            .map(FetchAppBlockMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchUserDelete(token: String) =
        remoteDataSource.requestQuit(token)
            .map(FetchUserDeleteMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * idList is one String passed straight through. Any joining of several ids into it must happen
     * before this call, because nothing here splits or formats it.
     */
    override fun postMemoDelete(accountEmail: String, userPhoneNumber: String, idList: String) =
        remoteDataSource.requestMemoDelete(accountEmail, userPhoneNumber, idList)
            .map(PostMemoDeleteMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The device info flow is returned unconverted, with its upstream on the IO dispatcher.
     */
    override fun fetchDeviceInfo() =
        remoteDataSource.fetchDeviceInfo().flowOn(AppDispatchers.getIoDispatcher())

    /**
     * The CDR collection and CDR message posts both run with their converters on IO. The message
     * DTO comes from the gson package rather than dto.
     */
    override fun postCdr(data: CDRCollectionDTO) =
        remoteDataSource.requestCdrCollection(data)
            .map(PostCdrMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun postCdrMessage(body: CDRMessageDTO) =
        remoteDataSource.requestCdrMessage(body)
            .map(PostCdrMessageMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchADID(data: ADidDTO) =
        remoteDataSource.requestAdId(data)
            .map(FetchADIDMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchAnalytics(data: UserEventConfig) =
        remoteDataSource.requestUserEventConfig(data)
            .map(FetchAnalyticsMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchVpAdVguard(data: VpAdVguardDTO) =
        remoteDataSource.requestVpAdVguard(data)
            .map(FetchVpAdVguardMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    /**
     * token and phoneNumber are forwarded in that order. The flow is returned without conversion.
     */
    override fun requestLoginToken(token: String, phoneNumber: String) =
        remoteDataSource.requestLoginToken(token, phoneNumber).flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchMarketingPush(data: MarketingPushDTO) =
        remoteDataSource.requestMarketingPush(data)
            .map(FetchMarketingPushMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * Like fetchProfile, requestNotiInfo is called only when the returned flow is collected, once
     * per collector. Its values are re-emitted unchanged on the Default dispatcher.
     */
    override fun fetchNotiInfo(data: NotiInfoDTO) = flow {
        remoteDataSource.requestNotiInfo(data).collect { emit(it) }
    }.flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchUserName() =
        remoteDataSource.fetchSessionInfo()
            .map(FetchUserNameMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchBlockRequestPhoneNumber(data: PhoneBlockRequestDTO) =
        remoteDataSource.requestPhoneBlock(data)
            .map(FetchBlockRequestPhoneNumberMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchBlockDeletePhoneNumber(data: PhoneBlockDeleteDTO) =
        remoteDataSource.requestPhoneBlockDelete(data)
            .map(FetchBlockDeletePhoneNumberMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The phone info lookup is deferred by the flow builder in the same way, so merely creating
     * the flow sends nothing until collection.
     */
    override fun fetchPhoneInfo2(bodyData: PhoneNumberInfoDTO) = flow {
        remoteDataSource.requestPhoneNumberInfo(bodyData).collect { emit(it) }
    }.flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postShareDelete(data: MyShareDeleteDTO) =
        remoteDataSource.requestMyShareDelete(data)
            .map(PostShareDeleteMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun postFeedList(bodyData: FeedListDTO) =
        remoteDataSource.requestFeedList(bodyData)
            .map(PostFeedListMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchFeedNew(data: FeedNewDTO) =
        remoteDataSource.requestFeedNew(data)
            .map(FetchFeedNewMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * This reaches requestSpamCallLive with FetchSpamCallLiveMap, unlike fetchSpamCallOem, which
     * takes the same DTO type.
     */
    override fun fetchSpamCallLive(bodyData: SpamCallLiveDTO) =
        remoteDataSource.requestSpamCallLive(bodyData)
            .map(FetchSpamCallLiveMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * idx is passed alongside the DTO as a separate Long argument, ahead of the body, exactly as
     * received.
     */
    override fun fetchReadFeed(idx: Long, data: ReadFeedDTO) =
        remoteDataSource.requestReadFeed(idx, data)
            .map(FetchReadFeedMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchAppMemo(accountEmail: String, userPhoneNumber: String) =
        remoteDataSource.requestAppMemo(accountEmail, userPhoneNumber)
            .map(FetchAppMemoMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * This mirrors deleteWardsGuardians but calls requestPagedByKeyword and
     * DeleteGuardiansWardsMap. The parameters are forwarded without checks.
     */
    override fun deleteGuardiansWards(offset: Int, limit: Int, type: String) =
        remoteDataSource.requestPagedByKeyword(offset, limit, type)
            .map(DeleteGuardiansWardsMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchTermsPopup(data: KdealDTO) =
        remoteDataSource.requestKdeal(data)
            .map(FetchTermsPopupMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The image parts list is handed over as is, so an empty list is still sent to
     * requestListByKey. The call itself waits until collection.
     */
    override fun fetchUploadImage(imageList: List<MultipartBody.Part>, userId: String) = flow {
        remoteDataSource.requestListByKey(imageList, userId).collect { emit(it) }
    }.flowOn(AppDispatchers.getDefaultDispatcher())

    override fun requestShortCutList(body: ShortCutListDTO) =
        remoteDataSource.requestShortCutList(body).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestCommonUserDi(dto: CommonUserDiDTO) =
        remoteDataSource.requestCommonUserDi(dto).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestNumberSearchById(di: String) =
        remoteDataSource.requestNumberSearchById(di).flowOn(AppDispatchers.getIoDispatcher())

    override fun requestEvent(eventId: String) =
        remoteDataSource.requestEvent(eventId).flowOn(AppDispatchers.getIoDispatcher())

    /**
     * fetchQna defers the data-source call to collection and re-emits each value unchanged.
     */
    override fun fetchQna(userId: String, userPh: String) = flow {
        remoteDataSource.fetchQna(userId, userPh).collect { emit(it) }
    }.flowOn(AppDispatchers.getDefaultDispatcher())

    override fun postWardsGuardians(data: GuardiansWardsDTO) =
        remoteDataSource.postWardsGuardians(data)
            .map(PostWardsGuardiansMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * searchType and vender are forwarded positionally to fetchUrlInfo.
     */
    override fun fetchUrlInfo(searchType: String, vender: String) =
        remoteDataSource.fetchUrlInfo(searchType, vender)
            .map(FetchUrlInfoMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * This runs on IO, unlike the other fetch-by-string overrides around it, which use the Default
     * dispatcher.
     */
    override fun fetchNumberBlackwordInitial(shareInfo: String) =
        remoteDataSource.fetchNumberBlackwordInitial(shareInfo)
            .map(FetchNumberBlackwordInitialMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchAgreement(searchType: String) =
        remoteDataSource.fetchAgreement(searchType)
            .map(FetchAgreementMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchUrl(searchType: String) =
        remoteDataSource.fetchUrl(searchType)
            .map(FetchUrlMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchWidgetInfo(data: String) =
        remoteDataSource.fetchWidgetInfo(data)
            .map(FetchWidgetInfoMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * The single multipart part, userId and imgType go through unchanged.
     * FetchUploadProfileImageMap converts each result.
     */
    override fun fetchUploadProfileImage(profileImage: MultipartBody.Part, userId: String, imgType: String) =
        remoteDataSource.fetchUploadProfileImage(profileImage, userId, imgType)
            .map(FetchUploadProfileImageMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchApp2Wake(data: SharePayload) =
        remoteDataSource.fetchApp2Wake(data)
            .map(FetchApp2WakeMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * latitude and longitude are forwarded without range checks, so out-of-range values reach the
     * data source unchanged.
     */
    override fun getAddressToGps(latitude: Double, longitude: Double) =
        remoteDataSource.getAddressToGps(latitude, longitude)
            .map(GetAddressToGpsMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchCategory(data: CategoryDTO) =
        remoteDataSource.fetchCategory(data)
            .map(FetchCategoryMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchCheckSnatch(data: CheckSnatchDTO) =
        remoteDataSource.fetchCheckSnatch(data)
            .map(FetchCheckSnatchMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    override fun fetchCommonStats(data: CommonStatData) =
        remoteDataSource.fetchCommonStats(data)
            .map(FetchCommonStatsMap::invoke)
            .flowOn(AppDispatchers.getDefaultDispatcher())

    /**
     * Like fetchStatic below, this has no flowOn. The request flow and its converter run in the
     * collector's context.
     */
    override fun fetchFirstStatic(channel: String, phoneNumber: String) =
        remoteDataSource.fetchFirstStatic(channel, phoneNumber)
            .map(FetchFirstStaticMap::invoke)

    override fun fetchStatic(channel: String, userId: String) =
        remoteDataSource.fetchStatic(channel, userId)
            .map(FetchStaticMap::invoke)

    /**
     * The three no-argument overrides at the end convert their results and run upstream on the IO
     * dispatcher.
     */
    override fun postBankList() =
        remoteDataSource.postBankList()
            .map(PostBankListMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun postMyPoint() =
        remoteDataSource.postMyPoint()
            .map(PostMyPointMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())

    override fun fetchWalletToken() =
        remoteDataSource.fetchWalletToken()
            .map(FetchWalletTokenMap::invoke)
            .flowOn(AppDispatchers.getIoDispatcher())
}
