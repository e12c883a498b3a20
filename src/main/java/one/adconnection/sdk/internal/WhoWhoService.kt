package one.adconnection.sdk.internal

import com.melvevex.whowho.callui.model.VpAdvertisementCheck
import com.melvevex.whowho.data.callui.VPAdvertisement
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
import com.melvevex.whowho.data.vo.AddQnaResponse
import com.melvevex.whowho.data.vo.AddressResponse
import com.melvevex.whowho.data.vo.AppBlockResponse
import com.melvevex.whowho.data.vo.AppCheckEncResponse
import com.melvevex.whowho.data.vo.AppConfigResponse
import com.melvevex.whowho.data.vo.AppMemoResponse
import com.melvevex.whowho.data.vo.MyShareInfoResponse
import com.melvevex.whowho.data.vo.MySpamInfoResponse
import com.melvevex.whowho.data.vo.BannerResponse
import com.melvevex.whowho.data.vo.BlockSearchResponse
import com.melvevex.whowho.data.vo.CallSnatchLogResponse
import com.melvevex.whowho.data.vo.CategoryResponse
import com.melvevex.whowho.data.vo.CheckUserResponse
import com.melvevex.whowho.data.vo.ConfirmResponse
import com.melvevex.whowho.data.vo.DangerCallUseResponse
import com.melvevex.whowho.data.vo.EventJoinResponse
import com.melvevex.whowho.data.vo.FdsStatusResponse
import com.melvevex.whowho.data.vo.FeedListResponse
import com.melvevex.whowho.data.vo.FeedNewResponse
import com.melvevex.whowho.data.vo.KdealResponse
import com.melvevex.whowho.data.vo.LastVersionResponse
import com.melvevex.whowho.data.vo.MemoInsertResponse
import com.melvevex.whowho.data.vo.MvnoResponse
import com.melvevex.whowho.data.vo.MyPointData
import com.melvevex.whowho.data.vo.NoticeResponse
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import com.melvevex.whowho.data.vo.ProfileData
import com.melvevex.whowho.data.vo.ProtectAgreeResponse
import com.melvevex.whowho.data.vo.ProtectsResponse
import com.melvevex.whowho.data.vo.PurchaseInfoResponse
import com.melvevex.whowho.data.vo.PushCollectResponse
import com.melvevex.whowho.data.vo.ReadFeedResponse
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.data.vo.RetResponse
import com.melvevex.whowho.data.vo.SafeDeleteResponse
import com.melvevex.whowho.data.vo.SafeRequestEncResponse
import com.melvevex.whowho.data.vo.SafeSearchResponse
import com.melvevex.whowho.data.vo.ShareRequestEncResponse
import com.melvevex.whowho.data.vo.ShareSearchResponse
import com.melvevex.whowho.data.vo.ShortCutListResponse
import com.melvevex.whowho.data.vo.SpamDeleteResponse
import com.melvevex.whowho.data.vo.SpamGradeResponse
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse
import com.melvevex.whowho.data.vo.SpamRankResponse
import com.melvevex.whowho.data.vo.SpamSearchResponse
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse
import com.melvevex.whowho.data.vo.SpamTypeIxTop
import com.melvevex.whowho.data.vo.StatusResponse
import com.melvevex.whowho.data.vo.SurveyResponse
import com.melvevex.whowho.data.vo.SyncResponse
import com.melvevex.whowho.data.vo.TelecomTermsData
import com.melvevex.whowho.data.vo.UploadProfileImageResponse
import com.melvevex.whowho.data.vo.UrlInfoResponse
import com.melvevex.whowho.data.vo.UrlResponse
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import com.melvevex.whowho.data.vo.UserModeResponse
import com.melvevex.whowho.data.vo.WardRuleResponse
import com.melvevex.whowho.data.vo.WidgetInfoResponse
import com.melvevex.whowho.database.entities.LineInfo
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * The app's server calls as the repository offers them: one method per endpoint, each a cold flow
 * of DataResult that sends its request when collected. RemoteRepositoryImpl implements it over the
 * WhoWhoApi data source; DataModule binds that implementation, and the use cases call it.
 */
interface WhoWhoService {
    fun postInstalledAppCheck(data: InstalledAppCheckDTO): Flow<DataResult<JsonResponse>>
    fun requestFdsStatus(dto: FdsStatusDTO): Flow<DataResult<FdsStatusResponse>>
    fun requestPhishingStopDetect(bodyData: PhishingStopDetectDTO): Flow<DataResult<JsonResponse>>
    fun postTextMessageLog(body: TextMessageLogDTO): Flow<DataResult<JsonResponse>>
    fun fetchBannerList(bodyData: BannerDTO): Flow<DataResult<BannerResponse>>
    fun fetchSpamCallView(bodyData: SpamCallViewDTO): Flow<DataResult<LineInfo>>
    fun fetchSpamCallOem(bodyData: SpamCallLiveDTO): Flow<DataResult<LineInfo>>
    fun postSpamSearch(bodyData: SpamInfoDTO): Flow<DataResult<SpamSearchResponse>>
    fun postShareSearch(bodyData: ShareInfoDTO): Flow<DataResult<ShareSearchResponse>>
    fun postSafeSearch(bodyData: SafeInfoDTO): Flow<DataResult<SafeSearchResponse>>
    fun postMySpamInfo(body: MySpamInfoDTO): Flow<DataResult<MySpamInfoResponse>>
    fun postMyShareInfo(body: MyShareInfoDTO): Flow<DataResult<MyShareInfoResponse>>
    fun postBlockSearch(bodyData: BlockInfoDTO): Flow<DataResult<BlockSearchResponse>>
    fun fetchSurvey(data: SurveyQuestionDTO): Flow<DataResult<SurveyResponse>>
    fun postSurvey(bodyData: SurveyAnswerDTO): Flow<DataResult<RetResponse>>
    fun fetchSpamRankData(data: SpamRankDTO): Flow<DataResult<SpamRankResponse>>
    fun postSpamGroupInfo(body: SpamGroupInfoDTO): Flow<DataResult<SpamGroupInfoResponse>>
    fun fetchUserAppConfig(data: UserConfigDTO): Flow<DataResult<JsonResponse>>
    fun fetchNoticeList(): Flow<DataResult<NoticeResponse>>
    fun fetchPushCollect(data: PushCollectDTO): Flow<DataResult<PushCollectResponse>>
    fun fetchUserAppConfigAND(data: UserConfigANDDTO): Flow<DataResult<JsonResponse>>
    fun fetchAppConfig(data: AppConfigDTO): Flow<DataResult<AppConfigResponse>>
    fun fetchLastVersion(packageName: String, userPhone: String): Flow<DataResult<LastVersionResponse>>
    fun fetchSpamGradeData(): Flow<DataResult<SpamGradeResponse>>
    fun requestSmsCert(dto: SmsCertDTO): Flow<DataResult<JsonResponse>>
    fun requestSmsCertConfirm(dto: SmsCertDTO): Flow<DataResult<JsonResponse>>
    fun fetchProfile(data: ProfileDTO): Flow<DataResult<String>>
    fun putUserProfile(body: PutProfileDTO): Flow<DataResult<ProfileData>>
    fun fetchUserMode(data: UserModeDTO): Flow<DataResult<UserModeResponse>>
    fun fetchSafeDelete(data: SafeDeleteDTO): Flow<DataResult<SafeDeleteResponse>>
    fun fetchMvnoList(): Flow<DataResult<MvnoResponse>>
    fun requestCommonUser(dto: CommonUserDTO): Flow<DataResult<JsonResponse>>
    fun fetchStatus(data: StatusDTO): Flow<DataResult<StatusResponse>>
    fun fetchAddQna(data: QnaDTO): Flow<DataResult<AddQnaResponse>>
    fun requestKeywordByKey(token: String, body: KeywordDTO): Flow<DataResult<JsonResponse>>
    fun fetchTermsList(): Flow<DataResult<TelecomTermsData>>
    fun fetchGuardiansAll(data: ProtectsDTO): Flow<DataResult<ProtectsResponse>>
    fun postWardsInviteAgree(body: ProtectInviteDTO): Flow<DataResult<UserInviteCheckResponse>>
    fun postGuardiansWards(data: GuardiansWardsDTO): Flow<DataResult<ProtectsResponse>>
    fun deleteWardsGuardians(offset: Int, limit: Int, type: String): Flow<DataResult<RetResponse>>
    fun postWardsAgree(data: ProtectAgreeDTO): Flow<DataResult<ProtectAgreeResponse>>
    fun postGuardiansAgree(data: ProtectAgreeDTO): Flow<DataResult<ProtectAgreeResponse>>
    fun postGuardiansInviteAgree(body: ProtectInviteDTO): Flow<DataResult<UserInviteCheckResponse>>
    fun requestEventList(dto: EventListDTO): Flow<DataResult<JsonResponse>>
    fun fetchEventJoin(data: EventJoinDTO): Flow<DataResult<EventJoinResponse>>
    fun requestPointSave(dto: PointSaveDTO): Flow<DataResult<JsonResponse>>
    fun requestPointList(dto: PointListDTO): Flow<DataResult<JsonResponse>>
    fun requestPointCommon(dto: PointCommonDTO): Flow<DataResult<JsonResponse>>
    fun requestPointTerms(dto: PointTermsDTO): Flow<DataResult<JsonResponse>>
    fun fetchSafeRequestEnc(data: SafeRequestEncDTO): Flow<DataResult<SafeRequestEncResponse>>
    fun fetchShareRequestEnc(data: ShareRequestEncDTO): Flow<DataResult<ShareRequestEncResponse>>
    fun fetchSpamDelete(data: SpamDeleteDTO): Flow<DataResult<SpamDeleteResponse>>
    fun fetchSpamShareBlock(data: SpamSharedBlockDTO): Flow<DataResult<SpamSharedBlockResponse>>
    fun fetchCheckUser(userId: String): Flow<DataResult<CheckUserResponse>>
    fun fetchSearchDetail(poiId: String): Flow<DataResult<JsonResponse>>
    fun fetchBankAccountInquire(dto: BankCommonDTO): Flow<DataResult<JsonResponse>>
    fun fetchTransaction(dto: BankCommonDTO): Flow<DataResult<JsonResponse>>
    fun fetchGcmId(data: PushTokenDTO): Flow<DataResult<JsonResponse>>
    fun fetchPurchaseInfo(data: PurchaseInfoDTO): Flow<DataResult<PurchaseInfoResponse>>
    fun getGoldPrice(): Flow<DataResult<JsonResponse>>
    fun requestUsim(dto: UsimDTO): Flow<DataResult<JsonResponse>>
    fun fetchWardRule(userId: String, userPh: String): Flow<DataResult<WardRuleResponse>>
    fun postMemoInsert(bodyData: MemoInsertDTO): Flow<DataResult<MemoInsertResponse>>
    fun requestVpAdvertisement(body: VpAdvertisementDTO): Flow<DataResult<VPAdvertisement>>
    fun fetchVpEndAd(data: VpEndAdDTO): Flow<DataResult<VPAdvertisement>>
    fun requestByAlias(token: String): Flow<DataResult<JsonResponse>>
    fun requestVpAdsCheck(body: VpAdsCheckDTO): Flow<DataResult<VpAdvertisementCheck>>
    fun fetchAppCheckEnc(data: AppCheckEncDTO): Flow<DataResult<AppCheckEncResponse>>
    fun postUrl(body: URLCollectionDTO): Flow<DataResult<ApiResponse>>
    fun requestUrlInfo(dto: GetUrlInfoDTO): Flow<DataResult<JsonResponse>>
    fun requestTeamViewerDetect(body: TeamViewerDetectDTO): Flow<DataResult<String>>
    fun fetchSearchList(data: SearchKeywordDTO): Flow<DataResult<JsonResponse>>
    fun requestSpamTop10(data: GetSpamIxTop10DTO): Flow<DataResult<SpamTypeIxTop>>
    fun requestSpam2Block(token: String): Flow<DataResult<JsonResponse>>
    fun requestSmsOtp(dto: SmsOtpDTO): Flow<DataResult<JsonResponse>>
    fun fetchPointSeasonList(): Flow<DataResult<JsonResponse>>
    fun fetchPointSeason(): Flow<DataResult<JsonResponse>>
    fun fetchRegExModel(data: RegExModelDTO): Flow<DataResult<RegExModel>>
    fun fetchSync(data: SyncDTO): Flow<DataResult<SyncResponse>>
    fun fetchDangerCallUse(data: DangerCallUseDTO): Flow<DataResult<DangerCallUseResponse>>
    fun fetchCallSnatchLog(data: CallSnatchLogDTO): Flow<DataResult<CallSnatchLogResponse>>
    fun postUserInviteCheck(body: UserInviteCheckDTO): Flow<DataResult<UserInviteCheckResponse>>
    fun fetchAppBlock(accountEmail: String): Flow<DataResult<AppBlockResponse>>
    fun fetchUserDelete(token: String): Flow<DataResult<JsonResponse>>
    fun postMemoDelete(accountEmail: String, userPhoneNumber: String, idList: String): Flow<DataResult<JsonResponse>>
    fun fetchDeviceInfo(): Flow<DataResult<JsonResponse>>
    fun postCdr(data: CDRCollectionDTO): Flow<DataResult<ResponseBody>>
    fun postCdrMessage(body: CDRMessageDTO): Flow<DataResult<JsonResponse>>
    fun fetchADID(data: ADidDTO): Flow<DataResult<JsonResponse>>
    fun fetchAnalytics(data: UserEventConfig): Flow<DataResult<JsonResponse>>
    fun fetchVpAdVguard(data: VpAdVguardDTO): Flow<DataResult<VPAdvertisement>>
    fun requestLoginToken(token: String, phoneNumber: String): Flow<DataResult<JsonResponse>>
    fun fetchMarketingPush(data: MarketingPushDTO): Flow<DataResult<JsonResponse>>
    fun fetchNotiInfo(data: NotiInfoDTO): Flow<DataResult<String>>
    fun fetchUserName(): Flow<DataResult<JsonResponse>>
    fun fetchBlockRequestPhoneNumber(data: PhoneBlockRequestDTO): Flow<DataResult<ConfirmResponse>>
    fun fetchBlockDeletePhoneNumber(data: PhoneBlockDeleteDTO): Flow<DataResult<ConfirmResponse>>
    fun fetchPhoneInfo2(bodyData: PhoneNumberInfoDTO): Flow<DataResult<String>>
    fun postShareDelete(data: MyShareDeleteDTO): Flow<DataResult<String>>
    fun postFeedList(bodyData: FeedListDTO): Flow<DataResult<FeedListResponse>>
    fun fetchFeedNew(data: FeedNewDTO): Flow<DataResult<FeedNewResponse>>
    fun fetchSpamCallLive(bodyData: SpamCallLiveDTO): Flow<DataResult<LineInfo>>
    fun fetchReadFeed(idx: Long, data: ReadFeedDTO): Flow<DataResult<ReadFeedResponse>>
    fun fetchAppMemo(accountEmail: String, userPhoneNumber: String): Flow<DataResult<AppMemoResponse>>
    fun deleteGuardiansWards(offset: Int, limit: Int, type: String): Flow<DataResult<RetResponse>>
    fun fetchTermsPopup(data: KdealDTO): Flow<DataResult<KdealResponse>>
    fun fetchUploadImage(imageList: List<MultipartBody.Part>, userId: String): Flow<DataResult<String>>
    fun requestShortCutList(body: ShortCutListDTO): Flow<DataResult<ShortCutListResponse>>
    fun requestCommonUserDi(dto: CommonUserDiDTO): Flow<DataResult<JsonResponse>>
    fun requestNumberSearchById(di: String): Flow<DataResult<String>>
    fun requestEvent(eventId: String): Flow<DataResult<JsonResponse>>
    fun fetchQna(userId: String, userPh: String): Flow<DataResult<String>>
    fun postWardsGuardians(data: GuardiansWardsDTO): Flow<DataResult<ProtectsResponse>>
    fun fetchUrlInfo(searchType: String, vender: String): Flow<DataResult<UrlInfoResponse>>
    fun fetchNumberBlackwordInitial(shareInfo: String): Flow<DataResult<NumberBlackwordInitialResponse>>
    fun fetchAgreement(searchType: String): Flow<DataResult<UrlResponse>>
    fun fetchUrl(searchType: String): Flow<DataResult<UrlResponse>>
    fun fetchWidgetInfo(data: String): Flow<DataResult<WidgetInfoResponse>>
    fun fetchUploadProfileImage(profileImage: MultipartBody.Part, userId: String, imgType: String): Flow<DataResult<UploadProfileImageResponse>>
    fun fetchApp2Wake(data: SharePayload): Flow<DataResult<JsonResponse>>
    fun getAddressToGps(latitude: Double, longitude: Double): Flow<DataResult<AddressResponse>>
    fun fetchCategory(data: CategoryDTO): Flow<DataResult<CategoryResponse>>
    fun fetchCheckSnatch(data: CheckSnatchDTO): Flow<DataResult<ResponseBadPackageInfos>>
    fun fetchCommonStats(data: CommonStatData): Flow<DataResult<JsonResponse>>
    fun fetchFirstStatic(channel: String, phoneNumber: String): Flow<DataResult<String>>
    fun fetchStatic(channel: String, userId: String): Flow<DataResult<String>>
    fun postBankList(): Flow<DataResult<JsonResponse>>
    fun postMyPoint(): Flow<DataResult<MyPointData>>
    fun fetchWalletToken(): Flow<DataResult<JsonResponse>>
}
