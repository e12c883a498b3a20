/*
 * Declares the request operations a repository implementation must provide, and every method
 * returns the same ApiResult type. Most methods take one request DTO. Others take plain strings,
 * int paging values, two doubles, a raw List or no argument at all. The interface sets no order
 * between calls, so any sequencing belongs to the implementation and its callers. Several methods
 * share one parameter type, so callers must choose the method by name and not by the argument they
 * hold.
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

import java.util.List;

/**
 * Argument validation and how each request is carried out are left entirely to implementations.
 */
public interface Repository3 {

    ApiResult requestShortCutList(ShortCutListDTO params);

    ApiResult requestSpamSharedBlock(SpamSharedBlockDTO params);

    ApiResult requestSpamInfo(SpamInfoDTO params);

    /**
     * Takes the same BankCommonDTO as requestBankStatus, so the method chosen, not the DTO,
     * decides which operation runs.
     */
    ApiResult requestBankCommon(BankCommonDTO params);

    ApiResult requestSpamDelete(SpamDeleteDTO spamDeleteDTO);

    /**
     * The feed id is passed as a separate long next to the body DTO.
     */
    ApiResult requestReadFeed(long feedId, ReadFeedDTO body);

    ApiResult requestPushToken(PushTokenDTO pushTokenDTO);

    ApiResult requestTeamViewerDetect(TeamViewerDetectDTO params);

    ApiResult requestSafeEnc(SafeRequestEncDTO dto);

    /**
     * Has no parameters, so its result depends only on state the implementation holds. The other
     * fetch methods follow the same pattern.
     */
    ApiResult fetchSafeStatus();

    ApiResult fetchStatusList();

    ApiResult requestEventList(EventListDTO eventListDTO);

    ApiResult requestCommonUser(CommonUserDTO commonUserDTO);

    /**
     * The List is raw-typed, so the compiler cannot check its element type. The String comes as a
     * separate argument.
     */
    ApiResult requestListByKey(List list, String s);

    ApiResult requestUserConfigAnd(UserConfigANDDTO userConfigAndDTO);

    ApiResult requestAppConfig(AppConfigDTO appConfigDTO);

    /**
     * Both arguments are unnamed Strings, so swapping them compiles without error. Keep the order
     * the implementation expects.
     */
    ApiResult requestLoginToken(String s, String s1);

    /**
     * Takes three String arguments in a fixed order: the spam text, an unnamed string, then the
     * cert number.
     */
    ApiResult requestSignedPayload(String spamTxt, String s, String certNumber);

    ApiResult putProfile(PutProfileDTO putProfileDTO);

    /**
     * Has the same (number, certKey) signature as requestByPhonePair, so the compiler cannot catch
     * a mix-up between them.
     */
    ApiResult requestByPair(String number, String certKey);

    ApiResult fetchDefaultConfig();

    /**
     * Shares GuardiansWardsDTO with requestWardsStatus.
     */
    ApiResult requestGuardiansWards(GuardiansWardsDTO params);

    /**
     * Shares ProtectInviteDTO with requestProtectInviteByCode.
     */
    ApiResult requestProtectInvite(ProtectInviteDTO params);

    ApiResult requestSafeInfo(SafeInfoDTO params);

    ApiResult requestMyShareInfo(MyShareInfoDTO params);

    ApiResult requestPushCollect(PushCollectDTO params);

    ApiResult fetchNoticeList();

    ApiResult requestSpamRank(SpamRankDTO params);

    ApiResult requestCallSnatchLog(CallSnatchLogDTO params);

    ApiResult requestVpEndAd(VpEndAdDTO params);

    ApiResult requestVpAdvertisement(VpAdvertisementDTO vpAdvertisementDTO);

    ApiResult requestSafeDelete(SafeDeleteDTO params);

    /**
     * Both values are plain Strings, passed number first and body second.
     */
    ApiResult requestWithCredentials(String number, String body);

    ApiResult requestByStringId(String s);

    ApiResult requestSync(SyncDTO syncDTO);

    ApiResult requestDangerCallUse(DangerCallUseDTO dto);

    ApiResult requestSpamTop10(GetSpamIxTop10DTO params);

    ApiResult requestByNumber(String number);

    ApiResult fetchTermsList();

    ApiResult requestByCode(String certCode);

    ApiResult requestByName(String name);

    ApiResult requestUrlCollection(URLCollectionDTO urlCollectionDTO);

    /**
     * Takes the same SmsCertDTO as requestSmsCertConfirm, so one DTO type serves both methods.
     */
    ApiResult requestSmsCert(SmsCertDTO smsCertDTO);

    ApiResult requestSmsByPhone(String phoneNumber);

    ApiResult requestVpAdsCheck(VpAdsCheckDTO vpAdsCheckDTO);

    ApiResult requestPurchaseInfo(PurchaseInfoDTO params);

    ApiResult requestFdsStatus(FdsStatusDTO body);

    ApiResult requestPhoneBlock(PhoneBlockRequestDTO request);

    ApiResult requestByToken(String token);

    ApiResult fetchUserInfo();

    ApiResult requestByUserId(String userId);

    ApiResult requestMarketingPush(MarketingPushDTO body);

    ApiResult requestTextMessageLog(TextMessageLogDTO params);

    ApiResult requestPointList(PointListDTO pointListDTO);

    /**
     * Its parameter type comes from the gson package, not the dto package that the other DTOs use.
     */
    ApiResult requestCdrMessage(CDRMessageDTO cdrMessageDTO);

    /**
     * Takes latitude then longitude as doubles. Both are the same type, so swapping them still
     * compiles.
     */
    ApiResult requestByLocation(double latitude, double longitude);

    ApiResult requestByKeyword(String s);

    ApiResult fetchMainData();

    ApiResult requestSmsOtp(SmsOtpDTO smsOtpDTO);

    ApiResult requestSurveyAnswer(SurveyAnswerDTO params);

    ApiResult requestUserInviteCheck(UserInviteCheckDTO params);

    ApiResult requestQna(QnaDTO params);

    ApiResult requestByTwoValues(String key, String value);

    ApiResult requestFeedList(FeedListDTO feedListDTO);

    ApiResult requestPointSave(PointSaveDTO pointSaveDTO);

    ApiResult requestShareEnc(ShareRequestEncDTO shareRequestEncDTO);

    ApiResult requestFeedNew(FeedNewDTO feedNewDTO);

    ApiResult requestInstalledAppCheck(InstalledAppCheckDTO installedAppCheckDTO);

    ApiResult requestByPairKeys(String key, String s);

    ApiResult requestRegExModel(RegExModelDTO params);

    /**
     * Shares ProtectAgreeDTO with requestProtectAgreeStatus.
     */
    ApiResult requestProtectAgree(ProtectAgreeDTO params);

    ApiResult requestSearchKeyword(SearchKeywordDTO params);

    ApiResult requestByAddress(String address);

    ApiResult requestShareInfo(ShareInfoDTO params);

    ApiResult requestByIdentity(String s);

    /**
     * The first parameter is a type nested in ImageRequestModel, followed by two Strings for path
     * and type.
     */
    ApiResult requestWithContext(ImageRequestModel.RequestContext context, String path, String type);

    /**
     * SharePayload is declared in this package, not among the imported DTOs.
     */
    ApiResult requestByPayload(SharePayload sharePayload);

    ApiResult requestByAlias(String s);

    ApiResult requestWardsStatus(GuardiansWardsDTO params);

    ApiResult requestSurveyQuestion(SurveyQuestionDTO params);

    ApiResult requestUserConfig(UserConfigDTO userConfigDTO);

    /**
     * The parameter names say email and password, but both are plain Strings in that order.
     */
    ApiResult requestByKeyValue(String email, String password);

    ApiResult fetchNetworkStatus();

    /**
     * Takes the same SpamCallLiveDTO as requestLiveSpamCall.
     */
    ApiResult requestSpamCallLive(SpamCallLiveDTO spamCallLiveDTO);

    ApiResult fetchDeviceInfo();

    ApiResult fetchAdConfig();

    ApiResult requestByKey(String key);

    /**
     * Has the same (page, size, query) signature as requestPagedList.
     */
    ApiResult requestPagedByKeyword(int page, int size, String query);

    ApiResult requestKdeal(KdealDTO params);

    ApiResult requestAppCheckEnc(AppCheckEncDTO appCheckEncDTO);

    ApiResult requestCommonUserDi(CommonUserDiDTO commonUserDiDTO);

    ApiResult requestProtectInviteByCode(ProtectInviteDTO params);

    ApiResult requestPhoneNumberInfo(PhoneNumberInfoDTO params);

    ApiResult requestAdId(ADidDTO adIdDTO);

    ApiResult requestUsim(UsimDTO usimDTO);

    ApiResult requestVpAdVguard(VpAdVguardDTO vpAdVguardDTO);

    ApiResult requestProtectAgreeStatus(ProtectAgreeDTO params);

    ApiResult requestEventJoin(EventJoinDTO params);

    ApiResult requestPointCommon(PointCommonDTO params);

    ApiResult requestProfile(ProfileDTO profileDTO);

    ApiResult requestStatus(StatusDTO statusDTO);

    ApiResult requestUserEventConfig(UserEventConfig userEventConfig);

    ApiResult requestNotiInfo(NotiInfoDTO notiInfoDTO);

    ApiResult requestPagedList(int page, int size, String query);

    ApiResult requestByRegion(String region, String code);

    ApiResult requestSpamGroupInfo(SpamGroupInfoDTO params);

    ApiResult requestBanner(BannerDTO params);

    ApiResult fetchSessionInfo();

    ApiResult requestPhoneBlockDelete(PhoneBlockDeleteDTO phoneBlockDeleteDTO);

    ApiResult requestLiveSpamCall(SpamCallLiveDTO spamCallLiveDTO);

    ApiResult requestMyShareDelete(MyShareDeleteDTO params);

    ApiResult requestUserMode(UserModeDTO userModeDTO);

    ApiResult fetchAccountStatus();

    ApiResult requestBankStatus(BankCommonDTO params);

    ApiResult requestProtects(ProtectsDTO params);

    ApiResult requestCategory(CategoryDTO params);

    ApiResult requestCheckSnatch(CheckSnatchDTO params);

    ApiResult requestByPhonePair(String number, String certKey);

    ApiResult requestPhishingStopDetect(PhishingStopDetectDTO params);

    ApiResult requestPointTerms(PointTermsDTO params);

    ApiResult requestSpamCallView(SpamCallViewDTO spamCallViewDTO);

    ApiResult requestMySpamInfo(MySpamInfoDTO mySpamInfoDTO);

    ApiResult requestSmsCertConfirm(SmsCertDTO smsCertDTO);

    ApiResult requestUrlInfo(GetUrlInfoDTO params);

    /**
     * The key is a String passed next to the KeywordDTO.
     */
    ApiResult requestKeywordByKey(String key, KeywordDTO params);

    ApiResult requestMemoInsert(MemoInsertDTO params);

    ApiResult requestCdrCollection(CDRCollectionDTO params);

    /**
     * Its parameter is CommonStatData, a type without the DTO suffix, imported from the dto
     * package.
     */
    ApiResult requestCommonStat(CommonStatData params);

    ApiResult requestBlockInfo(BlockInfoDTO params);
}
