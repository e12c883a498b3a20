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
import kotlinx.coroutines.flow.Flow;

/**
 * Each method returns a Flow for one server call. Typed DTO arguments carry the request body,
 * while plain strings are path, query or header values passed through unchanged. Nothing here
 * retries, caches or validates, so those rules belong to the implementation and callers.
 */
public interface WhoWhoApi {
    Flow getShortCutList(ShortCutListDTO shortCutListDTO);

    Flow postSpamSharedBlock(SpamSharedBlockDTO spamSharedBlockDTO);

    Flow postSpamInfo(SpamInfoDTO spamInfoDTO);

    Flow getBankCommon(BankCommonDTO bankCommonDTO);

    Flow postSpamDelete(SpamDeleteDTO spamDeleteDTO);

    Flow readFeed(long feedId, ReadFeedDTO readFeedDTO);

    Flow postPushToken(PushTokenDTO pushTokenDTO);

    Flow postTeamViewerDetect(TeamViewerDetectDTO teamViewerDetectDTO);

    Flow postSafeRequestEnc(SafeRequestEncDTO safeRequestEncDTO);

    Flow getProtectStatus();

    Flow getPointList();

    Flow postEventList(EventListDTO eventListDTO);

    Flow postCommonUser(CommonUserDTO commonUserDTO);

    /**
     * contacts is a raw List, so the element type is not checked at compile time. The phone number
     * travels next to it rather than inside a DTO.
     */
    Flow postContacts(List contacts, String phoneNumber);

    Flow postUserConfigAnd(UserConfigANDDTO userConfigANDDTO);

    Flow postAppConfig(AppConfigDTO appConfigDTO);

    /**
     * header is an extra request header value. The Ext variant below takes the accept header and
     * access token as separate arguments.
     */
    Flow getPhoneInfo(String phoneNumber, String header);

    Flow getPhoneInfoExt(String phoneNumber, String accept, String accessToken);

    Flow putProfile(PutProfileDTO putProfileDTO);

    Flow getProfileByKey(String profileType, String accessToken);

    Flow getNotices();

    Flow postGuardiansWards(GuardiansWardsDTO guardiansWardsDTO);

    Flow postProtectInvite(ProtectInviteDTO protectInviteDTO);

    Flow postSafeInfo(SafeInfoDTO safeInfoDTO);

    Flow postMyShareInfo(MyShareInfoDTO myShareInfoDTO);

    Flow postPushCollect(PushCollectDTO pushCollectDTO);

    Flow getSpamRank();

    Flow postSpamRank(SpamRankDTO spamRankDTO);

    Flow postCallSnatchLog(CallSnatchLogDTO callSnatchLogDTO);

    Flow postVpEndAd(VpEndAdDTO vpEndAdDTO);

    Flow postVpAdvertisement(VpAdvertisementDTO vpAdvertisementDTO);

    Flow postSafeDelete(SafeDeleteDTO safeDeleteDTO);

    Flow getNumberInfo(String number, String header);

    Flow getNumberInfoByPath(String number);

    Flow postSync(SyncDTO syncDTO);

    Flow postDangerCallUse(DangerCallUseDTO dangerCallUseDTO);

    Flow getSpamIxTop10(GetSpamIxTop10DTO getSpamIxTop10DTO);

    Flow getSpamDetail(String query);

    Flow getTermsInfo();

    Flow getVersionInfo(String version);

    Flow getUserMode(String accessToken);

    Flow postUrlCollection(URLCollectionDTO urlCollectionDTO);

    Flow postSmsCert(SmsCertDTO smsCertDTO);

    Flow getSmsCertStatus(String accessToken);

    Flow postVpAdsCheck(VpAdsCheckDTO vpAdsCheckDTO);

    Flow postPurchaseInfo(PurchaseInfoDTO purchaseInfoDTO);

    Flow postFdsStatus(FdsStatusDTO fdsStatusDTO);

    Flow postPhoneBlockRequest(PhoneBlockRequestDTO phoneBlockRequestDTO);

    Flow getCategory(String categoryId);

    Flow getMarketingInfo();

    Flow getKeywordDetail(String keyword);

    Flow postMarketingPush(MarketingPushDTO marketingPushDTO);

    Flow postTextMessageLog(TextMessageLogDTO textMessageLogDTO);

    Flow postPointList(PointListDTO pointListDTO);

    Flow postCdrMessage(CDRMessageDTO cdrMessageDTO);

    Flow getNearbyInfo(double latitude, double longitude);

    Flow getAdInfo(String adid);

    Flow getDeviceInfo();

    Flow postSmsOtp(SmsOtpDTO smsOtpDTO);

    Flow postSurveyAnswer(SurveyAnswerDTO surveyAnswerDTO);

    Flow postUserInviteCheck(UserInviteCheckDTO userInviteCheckDTO);

    Flow postQna(QnaDTO qnaDTO);

    Flow getFeedDetail(String feedId, String deviceType);

    Flow postFeedList(FeedListDTO feedListDTO);

    Flow postPointSave(PointSaveDTO pointSaveDTO);

    Flow postShareRequestEnc(ShareRequestEncDTO shareRequestEncDTO);

    Flow postFeedNew(FeedNewDTO feedNewDTO);

    Flow postInstalledAppCheck(InstalledAppCheckDTO installedAppCheckDTO);

    Flow getFeedSummary(String feedId, String deviceType);

    Flow postRegExModel(RegExModelDTO regExModelDTO);

    Flow postProtectAgree(ProtectAgreeDTO protectAgreeDTO);

    Flow postSearchKeyword(SearchKeywordDTO searchKeywordDTO);

    Flow getSearchKeyword(String phoneNumber);

    Flow postShareInfo(ShareInfoDTO shareInfoDTO);

    Flow getShareInfo(String accessToken);

    /**
     * This is the one generic entry: the request context, the host and the call name together pick
     * the endpoint instead of a fixed method.
     */
    Flow sendWithContext(ApiRequest.RequestContext requestContext, String host, String name);

    Flow postSharePayload(SharePayload sharePayload);

    Flow getSharePayload(String identifier);

    Flow putGuardiansWards(GuardiansWardsDTO guardiansWardsDTO);

    Flow postSurveyQuestion(SurveyQuestionDTO surveyQuestionDTO);

    Flow postUserConfig(UserConfigDTO userConfigDTO);

    Flow getUserConfig(String accessToken, String udid);

    Flow getUserSettings();

    Flow postSpamCallLive(SpamCallLiveDTO spamCallLiveDTO);

    Flow getNoticeList();

    Flow getAppVersion();

    Flow getAppNotice(String id);

    /**
     * category and caretGroup are passed as ints. getPagedListByType takes the same pair but a
     * user type in place of accept.
     */
    Flow getPagedList(int category, int caretGroup, String accept);

    Flow postKdeal(KdealDTO kdealDTO);

    Flow postAppCheckEnc(AppCheckEncDTO appCheckEncDTO);

    Flow postCommonUserDi(CommonUserDiDTO commonUserDiDTO);

    Flow putProtectInvite(ProtectInviteDTO protectInviteDTO);

    Flow postPhoneNumberInfo(PhoneNumberInfoDTO phoneNumberInfoDTO);

    Flow postADid(ADidDTO adidDTO);

    Flow postUsim(UsimDTO usimDTO);

    Flow postVpAdVguard(VpAdVguardDTO vpAdVguardDTO);

    Flow putProtectAgree(ProtectAgreeDTO protectAgreeDTO);

    Flow postEventJoin(EventJoinDTO eventJoinDTO);

    Flow postPointCommon(PointCommonDTO pointCommonDTO);

    Flow postProfile(ProfileDTO profileDTO);

    Flow postStatus(StatusDTO statusDTO);

    Flow postUserEventConfig(UserEventConfig userEventConfig);

    Flow postNotiInfo(NotiInfoDTO notiInfoDTO);

    Flow getPagedListByType(int category, int caretGroup, String userType);

    Flow getFeedByType(String feedId, String userType);

    Flow postSpamGroupInfo(SpamGroupInfoDTO spamGroupInfoDTO);

    Flow postBanner(BannerDTO bannerDTO);

    Flow getBannerList();

    Flow postPhoneBlockDelete(PhoneBlockDeleteDTO phoneBlockDeleteDTO);

    Flow putSpamCallLive(SpamCallLiveDTO spamCallLiveDTO);

    Flow postMyShareDelete(MyShareDeleteDTO myShareDeleteDTO);

    Flow postUserMode(UserModeDTO userModeDTO);

    Flow getUserInfo();

    Flow putBankCommon(BankCommonDTO bankCommonDTO);

    Flow postProtects(ProtectsDTO protectsDTO);

    Flow postCategory(CategoryDTO categoryDTO);

    Flow postCheckSnatch(CheckSnatchDTO checkSnatchDTO);

    Flow getSnatchStatus(String adid, String udid);

    Flow postPhishingStopDetect(PhishingStopDetectDTO phishingStopDetectDTO);

    Flow postPointTerms(PointTermsDTO pointTermsDTO);

    Flow postCdrCollection(CDRCollectionDTO cdrCollectionDTO);

    Flow postMySpamInfo(MySpamInfoDTO mySpamInfoDTO);

    Flow putSmsCert(SmsCertDTO smsCertDTO);

    Flow postGetUrlInfo(GetUrlInfoDTO getUrlInfoDTO);

    /**
     * The keyword is sent on its own and also alongside the DTO, so the two should agree.
     */
    Flow postKeyword(String keyword, KeywordDTO keywordDTO);

    Flow postMemoInsert(MemoInsertDTO memoInsertDTO);

    Flow getMemo(String date);

    Flow postCommonStat(CommonStatData commonStatData);

    Flow postBlockInfo(BlockInfoDTO blockInfoDTO);

    Flow postSpamCallView(SpamCallViewDTO spamCallViewDTO);
}
