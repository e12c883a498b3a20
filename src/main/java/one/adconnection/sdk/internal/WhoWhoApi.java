/*
 * Declares the app's remote calls behind one interface. Every method returns a kotlinx Flow of
 * DataResult wrapping the response type, so callers obtain the outcome by collecting the flow
 * rather than from the return value itself. Inputs are either a single request object or a few
 * plain values such as tokens, phone numbers and ids. Outputs range from typed response classes to
 * generic JsonResponse, raw String and OkHttp ResponseBody. Several methods share a request or
 * response type, so the compiler will not catch a call to the wrong sibling.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.ADidDTO;
import com.melvevex.whowho.data.dto.AppCheckEncDTO;
import com.melvevex.whowho.data.dto.AppConfigDTO;
import com.melvevex.whowho.data.dto.BankCommonDTO;
import com.melvevex.whowho.data.dto.BannerDTO;
import com.melvevex.whowho.data.dto.BlockInfoDTO;
import com.melvevex.whowho.data.dto.CDRCollectionDTO;
import com.melvevex.whowho.data.dto.CallSnatchLogDTO;
import com.melvevex.whowho.data.dto.CategoryDTO;
import com.melvevex.whowho.data.dto.CheckSnatchDTO;
import com.melvevex.whowho.data.dto.CommonStatData;
import com.melvevex.whowho.data.dto.CommonUserDTO;
import com.melvevex.whowho.data.dto.CommonUserDiDTO;
import com.melvevex.whowho.data.dto.DangerCallUseDTO;
import com.melvevex.whowho.data.dto.EventJoinDTO;
import com.melvevex.whowho.data.dto.EventListDTO;
import com.melvevex.whowho.data.dto.FdsStatusDTO;
import com.melvevex.whowho.data.dto.FeedListDTO;
import com.melvevex.whowho.data.dto.FeedNewDTO;
import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO;
import com.melvevex.whowho.data.dto.GetUrlInfoDTO;
import com.melvevex.whowho.data.dto.GuardiansWardsDTO;
import com.melvevex.whowho.data.dto.InstalledAppCheckDTO;
import com.melvevex.whowho.data.dto.KdealDTO;
import com.melvevex.whowho.data.dto.KeywordDTO;
import com.melvevex.whowho.data.dto.MarketingPushDTO;
import com.melvevex.whowho.data.dto.MemoInsertDTO;
import com.melvevex.whowho.data.dto.MyShareDeleteDTO;
import com.melvevex.whowho.data.dto.MyShareInfoDTO;
import com.melvevex.whowho.data.dto.MySpamInfoDTO;
import com.melvevex.whowho.data.dto.NotiInfoDTO;
import com.melvevex.whowho.data.dto.PhishingStopDetectDTO;
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO;
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO;
import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO;
import com.melvevex.whowho.data.dto.PointCommonDTO;
import com.melvevex.whowho.data.dto.PointListDTO;
import com.melvevex.whowho.data.dto.PointSaveDTO;
import com.melvevex.whowho.data.dto.PointTermsDTO;
import com.melvevex.whowho.data.dto.ProfileDTO;
import com.melvevex.whowho.data.dto.ProtectAgreeDTO;
import com.melvevex.whowho.data.dto.ProtectInviteDTO;
import com.melvevex.whowho.data.dto.ProtectsDTO;
import com.melvevex.whowho.data.dto.PurchaseInfoDTO;
import com.melvevex.whowho.data.dto.PushCollectDTO;
import com.melvevex.whowho.data.dto.PushTokenDTO;
import com.melvevex.whowho.data.dto.PutProfileDTO;
import com.melvevex.whowho.data.dto.QnaDTO;
import com.melvevex.whowho.data.dto.ReadFeedDTO;
import com.melvevex.whowho.data.dto.RegExModelDTO;
import com.melvevex.whowho.data.dto.SafeDeleteDTO;
import com.melvevex.whowho.data.dto.SafeInfoDTO;
import com.melvevex.whowho.data.dto.SafeRequestEncDTO;
import com.melvevex.whowho.data.dto.SearchKeywordDTO;
import com.melvevex.whowho.data.dto.ShareInfoDTO;
import com.melvevex.whowho.data.dto.ShareRequestEncDTO;
import com.melvevex.whowho.data.dto.ShortCutListDTO;
import com.melvevex.whowho.data.dto.SmsCertDTO;
import com.melvevex.whowho.data.dto.SmsOtpDTO;
import com.melvevex.whowho.data.dto.SpamCallLiveDTO;
import com.melvevex.whowho.data.dto.SpamCallViewDTO;
import com.melvevex.whowho.data.dto.SpamDeleteDTO;
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO;
import com.melvevex.whowho.data.dto.SpamInfoDTO;
import com.melvevex.whowho.data.dto.SpamRankDTO;
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO;
import com.melvevex.whowho.data.dto.StatusDTO;
import com.melvevex.whowho.data.dto.SurveyAnswerDTO;
import com.melvevex.whowho.data.dto.SurveyQuestionDTO;
import com.melvevex.whowho.data.dto.SyncDTO;
import com.melvevex.whowho.data.dto.TeamViewerDetectDTO;
import com.melvevex.whowho.data.dto.TextMessageLogDTO;
import com.melvevex.whowho.data.dto.URLCollectionDTO;
import com.melvevex.whowho.data.dto.UserConfigANDDTO;
import com.melvevex.whowho.data.dto.UserConfigDTO;
import com.melvevex.whowho.data.dto.UserEventConfig;
import com.melvevex.whowho.data.dto.UserInviteCheckDTO;
import com.melvevex.whowho.data.dto.UserModeDTO;
import com.melvevex.whowho.data.dto.UsimDTO;
import com.melvevex.whowho.data.dto.VpAdVguardDTO;
import com.melvevex.whowho.data.dto.VpAdsCheckDTO;
import com.melvevex.whowho.data.dto.VpAdvertisementDTO;
import com.melvevex.whowho.data.dto.VpEndAdDTO;
import com.melvevex.whowho.data.gson.CDRMessageDTO;

import com.melvevex.whowho.callui.model.VpAdvertisementCheck;
import com.melvevex.whowho.data.callui.VPAdvertisement;
import com.melvevex.whowho.data.gson.RegExModel;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.AddQnaResponse;
import com.melvevex.whowho.data.vo.AddressResponse;
import com.melvevex.whowho.data.vo.AppBlockResponse;
import com.melvevex.whowho.data.vo.AppCheckEncResponse;
import com.melvevex.whowho.data.vo.AppConfigResponse;
import com.melvevex.whowho.data.vo.AppMemoResponse;
import com.melvevex.whowho.data.vo.BannerResponse;
import com.melvevex.whowho.data.vo.BlockSearchResponse;
import com.melvevex.whowho.data.vo.CallSnatchLogResponse;
import com.melvevex.whowho.data.vo.CategoryResponse;
import com.melvevex.whowho.data.vo.CheckUserResponse;
import com.melvevex.whowho.data.vo.ConfirmResponse;
import com.melvevex.whowho.data.vo.DangerCallUseResponse;
import com.melvevex.whowho.data.vo.EventJoinResponse;
import com.melvevex.whowho.data.vo.FdsStatusResponse;
import com.melvevex.whowho.data.vo.FeedListResponse;
import com.melvevex.whowho.data.vo.FeedNewResponse;
import com.melvevex.whowho.data.vo.KdealResponse;
import com.melvevex.whowho.data.vo.LastVersionResponse;
import com.melvevex.whowho.data.vo.MemoInsertResponse;
import com.melvevex.whowho.data.vo.MvnoResponse;
import com.melvevex.whowho.data.vo.MyPointData;
import com.melvevex.whowho.data.vo.NoticeResponse;
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse;
import com.melvevex.whowho.data.vo.ProfileData;
import com.melvevex.whowho.data.vo.ProtectAgreeResponse;
import com.melvevex.whowho.data.vo.ProtectsResponse;
import com.melvevex.whowho.data.vo.PurchaseInfoResponse;
import com.melvevex.whowho.data.vo.PushCollectResponse;
import com.melvevex.whowho.data.vo.ReadFeedResponse;
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos;
import com.melvevex.whowho.data.vo.RetResponse;
import com.melvevex.whowho.data.vo.SafeDeleteResponse;
import com.melvevex.whowho.data.vo.SafeRequestEncResponse;
import com.melvevex.whowho.data.vo.SafeSearchResponse;
import com.melvevex.whowho.data.vo.ShareRequestEncResponse;
import com.melvevex.whowho.data.vo.ShareSearchResponse;
import com.melvevex.whowho.data.vo.ShortCutListResponse;
import com.melvevex.whowho.data.vo.SpamDeleteResponse;
import com.melvevex.whowho.data.vo.SpamGradeResponse;
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse;
import com.melvevex.whowho.data.vo.SpamRankResponse;
import com.melvevex.whowho.data.vo.SpamSearchResponse;
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse;
import com.melvevex.whowho.data.vo.SpamTypeIxTop;
import com.melvevex.whowho.data.vo.StatusResponse;
import com.melvevex.whowho.data.vo.SurveyResponse;
import com.melvevex.whowho.data.vo.SyncResponse;
import com.melvevex.whowho.data.vo.TelecomTermsData;
import com.melvevex.whowho.data.vo.UploadProfileImageResponse;
import com.melvevex.whowho.data.vo.UrlInfoResponse;
import com.melvevex.whowho.data.vo.UrlResponse;
import com.melvevex.whowho.data.vo.UserInviteCheckResponse;
import com.melvevex.whowho.data.vo.UserModeResponse;
import com.melvevex.whowho.data.vo.WardRuleResponse;
import com.melvevex.whowho.data.vo.WidgetInfoResponse;
import com.melvevex.whowho.database.entities.LineInfo;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Implementations decide how each call is carried out; code that depends only on this interface
 * can be given any implementation, including a fake in tests.
 */
public interface WhoWhoApi {
    Flow<DataResult<ShortCutListResponse>> requestShortCutList(ShortCutListDTO shortCutListDTO);

    Flow<DataResult<SpamSharedBlockResponse>> requestSpamSharedBlock(SpamSharedBlockDTO spamSharedBlockDTO);

    /**
     * Returns SpamSearchResponse, whereas requestMySpamInfo returns its body as a plain String
     * that the caller must parse.
     */
    Flow<DataResult<SpamSearchResponse>> requestSpamInfo(SpamInfoDTO spamInfoDTO);

    /**
     * Shares BankCommonDTO and the JsonResponse result with requestBankStatus, so a DTO built for
     * one call type-checks for the other.
     */
    Flow<DataResult<JsonResponse>> requestBankCommon(BankCommonDTO bankCommonDTO);

    Flow<DataResult<SpamDeleteResponse>> requestSpamDelete(SpamDeleteDTO spamDeleteDTO);

    /**
     * feedId is a long here but a String in requestAppMemo, fetchQna and fetchFirstStatic, so
     * callers holding one form must convert it.
     */
    Flow<DataResult<ReadFeedResponse>> requestReadFeed(long feedId, ReadFeedDTO readFeedDTO);

    Flow<DataResult<JsonResponse>> requestPushToken(PushTokenDTO pushTokenDTO);

    /**
     * Like the other methods returning DataResult<String>, the body arrives unparsed and the
     * caller decides how to read it.
     */
    Flow<DataResult<String>> requestTeamViewerDetect(TeamViewerDetectDTO teamViewerDetectDTO);

    /**
     * Forms a pattern with requestShareEnc and requestAppCheckEnc: an Enc request DTO paired with
     * a matching Enc response type.
     */
    Flow<DataResult<SafeRequestEncResponse>> requestSafeEnc(SafeRequestEncDTO safeRequestEncDTO);

    /**
     * Takes no arguments, like fetchNoticeList, fetchSafeStatus, fetchTermsList and the other
     * parameterless fetches, so any data the request needs must come from somewhere other than the
     * caller.
     */
    Flow<DataResult<NoticeResponse>> fetchDefaultConfig();

    Flow<DataResult<SpamGradeResponse>> fetchNoticeList();

    Flow<DataResult<JsonResponse>> requestEventList(EventListDTO eventListDTO);

    Flow<DataResult<JsonResponse>> requestCommonUser(CommonUserDTO commonUserDTO);

    /**
     * Contacts are passed as pre-built OkHttp MultipartBody parts, so the caller creates each
     * part, body and any form name included, before calling; phoneNumber travels separately.
     */
    Flow<DataResult<String>> requestListByKey(List<MultipartBody.Part> contacts, String phoneNumber);

    /**
     * requestUserConfigAnd and requestUserConfig take different DTOs but both return JsonResponse.
     */
    Flow<DataResult<JsonResponse>> requestUserConfigAnd(UserConfigANDDTO userConfigANDDTO);

    Flow<DataResult<AppConfigResponse>> requestAppConfig(AppConfigDTO appConfigDTO);

    /**
     * header is a plain String argument, as in requestLoginToken, so the caller supplies its value
     * on each call.
     */
    Flow<DataResult<LastVersionResponse>> requestLastVersion(String phoneNumber, String header);

    /**
     * Takes three Strings in the order phoneNumber, accept, accessToken; being the same type,
     * swapped arguments still compile.
     */
    Flow<DataResult<JsonResponse>> requestMemoDelete(String phoneNumber, String accept, String accessToken);

    /**
     * Returns ProfileData, while requestProfile with a ProfileDTO returns a raw String.
     */
    Flow<DataResult<ProfileData>> putProfile(PutProfileDTO putProfileDTO);

    /**
     * profileType and accessToken are both Strings, so only the parameter names guard their order.
     */
    Flow<DataResult<WardRuleResponse>> requestByPair(String profileType, String accessToken);

    Flow<DataResult<MvnoResponse>> fetchSafeStatus();

    /**
     * Shares GuardiansWardsDTO with postWardsGuardians, and both share the ProtectsResponse result
     * with requestProtects.
     */
    Flow<DataResult<ProtectsResponse>> requestWardsStatus(GuardiansWardsDTO guardiansWardsDTO);

    /**
     * Same DTO and response type as requestProtectInvite; requestUserInviteCheck also returns
     * UserInviteCheckResponse, from a different DTO.
     */
    Flow<DataResult<UserInviteCheckResponse>> requestProtectInviteByCode(ProtectInviteDTO protectInviteDTO);

    Flow<DataResult<SafeSearchResponse>> requestSafeInfo(SafeInfoDTO safeInfoDTO);

    Flow<DataResult<String>> requestMyShareInfo(MyShareInfoDTO myShareInfoDTO);

    Flow<DataResult<PushCollectResponse>> requestPushCollect(PushCollectDTO pushCollectDTO);

    Flow<DataResult<TelecomTermsData>> fetchTermsList();

    Flow<DataResult<SpamRankResponse>> requestSpamRank(SpamRankDTO spamRankDTO);

    /**
     * requestCallSnatchLog sends a CallSnatchLogDTO and fetchCheckSnatch a CheckSnatchDTO; the two
     * return different types.
     */
    Flow<DataResult<CallSnatchLogResponse>> requestCallSnatchLog(CallSnatchLogDTO callSnatchLogDTO);

    /**
     * requestVpEndAd, requestVpAdvertisement and requestVpAdVguard all yield VPAdvertisement from
     * different DTOs, whereas requestVpAdsCheck yields VpAdvertisementCheck.
     */
    Flow<DataResult<VPAdvertisement>> requestVpEndAd(VpEndAdDTO vpEndAdDTO);

    Flow<DataResult<VPAdvertisement>> requestVpAdvertisement(VpAdvertisementDTO vpAdvertisementDTO);

    Flow<DataResult<SafeDeleteResponse>> requestSafeDelete(SafeDeleteDTO safeDeleteDTO);

    /**
     * number and header are both Strings, and the call returns a generic JsonResponse rather than
     * a typed token class.
     */
    Flow<DataResult<JsonResponse>> requestLoginToken(String number, String header);

    Flow<DataResult<CheckUserResponse>> requestByKeyword(String number);

    Flow<DataResult<SyncResponse>> requestSync(SyncDTO syncDTO);

    Flow<DataResult<DangerCallUseResponse>> requestDangerCallUse(DangerCallUseDTO dangerCallUseDTO);

    Flow<DataResult<SpamTypeIxTop>> requestSpamTop10(GetSpamIxTop10DTO getSpamIxTop10DTO);

    Flow<DataResult<JsonResponse>> requestSmsByPhone(String query);

    Flow<DataResult<JsonResponse>> fetchStatusList();

    /**
     * version is passed as a String, so the caller formats it.
     */
    Flow<DataResult<JsonResponse>> requestByAlias(String version);

    /**
     * Like requestAppBlock, the only input is the access token.
     */
    Flow<DataResult<JsonResponse>> requestSpam2Block(String accessToken);

    /**
     * The only method here whose response type is ApiResponse.
     */
    Flow<DataResult<ApiResponse>> requestUrlCollection(URLCollectionDTO urlCollectionDTO);

    /**
     * requestSmsCertConfirm takes the same SmsCertDTO and returns the same type, so one DTO
     * instance can be passed to both steps.
     */
    Flow<DataResult<JsonResponse>> requestSmsCert(SmsCertDTO smsCertDTO);

    Flow<DataResult<AppBlockResponse>> requestAppBlock(String accessToken);

    Flow<DataResult<VpAdvertisementCheck>> requestVpAdsCheck(VpAdsCheckDTO vpAdsCheckDTO);

    Flow<DataResult<PurchaseInfoResponse>> requestPurchaseInfo(PurchaseInfoDTO purchaseInfoDTO);

    Flow<DataResult<FdsStatusResponse>> requestFdsStatus(FdsStatusDTO fdsStatusDTO);

    /**
     * Pairs with requestPhoneBlockDelete: different DTOs, same ConfirmResponse result.
     */
    Flow<DataResult<ConfirmResponse>> requestPhoneBlock(PhoneBlockRequestDTO phoneBlockRequestDTO);

    Flow<DataResult<JsonResponse>> requestQuit(String categoryId);

    Flow<DataResult<JsonResponse>> fetchAccountStatus();

    Flow<DataResult<String>> requestNumberSearchById(String keyword);

    Flow<DataResult<JsonResponse>> requestMarketingPush(MarketingPushDTO marketingPushDTO);

    Flow<DataResult<JsonResponse>> requestTextMessageLog(TextMessageLogDTO textMessageLogDTO);

    /**
     * requestPointList, requestPointSave, requestPointCommon and requestPointTerms each take their
     * own DTO and all return JsonResponse.
     */
    Flow<DataResult<JsonResponse>> requestPointList(PointListDTO pointListDTO);

    Flow<DataResult<JsonResponse>> requestCdrMessage(CDRMessageDTO cdrMessageDTO);

    /**
     * Latitude comes before longitude; both are doubles, so reversed arguments compile and go
     * unnoticed.
     */
    Flow<DataResult<AddressResponse>> getAddressToGps(double latitude, double longitude);

    Flow<DataResult<JsonResponse>> requestEvent(String adid);

    Flow<DataResult<JsonResponse>> fetchNetworkStatus();

    Flow<DataResult<JsonResponse>> requestSmsOtp(SmsOtpDTO smsOtpDTO);

    Flow<DataResult<RetResponse>> requestSurveyAnswer(SurveyAnswerDTO surveyAnswerDTO);

    Flow<DataResult<UserInviteCheckResponse>> requestUserInviteCheck(UserInviteCheckDTO userInviteCheckDTO);

    Flow<DataResult<AddQnaResponse>> requestQna(QnaDTO qnaDTO);

    /**
     * feedId and deviceType are Strings here and in fetchQna, which shares this parameter list but
     * returns a raw String.
     */
    Flow<DataResult<AppMemoResponse>> requestAppMemo(String feedId, String deviceType);

    Flow<DataResult<FeedListResponse>> requestFeedList(FeedListDTO feedListDTO);

    Flow<DataResult<JsonResponse>> requestPointSave(PointSaveDTO pointSaveDTO);

    Flow<DataResult<ShareRequestEncResponse>> requestShareEnc(ShareRequestEncDTO shareRequestEncDTO);

    Flow<DataResult<FeedNewResponse>> requestFeedNew(FeedNewDTO feedNewDTO);

    Flow<DataResult<JsonResponse>> requestInstalledAppCheck(InstalledAppCheckDTO installedAppCheckDTO);

    Flow<DataResult<String>> fetchQna(String feedId, String deviceType);

    /**
     * Returns RegExModel from the gson package rather than a vo response class.
     */
    Flow<DataResult<RegExModel>> requestRegExModel(RegExModelDTO regExModelDTO);

    /**
     * requestProtectAgreeStatus accepts the same ProtectAgreeDTO and returns the same type.
     */
    Flow<DataResult<ProtectAgreeResponse>> requestProtectAgree(ProtectAgreeDTO protectAgreeDTO);

    Flow<DataResult<JsonResponse>> requestSearchKeyword(SearchKeywordDTO searchKeywordDTO);

    Flow<DataResult<NumberBlackwordInitialResponse>> fetchNumberBlackwordInitial(String phoneNumber);

    Flow<DataResult<ShareSearchResponse>> requestShareInfo(ShareInfoDTO shareInfoDTO);

    /**
     * fetchAgreement and fetchUrl both return UrlResponse, built from an access token and an
     * identifier respectively.
     */
    Flow<DataResult<UrlResponse>> fetchAgreement(String accessToken);

    /**
     * Sends one pre-built multipart part together with host and name Strings; the part's content
     * is whatever the caller put in it.
     */
    Flow<DataResult<UploadProfileImageResponse>> fetchUploadProfileImage(MultipartBody.Part requestContext, String host, String name);

    /**
     * The only call taking a SharePayload; the result is a generic JsonResponse.
     */
    Flow<DataResult<JsonResponse>> fetchApp2Wake(SharePayload sharePayload);

    Flow<DataResult<UrlResponse>> fetchUrl(String identifier);

    Flow<DataResult<ProtectsResponse>> postWardsGuardians(GuardiansWardsDTO guardiansWardsDTO);

    Flow<DataResult<SurveyResponse>> requestSurveyQuestion(SurveyQuestionDTO surveyQuestionDTO);

    Flow<DataResult<JsonResponse>> requestUserConfig(UserConfigDTO userConfigDTO);

    /**
     * Takes accessToken and udid as Strings and returns UrlInfoResponse, while requestUrlInfo
     * takes a GetUrlInfoDTO and returns JsonResponse.
     */
    Flow<DataResult<UrlInfoResponse>> fetchUrlInfo(String accessToken, String udid);

    Flow<DataResult<JsonResponse>> fetchDeviceInfo();

    /**
     * Same DTO and LineInfo result as requestSpamCallLive; requestSpamCallView also yields
     * LineInfo, a type from the database entities package.
     */
    Flow<DataResult<LineInfo>> requestLiveSpamCall(SpamCallLiveDTO spamCallLiveDTO);

    Flow<DataResult<JsonResponse>> fetchSessionInfo();

    Flow<DataResult<JsonResponse>> postBankList();

    Flow<DataResult<WidgetInfoResponse>> fetchWidgetInfo(String id);

    /**
     * requestPagedByKeyword shares the int, int, String shape and the RetResponse result; the
     * third String is named accept here and userType there.
     */
    Flow<DataResult<RetResponse>> requestPagedList(int category, int caretGroup, String accept);

    Flow<DataResult<KdealResponse>> requestKdeal(KdealDTO kdealDTO);

    Flow<DataResult<AppCheckEncResponse>> requestAppCheckEnc(AppCheckEncDTO appCheckEncDTO);

    Flow<DataResult<JsonResponse>> requestCommonUserDi(CommonUserDiDTO commonUserDiDTO);

    Flow<DataResult<UserInviteCheckResponse>> requestProtectInvite(ProtectInviteDTO protectInviteDTO);

    Flow<DataResult<String>> requestPhoneNumberInfo(PhoneNumberInfoDTO phoneNumberInfoDTO);

    /**
     * Sends an ADidDTO, whereas requestEvent and fetchStatic take the adid as a plain String.
     */
    Flow<DataResult<JsonResponse>> requestAdId(ADidDTO adidDTO);

    Flow<DataResult<JsonResponse>> requestUsim(UsimDTO usimDTO);

    Flow<DataResult<VPAdvertisement>> requestVpAdVguard(VpAdVguardDTO vpAdVguardDTO);

    Flow<DataResult<ProtectAgreeResponse>> requestProtectAgreeStatus(ProtectAgreeDTO protectAgreeDTO);

    Flow<DataResult<EventJoinResponse>> requestEventJoin(EventJoinDTO eventJoinDTO);

    Flow<DataResult<JsonResponse>> requestPointCommon(PointCommonDTO pointCommonDTO);

    Flow<DataResult<String>> requestProfile(ProfileDTO profileDTO);

    Flow<DataResult<StatusResponse>> requestStatus(StatusDTO statusDTO);

    Flow<DataResult<JsonResponse>> requestUserEventConfig(UserEventConfig userEventConfig);

    Flow<DataResult<String>> requestNotiInfo(NotiInfoDTO notiInfoDTO);

    Flow<DataResult<RetResponse>> requestPagedByKeyword(int category, int caretGroup, String userType);

    Flow<DataResult<String>> fetchFirstStatic(String feedId, String userType);

    Flow<DataResult<SpamGroupInfoResponse>> requestSpamGroupInfo(SpamGroupInfoDTO spamGroupInfoDTO);

    Flow<DataResult<BannerResponse>> requestBanner(BannerDTO bannerDTO);

    /**
     * Takes no arguments and returns MyPointData, unlike the other point calls, which take DTOs
     * and return JsonResponse.
     */
    Flow<DataResult<MyPointData>> postMyPoint();

    Flow<DataResult<ConfirmResponse>> requestPhoneBlockDelete(PhoneBlockDeleteDTO phoneBlockDeleteDTO);

    Flow<DataResult<LineInfo>> requestSpamCallLive(SpamCallLiveDTO spamCallLiveDTO);

    Flow<DataResult<String>> requestMyShareDelete(MyShareDeleteDTO myShareDeleteDTO);

    Flow<DataResult<UserModeResponse>> requestUserMode(UserModeDTO userModeDTO);

    Flow<DataResult<JsonResponse>> fetchWalletToken();

    Flow<DataResult<JsonResponse>> requestBankStatus(BankCommonDTO bankCommonDTO);

    Flow<DataResult<ProtectsResponse>> requestProtects(ProtectsDTO protectsDTO);

    Flow<DataResult<CategoryResponse>> fetchCategory(CategoryDTO categoryDTO);

    Flow<DataResult<ResponseBadPackageInfos>> fetchCheckSnatch(CheckSnatchDTO checkSnatchDTO);

    /**
     * Takes adid and udid as Strings and returns the body unparsed.
     */
    Flow<DataResult<String>> fetchStatic(String adid, String udid);

    Flow<DataResult<JsonResponse>> requestPhishingStopDetect(PhishingStopDetectDTO phishingStopDetectDTO);

    Flow<DataResult<JsonResponse>> requestPointTerms(PointTermsDTO pointTermsDTO);

    /**
     * The only call yielding an OkHttp ResponseBody. OkHttp requires a body to be closed once
     * read, so the collector that receives it takes that on.
     */
    Flow<DataResult<ResponseBody>> requestCdrCollection(CDRCollectionDTO cdrCollectionDTO);

    Flow<DataResult<String>> requestMySpamInfo(MySpamInfoDTO mySpamInfoDTO);

    Flow<DataResult<JsonResponse>> requestSmsCertConfirm(SmsCertDTO smsCertDTO);

    Flow<DataResult<JsonResponse>> requestUrlInfo(GetUrlInfoDTO getUrlInfoDTO);

    /**
     * keyword is passed apart from the KeywordDTO, so the two are supplied separately.
     */
    Flow<DataResult<JsonResponse>> requestKeywordByKey(String keyword, KeywordDTO keywordDTO);

    Flow<DataResult<MemoInsertResponse>> requestMemoInsert(MemoInsertDTO memoInsertDTO);

    /**
     * date is a String; its format is not fixed by this signature.
     */
    Flow<DataResult<JsonResponse>> fetchCheckActive(String date);

    Flow<DataResult<JsonResponse>> fetchCommonStats(CommonStatData commonStatData);

    Flow<DataResult<BlockSearchResponse>> requestBlockInfo(BlockInfoDTO blockInfoDTO);

    Flow<DataResult<LineInfo>> requestSpamCallView(SpamCallViewDTO spamCallViewDTO);
}
