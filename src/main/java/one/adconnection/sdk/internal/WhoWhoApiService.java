/*
 * Declares the HTTP endpoints the SDK calls as a Retrofit service interface, with one annotated
 * method per request. Each method is a Kotlin suspend function seen from Java: the trailing
 * Continuation receives the mapped answer, and the Object return value is either that answer or
 * the coroutine suspension marker. Retrofit builds each request from the annotations. A path
 * starting with a slash is resolved from the host root, a path without one is resolved against the
 * base URL's own path, and a full URL replaces the base URL outright. The nested defaults class
 * fills in the omitted memo test flag and then delegates to fetchAppMemo.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.callui.model.VpAdvertisementCheck;
import com.melvevex.whowho.data.dto.ADidDTO;
import com.melvevex.whowho.data.dto.AddUserDTO;
import com.melvevex.whowho.data.dto.AgreeTermCommonDTO;
import com.melvevex.whowho.data.dto.AgreeTermDTO;
import com.melvevex.whowho.data.dto.AppCheckEncDTO;
import com.melvevex.whowho.data.dto.AppConfigDTO;
import com.melvevex.whowho.data.dto.CallSnatchLogDTO;
import com.melvevex.whowho.data.dto.CategoryDTO;
import com.melvevex.whowho.data.dto.CertCompleteDTO;
import com.melvevex.whowho.data.dto.CheckSnatchDTO;
import com.melvevex.whowho.data.dto.CommonStatData;
import com.melvevex.whowho.data.dto.CommonUserDTO;
import com.melvevex.whowho.data.dto.ConfigAndroidDTO;
import com.melvevex.whowho.data.dto.DangerCallUseDTO;
import com.melvevex.whowho.data.dto.EventJoinDTO;
import com.melvevex.whowho.data.dto.EventListDTO;
import com.melvevex.whowho.data.dto.FdsStatusDTO;
import com.melvevex.whowho.data.dto.FeedDTO;
import com.melvevex.whowho.data.dto.FeedNewDTO;
import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO;
import com.melvevex.whowho.data.dto.GuardiansWardsDTO;
import com.melvevex.whowho.data.dto.InstalledAppCheckDTO;
import com.melvevex.whowho.data.dto.MemoInsertDTO;
import com.melvevex.whowho.data.dto.MyShareDeleteDTO;
import com.melvevex.whowho.data.dto.MyShareInfoDTO;
import com.melvevex.whowho.data.dto.MySpamInfoDTO;
import com.melvevex.whowho.data.dto.NotiInfoDTO;
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO;
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO;
import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO;
import com.melvevex.whowho.data.dto.PoiDTO;
import com.melvevex.whowho.data.dto.PointCommonDTO;
import com.melvevex.whowho.data.dto.PointSaveDTO;
import com.melvevex.whowho.data.dto.PointTermsDTO;
import com.melvevex.whowho.data.dto.ProfileDTO;
import com.melvevex.whowho.data.dto.ProtectAgreeDTO;
import com.melvevex.whowho.data.dto.ProtectInviteDTO;
import com.melvevex.whowho.data.dto.ProtectsDTO;
import com.melvevex.whowho.data.dto.PurchaseInfoDTO;
import com.melvevex.whowho.data.dto.PushTokenDTO;
import com.melvevex.whowho.data.dto.PutProfileDTO;
import com.melvevex.whowho.data.dto.QnaDTO;
import com.melvevex.whowho.data.dto.ReadFeedDTO;
import com.melvevex.whowho.data.dto.RegExModelDTO;
import com.melvevex.whowho.data.dto.SafeDeleteDTO;
import com.melvevex.whowho.data.dto.SafeRequestEncDTO;
import com.melvevex.whowho.data.dto.ShareRequestEncDTO;
import com.melvevex.whowho.data.dto.ShareWarmwordDTO;
import com.melvevex.whowho.data.dto.ShortCutListDTO;
import com.melvevex.whowho.data.dto.SmishingDetectionKISADTO;
import com.melvevex.whowho.data.dto.SmishingDetectionKTDTO;
import com.melvevex.whowho.data.dto.SmsCertDTO;
import com.melvevex.whowho.data.dto.SmsConfirmDTO;
import com.melvevex.whowho.data.dto.SmsOtpDTO;
import com.melvevex.whowho.data.dto.SpamDTO;
import com.melvevex.whowho.data.dto.SpamDeleteDTO;
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO;
import com.melvevex.whowho.data.dto.SpamIxDTO;
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO;
import com.melvevex.whowho.data.dto.StatusDTO;
import com.melvevex.whowho.data.dto.SurveyAnswerDTO;
import com.melvevex.whowho.data.dto.SyncDTO;
import com.melvevex.whowho.data.dto.TeamViewerDetectDTO;
import com.melvevex.whowho.data.dto.TextMessageLogDTO;
import com.melvevex.whowho.data.dto.UserBadAppDTO;
import com.melvevex.whowho.data.dto.UserConfigANDDTO;
import com.melvevex.whowho.data.dto.UserConfigDTO;
import com.melvevex.whowho.data.dto.UserInviteCheckDTO;
import com.melvevex.whowho.data.dto.UserModeDTO;
import com.melvevex.whowho.data.dto.UserRemoteAppDTO;
import com.melvevex.whowho.data.dto.UserSpamScanDTO;
import com.melvevex.whowho.data.dto.UsimDTO;
import com.melvevex.whowho.data.dto.VpAdsCheckDTO;
import com.melvevex.whowho.data.gson.RegExModel;
import com.melvevex.whowho.data.vo.AddQnaResponse;
import com.melvevex.whowho.data.vo.AddUserResponse;
import com.melvevex.whowho.data.vo.AppBlockResponse;
import com.melvevex.whowho.data.vo.AppCheckEncResponse;
import com.melvevex.whowho.data.vo.AppConfigResponse;
import com.melvevex.whowho.data.vo.AppMemoResponse;
import com.melvevex.whowho.data.vo.AppRecResponse;
import com.melvevex.whowho.data.vo.AppSafeResponse;
import com.melvevex.whowho.data.vo.BadPackageResponse;
import com.melvevex.whowho.data.vo.CallSnatchLogResponse;
import com.melvevex.whowho.data.vo.CategoryResponse;
import com.melvevex.whowho.data.vo.CheckUserResponse;
import com.melvevex.whowho.data.vo.ConfirmResponse;
import com.melvevex.whowho.data.vo.DangerCallUseResponse;
import com.melvevex.whowho.data.vo.EventJoinResponse;
import com.melvevex.whowho.data.vo.FdsStatusResponse;
import com.melvevex.whowho.data.vo.FeedNewResponse;
import com.melvevex.whowho.data.vo.FeedResponse;
import com.melvevex.whowho.data.vo.LastVersionResponse;
import com.melvevex.whowho.data.vo.MemoInsertResponse;
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse;
import com.melvevex.whowho.data.vo.ProfileData;
import com.melvevex.whowho.data.vo.ProtectAgreeResponse;
import com.melvevex.whowho.data.vo.ProtectsResponse;
import com.melvevex.whowho.data.vo.PurchaseInfoResponse;
import com.melvevex.whowho.data.vo.ReadFeedResponse;
import com.melvevex.whowho.data.vo.RemotePackageResponse;
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos;
import com.melvevex.whowho.data.vo.RetResponse;
import com.melvevex.whowho.data.vo.SafeDeleteResponse;
import com.melvevex.whowho.data.vo.SafeRequestEncResponse;
import com.melvevex.whowho.data.vo.ShareRequestEncResponse;
import com.melvevex.whowho.data.vo.ShortCutListResponse;
import com.melvevex.whowho.data.vo.SmishingKISAResponse;
import com.melvevex.whowho.data.vo.SmishingKTResponse;
import com.melvevex.whowho.data.vo.SmsCertResponse;
import com.melvevex.whowho.data.vo.SpamDeleteResponse;
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse;
import com.melvevex.whowho.data.vo.SpamIxResponse;
import com.melvevex.whowho.data.vo.SpamResponse;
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

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit supplies the implementation at runtime from these annotations. The interface keeps no
 * state of its own, so each call builds and sends one independent request.
 */
public interface WhoWhoApiService {

    /**
     * Both values travel as the query parameters I_USER_ID and I_USER_PH. Retrofit leaves out any
     * query parameter whose value is null, so a null phone sends only the id.
     */
    @GET("/whowho_app/ver2/app2_rec_get_enc.jsp")
    Object getAppRec(
            @Query("I_USER_ID") String userId,
            @Query("I_USER_PH") String userPhone,
            Continuation<? super AppRecResponse> continuation);

    /**
     * The DTO becomes the request body through whichever converter the Retrofit instance was built
     * with. The answer reaches the continuation already mapped to AddUserResponse.
     */
    @POST("/whowho_app/ver2/app2_user_set_enc.jsp")
    Object addUser(
            @Body AddUserDTO request,
            Continuation<? super AddUserResponse> continuation);

    /**
     * Retrofit URL-encodes userId into the query string, so an id containing a space goes out with
     * that space encoded rather than raw.
     */
    @GET("/whowho_app/v3/user/idCheck")
    Object fetchCheckUser(
            @Query("userId") String userId,
            Continuation<? super CheckUserResponse> continuation);

    /**
     * This is a PUT rather than a POST. It returns the generic RetResponse, like
     * cmdUserRemoteAppList and cmdUserAppScanReport, which sit under the same tutorial prefix.
     */
    @PUT("/whowho_app/v4/tutorial/userBadAppList")
    Object cmdUserBadAppList(
            @Body UserBadAppDTO request,
            Continuation<? super RetResponse> continuation);

    /**
     * The map's entries form the body. The answer is handed back as a plain String, so the caller
     * must parse it itself.
     */
    @POST("/whowho_app/v4/qna/android/getSysQna")
    Object fetchQna(
            @Body Map<String, String> request,
            Continuation<? super String> continuation);

    /**
     * Takes the same GuardiansWardsDTO and returns the same ProtectsResponse as
     * registerGuardiansWards. Only the path differs: wards/guardians here, guardians/wards there.
     */
    @POST("/whowho_app/v4/danger-call/wards/guardians")
    Object postWards(
            @Body GuardiansWardsDTO request,
            Continuation<? super ProtectsResponse> continuation);

    /**
     * Shares ProtectAgreeDTO and ProtectAgreeResponse with postGuardiansAgree. The two differ only
     * in whether the path starts from wards or from guardians.
     */
    @POST("/whowho_app/v3/danger-call/wards/request-usage-agreement")
    Object protectAgree(
            @Body ProtectAgreeDTO request,
            Continuation<? super ProtectAgreeResponse> continuation);

    /**
     * feedId fills the {feedId} segment through its string form, so 42L yields
     * /whowho_app/v4/feed/read/42, while the DTO is still sent as the body.
     */
    @POST("/whowho_app/v4/feed/read/{feedId}")
    Object fetchReadFeed(
            @Path("feedId") long feedId,
            @Body ReadFeedDTO request,
            Continuation<? super ReadFeedResponse> continuation);

    /**
     * Same method, path, query name and response type as url further down, so the two produce
     * identical requests.
     */
    @GET("/whowho_app/ver2/app2_url_get.jsp")
    Object agreement(
            @Query("I_SEARCH_TYPE") String searchType,
            Continuation<? super UrlResponse> continuation);

    /**
     * With no leading slash, this path is appended to the base URL's path. A base URL ending in
     * /api/ therefore gives /api/whowho_app/v5/terms/telecom, whereas a leading slash would drop
     * the api segment.
     */
    @GET("whowho_app/v5/terms/telecom")
    Object telecomTerms(Continuation<? super TelecomTermsData> continuation);

    /**
     * Another relative path, so it is also resolved under the base URL's path rather than from the
     * host root.
     */
    @POST("whowho_app/v4/spamIndex/getSpamIxTop10")
    Object spamIxTop10(
            @Body GetSpamIxTop10DTO request,
            Continuation<? super SpamTypeIxTop> continuation);

    /**
     * The answer is read as the loose JsonResponse, as it is for every v5 call here except
     * telecomTerms.
     */
    @POST("whowho_app/v5/point/save")
    Object pointSave(
            @Body PointSaveDTO request,
            Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v4/spam/spam-group")
    Object postSpamGroupInfo(
            @Body SpamGroupInfoDTO request,
            Continuation<? super SpamGroupInfoResponse> continuation);

    /**
     * Memo creation sends a DTO body, while postMemoDelete and fetchAppMemo pass the account email
     * and phone number as query parameters instead.
     */
    @POST("/whowho_app/v4/memo/create")
    Object postMemoInsert(
            @Body MemoInsertDTO request,
            Continuation<? super MemoInsertResponse> continuation);

    @POST("/whowho_app/v4/feed/list")
    Object getFeeds(
            @Body FeedDTO request,
            Continuation<? super FeedResponse> continuation);

    /**
     * The trailing AND is a fixed literal in the path, not a parameter. This PUT targets
     * UserAppTotalConfig, whereas requestUserAppConfig targets UserAppConfig.
     */
    @PUT("/whowho_app/v3/collection/config/UserAppTotalConfig/AND")
    Object fetchUserAppConfigAND(
            @Body UserConfigANDDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * SmsCertDTO is also the body for requestSmsResend and requestSMSCert. Only this call and the
     * resend call return JsonResponse; the ver2 cert path maps its answer to SmsCertResponse.
     */
    @POST("whowho_app/v5/user/sms/otp/req")
    Object requestSmsOtp(
            @Body SmsCertDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Pairs with requestProtects, which takes the same ProtectsDTO and returns ProtectsResponse.
     * The only difference is the guardians/all versus wards/all ending of the path.
     */
    @POST("/whowho_app/v4/danger-call/wards/guardians/all")
    Object fetchGuardiansAll(
            @Body ProtectsDTO request,
            Continuation<? super ProtectsResponse> continuation);

    /**
     * Sends one AgreeTermDTO, while agreeTermMulti posts an AgreeTermCommonDTO to the /common
     * sub-path. Both return RetResponse.
     */
    @POST("/whowho_app/v4/user/agree-terms")
    Object agreeTerm(
            @Body AgreeTermDTO request,
            Continuation<? super RetResponse> continuation);

    /**
     * Returns UserInviteCheckResponse, like postWardsInviteAgree and postUserInviteCheck. This one
     * posts to the guardians agree-usage path.
     */
    @POST("/whowho_app/v3/danger-call/guardians/agree-usage")
    Object postInviteCheck(
            @Body ProtectInviteDTO request,
            Continuation<? super UserInviteCheckResponse> continuation);

    @POST("/whowho_app/v3/user/mode")
    Object fetchUserMode(
            @Body UserModeDTO request,
            Continuation<? super UserModeResponse> continuation);

    @POST("/whowho_app/v3/search/phone/SpamShareBlock")
    Object fetchSpamShareBlock(
            @Body SpamSharedBlockDTO request,
            Continuation<? super SpamSharedBlockResponse> continuation);

    @POST("/whowho_app/v4/tutorial/getSpamTypeList")
    Object fetchSpamList(
            @Body SpamDTO request,
            Continuation<? super SpamResponse> continuation);

    /**
     * The request is a JSON-mapped DTO even though the path names a ver2 .jsp page. The same holds
     * for every other ver2 POST in this interface.
     */
    @POST("/whowho_app/ver2/app2_spam_ix_enc.jsp")
    Object requestSpamIx(
            @Body SpamIxDTO request,
            Continuation<? super SpamIxResponse> continuation);

    /**
     * Query names differ from the Java parameter names: userPhone goes out as userPh, while userId
     * keeps its name.
     */
    @GET("/whowho_app/v3/danger-call/rule")
    Object fetchWardRule(
            @Query("userId") String userId,
            @Query("userPh") String userPhone,
            Continuation<? super WardRuleResponse> continuation);

    /**
     * Shares its path with getConfigAndroid. This variant sends AppConfigDTO and maps the answer
     * to AppConfigResponse instead of JsonResponse.
     */
    @POST("/whowho_app/v4/app/config/android")
    Object fetchAppConfig(
            @Body AppConfigDTO request,
            Continuation<? super AppConfigResponse> continuation);

    @POST("/whowho_app/v4/user/agree-terms/common")
    Object agreeTermMulti(
            @Body AgreeTermCommonDTO request,
            Continuation<? super RetResponse> continuation);

    /**
     * Posts the push token DTO to the savePushTokenId path, and the answer is read as the loose
     * JsonResponse.
     */
    @POST("/whowho_app/v4/user/push/savePushTokenId")
    Object fetchGcmId(
            @Body PushTokenDTO request,
            Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/ver2/app2_spam_del_enc.jsp")
    Object fetchSpamDelete(
            @Body SpamDeleteDTO request,
            Continuation<? super SpamDeleteResponse> continuation);

    /**
     * The annotation holds a complete URL, so Retrofit sends this request to that host and ignores
     * the base URL. No parameters or body are added.
     */
    @GET("https://image.example/vpwallet/goldprice/goldprice.json")
    Object getGoldPrice(Continuation<? super JsonResponse> continuation);

    /**
     * Query parameter names are sent exactly as written, including vender.
     */
    @GET("/whowho_app/v4/terms/UrlInfo/AND")
    Object urlInfo(
            @Query("searchType") String searchType,
            @Query("vender") String vender,
            Continuation<? super UrlInfoResponse> continuation);

    /**
     * Relative path and a SharePayload body; the answer is read as JsonResponse.
     */
    @POST("whowho_app/ver2/app2_wake.jsp")
    Object requestApp2Wake(
            @Body SharePayload request,
            Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v4/danger-call/usage-agreement-requests")
    Object postUserInviteCheck(
            @Body UserInviteCheckDTO request,
            Continuation<? super UserInviteCheckResponse> continuation);

    /**
     * PUT of a UserConfigDTO to UserAppConfig. The AND-suffixed variant above sends a different
     * DTO type.
     */
    @PUT("/whowho_app/v3/collection/config/UserAppConfig")
    Object requestUserAppConfig(
            @Body UserConfigDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Path values bind by name, not by position. With wardId 7 and guardianId 3 this builds
     * wards/7/guardians/3/{type}, while deleteGuardiansWards with the same arguments builds
     * guardians/3/wards/7/{type}. Retrofit rejects a null type.
     */
    @DELETE("/whowho_app/v4/danger-call/wards/{wardId}/guardians/{guardianId}/{type}")
    Object deleteWardsGuardians(
            @Path("wardId") int wardId,
            @Path("guardianId") int guardianId,
            @Path("type") String type,
            Continuation<? super RetResponse> continuation);

    /**
     * Both packageName and userPhone are query parameters; the path ends in the fixed AND segment.
     */
    @GET("/whowho_app/v3/app/version/LastVersion/AND")
    Object fetchLastVersion(
            @Query("packageName") String packageName,
            @Query("userPhone") String userPhone,
            Continuation<? super LastVersionResponse> continuation);

    /**
     * The optional-terms path is separate from fetchPointTerms and pointSignIn, which both post to
     * policy/init.
     */
    @POST("/whowho_app/v5/policy/point/optional")
    Object fetchPointOptionTerms(
            @Body PointCommonDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * The one path here directly under /whowho_app with no version segment. It returns
     * RetResponse.
     */
    @POST("/whowho_app/cert.jsp")
    Object certComplete(
            @Body CertCompleteDTO request,
            Continuation<? super RetResponse> continuation);

    /**
     * The parameter order matches deleteWardsGuardians, but the template puts guardianId first, so
     * the same arguments address the opposite resource.
     */
    @DELETE("/whowho_app/v4/danger-call/guardians/{guardianId}/wards/{wardId}/{type}")
    Object deleteGuardiansWards(
            @Path("wardId") int wardId,
            @Path("guardianId") int guardianId,
            @Path("type") String type,
            Continuation<? super RetResponse> continuation);

    @POST("/whowho_app/v4/qna/getCategoryList")
    Object fetchCategory(
            @Body CategoryDTO request,
            Continuation<? super CategoryResponse> continuation);

    /**
     * Block removal and blockRequestPhoneNumber both map their answers to ConfirmResponse, just as
     * requestSMSConfirm does.
     */
    @POST("/whowho_app/ver2/app2_block_del_enc.jsp")
    Object fetchBlockDeletePhoneNumber(
            @Body PhoneBlockDeleteDTO request,
            Continuation<? super ConfirmResponse> continuation);

    @POST("/whowho_app/ver2/app2_auth_cid_cfm_enc.jsp")
    Object requestSMSConfirm(
            @Body SmsConfirmDTO request,
            Continuation<? super ConfirmResponse> continuation);

    /**
     * Same relative path as fetchEventList, but the body is a map of string keys to integers
     * instead of an EventListDTO.
     */
    @POST("manage/event/event-list")
    Object eventNoSee(
            @Body Map<String, Integer> request,
            Continuation<? super JsonResponse> continuation);

    /**
     * shareInfo is the only input here and is sent as a query parameter.
     */
    @GET("/whowho_app/v3/search/word/NumberBlackwordInitial")
    Object numberBlackwordInitial(
            @Query("shareInfo") String shareInfo,
            Continuation<? super NumberBlackwordInitialResponse> continuation);

    /**
     * Returns the raw String body; postShareInfo reads the same share resource the same way.
     */
    @POST("/whowho_app/v4/share/deleteRgiShare")
    Object postShareDelete(
            @Body MyShareDeleteDTO request,
            Continuation<? super String> continuation);

    /**
     * The guardian-side counterpart of protectAgree, with identical request and response types.
     */
    @POST("/whowho_app/v3/danger-call/guardians/request-usage-agreement")
    Object postGuardiansAgree(
            @Body ProtectAgreeDTO request,
            Continuation<? super ProtectAgreeResponse> continuation);

    /**
     * A GET that carries the four values as query parameters. postSurvey posts an answer DTO to
     * the very same path.
     */
    @GET("/whowho_app/v3/survey/Survey")
    Object requestSurvey(
            @Query("packageName") String packageName,
            @Query("userEmail") String userEmail,
            @Query("userPhone") String userPhone,
            @Query("surveyName") String surveyName,
            Continuation<? super SurveyResponse> continuation);

    @POST("/whowho_app/v4/tutorial/getRemoteAppList")
    Object requestRemotePackageList(Continuation<? super RemotePackageResponse> continuation);

    /**
     * Profile lookup returns a raw String, whereas putUserProfile maps its answer to ProfileData.
     */
    @POST("/whowho_app/v3/user/profile/getInfo")
    Object fetchProfile(
            @Body ProfileDTO request,
            Continuation<? super String> continuation);

    /**
     * The answer is mapped straight to the VpAdvertisementCheck model, not to a response wrapper.
     */
    @POST("/whowho_app/v4/vpadvertisement/check")
    Object checkVpAds(
            @Body VpAdsCheckDTO request,
            Continuation<? super VpAdvertisementCheck> continuation);

    @POST("/whowho_app/ver2/app2_block_req_enc.jsp")
    Object blockRequestPhoneNumber(
            @Body PhoneBlockRequestDTO request,
            Continuation<? super ConfirmResponse> continuation);

    @POST("/whowho_app/v4/danger-call/guardians/wards")
    Object registerGuardiansWards(
            @Body GuardiansWardsDTO request,
            Continuation<? super ProtectsResponse> continuation);

    /**
     * One of three safe-list calls: this request, getAppSafe (a GET by user id) and safeDelete.
     * Each has its own response type.
     */
    @POST("/whowho_app/ver2/app2_safe_req_enc.jsp")
    Object fetchSafeRequestEnc(
            @Body SafeRequestEncDTO request,
            Continuation<? super SafeRequestEncResponse> continuation);

    @GET("/whowho_app/ver2/app2_safe_get_enc.jsp")
    Object getAppSafe(
            @Query("I_USER_ID") String userId,
            Continuation<? super AppSafeResponse> continuation);

    @POST("/whowho_app/v4/feed/new")
    Object feedNew(
            @Body FeedNewDTO request,
            Continuation<? super FeedNewResponse> continuation);

    /**
     * Maps its answer to ShareRequestEncResponse, the same type shareRequestEnc uses.
     */
    @POST("/whowho_app/ver2/app2_warn_check_enc.jsp")
    Object requestShareWarmword(
            @Body ShareWarmwordDTO request,
            Continuation<? super ShareRequestEncResponse> continuation);

    /**
     * Relative path, so it is resolved under the base URL's path.
     */
    @POST("whowho_app/v4/fds/status")
    Object fdsStatus(
            @Body FdsStatusDTO request,
            Continuation<? super FdsStatusResponse> continuation);

    /**
     * The body is a pre-built String, and the fixed header makes the request's Content-Type
     * application/json whatever media type the body converter attaches.
     */
    @Headers("Content-Type: application/json")
    @POST("/whowho_app/v4/widget/info")
    Object widgetInfo(
            @Body String request,
            Continuation<? super WidgetInfoResponse> continuation);

    @POST("/whowho_app/v4/common/stats")
    Object fetchCommonStats(
            @Body CommonStatData request,
            Continuation<? super JsonResponse> continuation);

    /**
     * POST to the survey path that requestSurvey reads with GET. The answer is RetResponse.
     */
    @POST("/whowho_app/v3/survey/Survey")
    Object postSurvey(
            @Body SurveyAnswerDTO request,
            Continuation<? super RetResponse> continuation);

    /**
     * Shares its relative path with eventNoSee. fetchEventJoin, by contrast, starts with a slash
     * and so is resolved from the host root.
     */
    @POST("manage/event/event-list")
    Object fetchEventList(
            @Body EventListDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Without a leading slash this resolves against the base URL's path, whereas pointSignIn posts
     * to the same policy/init path from the host root. The two differ whenever the base URL has a
     * path of its own.
     */
    @POST("whowho_app/v5/policy/init")
    Object fetchPointTerms(
            @Body PointTermsDTO request,
            Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v3/sync/sync")
    Object sync(
            @Body SyncDTO request,
            Continuation<? super SyncResponse> continuation);

    @POST("/whowho_app/v4/danger-call/guardians/wards/all")
    Object requestProtects(
            @Body ProtectsDTO request,
            Continuation<? super ProtectsResponse> continuation);

    @POST("/whowho_app/v4/adfree/purchaseInfo")
    Object purchaseInfo(
            @Body PurchaseInfoDTO request,
            Continuation<? super PurchaseInfoResponse> continuation);

    /**
     * The answer is mapped directly to the RegExModel class from the gson package.
     */
    @POST("/whowho_app/v4/message/keyword/RegEx")
    Object regExModel(
            @Body RegExModelDTO request,
            Continuation<? super RegExModel> continuation);

    @POST("whowho_app/v4/shortcut/menuList/mode")
    Object fetchShortCutList(
            @Body ShortCutListDTO request,
            Continuation<? super ShortCutListResponse> continuation);

    /**
     * Like requestRemotePackageList, a POST with no body that returns a typed package list.
     */
    @POST("/whowho_app/v4/tutorial/getBadAppList")
    Object fetchTotalBadPackageList(Continuation<? super BadPackageResponse> continuation);

    /**
     * Each MultipartBody.Part in the list is added as its own part. The userId part is encoded by
     * the configured converter, and the answer comes back as a raw String.
     */
    @Multipart
    @POST("/whowho_app/v4/qna/fileUpload")
    Object fetchUploadImage(
            @Part List<MultipartBody.Part> files,
            @Part("userId") String userId,
            Continuation<? super String> continuation);

    @POST("/whowho_app/v4/qna/android/createQna")
    Object fetchAddQna(
            @Body QnaDTO request,
            Continuation<? super AddQnaResponse> continuation);

    /**
     * A DELETE whose values all travel as query parameters, with seq passed as a String rather
     * than a number.
     */
    @DELETE("/whowho_app/v4/memo/delete")
    Object postMemoDelete(
            @Query("accountEmail") String accountEmail,
            @Query("userPhoneNumber") String userPhoneNumber,
            @Query("seq") String seq,
            Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v3/danger-call/wards/please-use")
    Object dangerCallUse(
            @Body DangerCallUseDTO request,
            Continuation<? super DangerCallUseResponse> continuation);

    /**
     * Same body type as fetchPointOptionTerms, but sent to policy/init from the host root.
     */
    @POST("/whowho_app/v5/policy/init")
    Object pointSignIn(
            @Body PointCommonDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Despite the getter-style name, this POSTs the ADidDTO to the advertisement logs path.
     */
    @POST("/whowho_app/v4/advertisement/logs")
    Object getAdid(
            @Body ADidDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * PUT like cmdUserBadAppList, but it uploads the remote-app list DTO instead.
     */
    @PUT("/whowho_app/v4/tutorial/userRemoteAppList")
    Object cmdUserRemoteAppList(
            @Body UserRemoteAppDTO request,
            Continuation<? super RetResponse> continuation);

    @POST("/whowho_app/v4/noti/info")
    Object fetchNotiInfo(
            @Body NotiInfoDTO request,
            Continuation<? super String> continuation);

    /**
     * The request DTO goes to an external-prefixed .jsp path, and the answer maps to
     * SmishingKISAResponse.
     */
    @POST("/whowho_app/external/kisa_url_req_enc.jsp")
    Object requestSmishingDetectionByKISA(
            @Body SmishingDetectionKISADTO request,
            Continuation<? super SmishingKISAResponse> continuation);

    /**
     * The ver2 cert call that shares SmsCertDTO with the v5 OTP request and resend calls.
     */
    @POST("/whowho_app/ver2/app2_auth_cid_snd_enc.jsp")
    Object requestSMSCert(
            @Body SmsCertDTO request,
            Continuation<? super SmsCertResponse> continuation);

    /**
     * deviceType fills the last path segment that getUrlInfo fixes to "AND". This variant returns
     * the generic JsonResponse instead of UrlInfoResponse.
     */
    @GET("whowho_app/v4/terms/UrlInfo/{deviceType}")
    Object getUrlInfo(
            @Path("deviceType") String deviceType,
            @Query("searchType") String searchType,
            @Query("vender") String vender,
            Continuation<? super JsonResponse> continuation);

    /**
     * Same path as fetchAppConfig, but it sends ConfigAndroidDTO and reads the answer as
     * JsonResponse.
     */
    @POST("/whowho_app/v4/app/config/android")
    Object getConfigAndroid(
            @Body ConfigAndroidDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Posts a DTO to a ver2 .jsp path and returns the unparsed String body.
     */
    @POST("/whowho_app/ver2/rec_scid_get_enc.jsp")
    Object getPhoneInfo2(
            @Body PhoneNumberInfoDTO request,
            Continuation<? super String> continuation);

    @GET("/whowho_app/ver2/app2_url_get.jsp")
    Object url(
            @Query("I_SEARCH_TYPE") String searchType,
            Continuation<? super UrlResponse> continuation);

    /**
     * The same profile path also serves deleteUserProfile, which passes userId as a query
     * parameter.
     */
    @PUT("/whowho_app/v3/user/profile")
    Object putUserProfile(
            @Body PutProfileDTO request,
            Continuation<? super ProfileData> continuation);

    /**
     * GET by user id only. Its answer type, AppBlockResponse, differs from the ConfirmResponse of
     * the block request and delete calls.
     */
    @GET("/whowho_app/ver2/app2_block_get_enc.jsp")
    Object getAppBlock(
            @Query("I_USER_ID") String userId,
            Continuation<? super AppBlockResponse> continuation);

    /**
     * Ward-side counterpart of postInviteCheck, with the same DTO and response types.
     */
    @POST("/whowho_app/v3/danger-call/wards/agree-usage")
    Object postWardsInviteAgree(
            @Body ProtectInviteDTO request,
            Continuation<? super UserInviteCheckResponse> continuation);

    /**
     * Relative path, and the sign-up answer is read as JsonResponse.
     */
    @POST("whowho_app/v5/user/account/android")
    Object fetchUserSignUp(
            @Body CommonUserDTO request,
            Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v3/call-snatch/logs")
    Object fetchCallSnatch(
            @Body CallSnatchLogDTO request,
            Continuation<? super CallSnatchLogResponse> continuation);

    /**
     * The raw String answer leaves parsing to the caller, as with postShareInfo.
     */
    @POST("/whowho_app/v4/spam/getRgiSpam")
    Object postMySpamInfo(
            @Body MySpamInfoDTO request,
            Continuation<? super String> continuation);

    /**
     * Despite the getter-style name, this is a PUT that sends the AppCheckEncDTO.
     */
    @PUT("/whowho_app/v4/check/app/android")
    Object getAppCheckEnc(
            @Body AppCheckEncDTO request,
            Continuation<? super AppCheckEncResponse> continuation);

    /**
     * The POI DTO is posted and the reply comes back as a plain String.
     */
    @POST("/whowho_app/v4/danger-call/wards/guardian/send-poi")
    Object setGuardianPoi(
            @Body PoiDTO request,
            Continuation<? super String> continuation);

    @PUT("/whowho_app/v4/tutorial/userSpamScanResult")
    Object cmdUserAppScanReport(
            @Body UserSpamScanDTO request,
            Continuation<? super RetResponse> continuation);

    @POST("/whowho_app/ver2/app2_share_req_enc.jsp")
    Object shareRequestEnc(
            @Body ShareRequestEncDTO request,
            Continuation<? super ShareRequestEncResponse> continuation);

    @POST("/whowho_app/v4/teamviewer/applist")
    Object postTeamViewerDetect(
            @Body TeamViewerDetectDTO request,
            Continuation<? super String> continuation);

    @POST("/whowho_app/ver2/app2_safe_del_enc.jsp")
    Object safeDelete(
            @Body SafeDeleteDTO request,
            Continuation<? super SafeDeleteResponse> continuation);

    @POST("/whowho_app/v4/share/getRgiShare")
    Object postShareInfo(
            @Body MyShareInfoDTO request,
            Continuation<? super String> continuation);

    /**
     * The boolean is written into the query as true or false. AppMemoDefaults below supplies false
     * when a caller omits it.
     */
    @GET("/whowho_app/v4/memo")
    Object fetchAppMemo(
            @Query("accountEmail") String accountEmail,
            @Query("userPhoneNumber") String userPhoneNumber,
            @Query("test") boolean test,
            Continuation<? super AppMemoResponse> continuation);

    /**
     * The snatch check maps its answer to ResponseBadPackageInfos, not to a name that mirrors the
     * DTO.
     */
    @POST("/whowho_app/v4/snatch/checkSnatch")
    Object fetchCheckSnatch(
            @Body CheckSnatchDTO request,
            Continuation<? super ResponseBadPackageInfos> continuation);

    @POST("/whowho_app/v3/smishing/detect")
    Object postSmishingDetectionKT(
            @Body SmishingDetectionKTDTO request,
            Continuation<? super SmishingKTResponse> continuation);

    /**
     * The file part is sent as given. userId and imgType are named parts encoded by the configured
     * converter.
     */
    @Multipart
    @POST("/whowho_app/v3/user/profile/fileupload")
    Object uploadProfileImage(
            @Part MultipartBody.Part file,
            @Part("userId") String userId,
            @Part("imgType") String imgType,
            Continuation<? super UploadProfileImageResponse> continuation);

    @POST("/whowho_app/v4/adfree/getStatus")
    Object fetchStatus(
            @Body StatusDTO request,
            Continuation<? super StatusResponse> continuation);

    /**
     * The OTP inquiry call takes SmsOtpDTO rather than the SmsCertDTO that the request and resend
     * calls use.
     */
    @POST("whowho_app/v5/user/sms/otp/inqr")
    Object fetchSmsOtpCode(
            @Body SmsOtpDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * DELETE on the profile path, with userId as a query parameter and the answer as a raw String.
     */
    @DELETE("/whowho_app/v3/user/profile")
    Object deleteUserProfile(
            @Query("userId") String userId,
            Continuation<? super String> continuation);

    @POST("whowho_app/v5/user/sms/otp/resnd")
    Object requestSmsResend(
            @Body SmsCertDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Relative path without the whowho_app prefix, so it lands directly under the base URL's path.
     */
    @POST("v3/log/UsimCheck")
    Object getUsimCheck(
            @Body UsimDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Leading slash: this resolves from the host root, unlike the two relative event-list calls.
     */
    @POST("/manage/event/event-join")
    Object fetchEventJoin(
            @Body EventJoinDTO request,
            Continuation<? super EventJoinResponse> continuation);

    /**
     * The two calls below are made by the data source, but the tree names no path for them: the
     * paths are this project's own, kept in step with the local stand-in server. Both answers are
     * read as loose JSON.
     */
    @POST("/whowho_app/v4/collection/textmessage/log")
    Object textMessageLog(
            @Body TextMessageLogDTO request,
            Continuation<? super JsonResponse> continuation);

    /**
     * Like textMessageLog, it posts a DTO and reads the answer as JsonResponse.
     */
    @POST("/whowho_app/v4/check/app/installed")
    Object installedAppCheck(
            @Body InstalledAppCheckDTO request,
            Continuation<? super JsonResponse> continuation);

    // Applies the default value of the test flag when bit 4 of the mask is set.
    abstract class AppMemoDefaults {
        /**
         * This is the default-argument bridge for getAppMemo. mask is a bit mask of the arguments the
         * caller left out, and superCall is non-null only for a call through a superclass, which is not
         * supported.
         */
        public static Object getAppMemoWithDefaults(
                WhoWhoApiService whoWhoApiService,
                String accountEmail,
                String userPhoneNumber,
                boolean test,
                Continuation continuation,
                int mask,
                Object superCall) {
            // A non-null superCall always throws before any request is made.
            if (superCall != null) {
                // The exception is thrown synchronously to the caller rather than delivered
                // through the continuation.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchAppMemo");
            } else {
                // Mask value 4 is 1 << 2, the slot of the third parameter, test. A mask of 4 or 5
                // sets the bit and applies the default, while a mask of 3 leaves the passed value
                // alone.
                if ((mask & 4) != 0) {
                    // The default overwrites whatever test holds, so a caller passing true with
                    // the bit set still sends false.
                    test = false;
                }
                // Delegates unchanged, so whatever fetchAppMemo returns comes straight back, the
                // answer or the suspension marker, and the query carries test=false or test=true.
                return whoWhoApiService.fetchAppMemo(accountEmail, userPhoneNumber, test, continuation);
            }
        }
    }
}
