/*
 * Declares the app's version 5 HTTP endpoints as a Retrofit interface, with every method sending a
 * POST. Each method takes a kotlin.coroutines Continuation as its last parameter and returns
 * Object, which is how Kotlin suspend functions look from Java. Callers therefore invoke them from
 * coroutines, and the typed response arrives through the continuation. Request bodies come from
 * @Body parameters, either DTO objects or plain maps, and the bearer-path calls pass the caller's
 * Authorization header value unchanged.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.callui.VPAdvertisement;
import com.melvevex.whowho.data.dto.BankCommonDTO;
import com.melvevex.whowho.data.dto.BannerDTO;
import com.melvevex.whowho.data.dto.BlockInfoDTO;
import com.melvevex.whowho.data.dto.CommonUserDiDTO;
import com.melvevex.whowho.data.dto.FeedListDTO;
import com.melvevex.whowho.data.dto.KeywordDTO;
import com.melvevex.whowho.data.dto.PointListDTO;
import com.melvevex.whowho.data.dto.SafeInfoDTO;
import com.melvevex.whowho.data.dto.ShareInfoDTO;
import com.melvevex.whowho.data.dto.SpamCallLiveDTO;
import com.melvevex.whowho.data.dto.SpamCallViewDTO;
import com.melvevex.whowho.data.dto.SpamInfoDTO;
import com.melvevex.whowho.data.dto.SpamRankDTO;
import com.melvevex.whowho.data.dto.VpAdVguardDTO;
import com.melvevex.whowho.data.dto.VpAdvertisementDTO;
import com.melvevex.whowho.data.dto.VpEndAdDTO;
import com.melvevex.whowho.data.vo.BannerResponse;
import com.melvevex.whowho.data.vo.BlockSearchResponse;
import com.melvevex.whowho.data.vo.FeedListResponse;
import com.melvevex.whowho.data.vo.MvnoResponse;
import com.melvevex.whowho.data.vo.MyPointData;
import com.melvevex.whowho.data.vo.NoticeResponse;
import com.melvevex.whowho.data.vo.SafeSearchResponse;
import com.melvevex.whowho.data.vo.ShareSearchResponse;
import com.melvevex.whowho.data.vo.SpamGradeResponse;
import com.melvevex.whowho.data.vo.SpamRankResponse;
import com.melvevex.whowho.data.vo.SpamSearchResponse;
import com.melvevex.whowho.database.entities.LineInfo;

import java.util.Map;
import retrofit2.http.Header;
import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

public interface WhoWhoV5Api {

    @POST("/whowho_app/v5/spam/search")
    Object postSpamSearch(@Body SpamInfoDTO spamDataJsonDTO, Continuation<? super SpamSearchResponse> continuation);

    /**
     * The view, live and OEM call lookups each post a single DTO and resolve to LineInfo. The live
     * and OEM calls share SpamCallLiveDTO as their body type.
     */
    @POST("/whowho_app/v5/spam/call/view")
    Object postSpamCallView(@Body SpamCallViewDTO viewDataJsonDTO, Continuation<? super LineInfo> continuation);

    @POST("/whowho_app/v5/spam/call/live")
    Object requestSpamCallLive(@Body SpamCallLiveDTO liveDataDTO, Continuation<? super LineInfo> continuation);

    @POST("/whowho_app/v5/spam/call/oem")
    Object fetchSpamCallOem(@Body SpamCallLiveDTO liveDataDTO, Continuation<? super LineInfo> continuation);

    @POST("/whowho_app/v5/home/banner")
    Object fetchBannerList(@Body BannerDTO bannerDTO, Continuation<? super BannerResponse> continuation);

    @POST("/whowho_app/v5/block/search")
    Object postBlockSearch(@Body BlockInfoDTO blockDataJsonDTO, Continuation<? super BlockSearchResponse> continuation);

    @POST("/whowho_app/v5/share/search")
    Object shareSearch(@Body ShareInfoDTO shareDataJsonDTO, Continuation<? super ShareSearchResponse> continuation);

    @POST("/whowho_app/v5/feed/list")
    Object postFeedList(@Body FeedListDTO feedDataDTO, Continuation<? super FeedListResponse> continuation);

    /**
     * In Retrofit, a path without a leading slash, like this one, resolves relative to the base
     * URL's path, while a path starting with / resolves from the host root. Both forms are mixed
     * throughout this interface, so changing the base URL's path affects them differently.
     */
    @POST("whowho_app/v5/adsline/bearer/keyword")
    Object fetchKeywordSearch(@Header("Authorization") String authorization, @Body KeywordDTO keywordDTO, Continuation<? super JsonResponse> continuation);

    /**
     * Posts the map as the body, serialized by the converter configured on the Retrofit instance,
     * along with the same Authorization header form as the keyword call.
     */
    @POST("whowho_app/v5/adsline/bearer/number")
    Object fetchKeywordNumber(@Header("Authorization") String authorization, @Body Map<String, String> hashMap, Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v5/safe/search")
    Object postSafeSearch(@Body SafeInfoDTO safeInfoDTO, Continuation<? super SafeSearchResponse> continuation);

    /**
     * Wallet token creation takes only a map of Boolean flags as its body. The account token call
     * below has the same shape but uses a relative path.
     */
    @POST("/whowho_app/v5/wallet/token/create")
    Object fetchWalletToken(@Body Map<String, Boolean> hashMap, Continuation<? super JsonResponse> continuation);

    @POST("whowho_app/v5/user/account/make/token")
    Object requestMakeToken(@Body Map<String, Boolean> hashMap, Continuation<? super JsonResponse> continuation);

    /**
     * Token refresh, account deletion and the active-status check send no body at all, only the
     * Authorization header.
     */
    @POST("whowho_app/v5/user/account/bearer/make/token/refresh")
    Object refreshToken(@Header("Authorization") String authorization, Continuation<? super JsonResponse> continuation);

    @POST("whowho_app/v5/user/account/bearer/delete/AND")
    Object userDelete(@Header("Authorization") String authorization, Continuation<? super JsonResponse> continuation);

    @POST("whowho_app/v5/user/account/bearer/checkActive")
    Object checkActive(@Header("Authorization") String authorization, Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v5/home/rank")
    Object fetchSpamRank(@Body SpamRankDTO spamRankDTO, Continuation<? super SpamRankResponse> continuation);

    /**
     * The spam grade, point, notice, menu and bank list calls all post a Map from String to
     * Boolean, with keys chosen by the caller.
     */
    @POST("/whowho_app/v5/home/spamGrade")
    Object fetchSpamGrade(@Body Map<String, Boolean> shouldPage, Continuation<? super SpamGradeResponse> continuation);

    /**
     * Returns a typed MyPointData, unlike the season and list point calls, which return
     * JsonResponse.
     */
    @POST("/whowho_app/v5/point")
    Object myPoint(@Body Map<String, Boolean> shouldPage, Continuation<? super MyPointData> continuation);

    @POST("/whowho_app/v5/point/season")
    Object requestPointSeason(@Body Map<String, Boolean> shouldPage, Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v5/point/season/list")
    Object fetchPointSeasonList(@Body Map<String, Boolean> shouldPage,  Continuation<? super JsonResponse> continuation);

    /**
     * JsonResponse is shared by many calls, so each caller reads its payload for its own endpoint.
     */
    @POST("whowho_app/v5/point/list")
    Object fetchPointList(@Body PointListDTO pointListDTO, Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v5/home/notice")
    Object fetchNotices(@Body Map<String, Boolean> shouldPage, Continuation<? super NoticeResponse> continuation);

    @POST("/whowho_app/v5/home/userModeMenu")
    Object fetchMvnoList(@Body Map<String, Boolean> shouldPage, Continuation<? super MvnoResponse> continuation);

    @POST("/whowho_app/v5/wallet/bank/lists")
    Object requestBankList(@Body Map<String, Boolean> shouldPage, Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v5/wallet/bank")
    Object fetchUserName(@Body Map<String, Boolean> shouldPage, Continuation<? super JsonResponse> continuation);

    /**
     * The depositor inquiry and the transfer check both post a BankCommonDTO, so this one DTO type
     * carries different payloads depending on the endpoint.
     */
    @POST("/whowho_app/v5/wallet/bank/inquireDepositor")
    Object fetchBankAccountInquire(@Body BankCommonDTO accountInquireDepositorDTO, Continuation<? super JsonResponse> continuation);

    @POST("/whowho_app/v5/wallet/bank/transfer/check")
    Object fetchTransaction(@Body BankCommonDTO transferCheckDTO, Continuation<? super JsonResponse> continuation);

    /**
     * Sends the cancellation parameters as a map from String to String, under a relative path.
     */
    @POST("whowho_app/v5/policy/point/cancel")
    Object requestPointCancel(@Body Map<String, String> cancelParams, Continuation<? super JsonResponse> continuation);

    /**
     * Despite the get prefix, this method sends a POST carrying a CommonUserDiDTO body.
     */
    @POST("/whowho_app/v5/user/agree-terms/optional")
    Object getOptionalTerms(@Body CommonUserDiDTO commonUserDiDTO, Continuation<? super JsonResponse> continuation);

    /**
     * The three advertisement calls each take their own DTO type, and all of them resolve to the
     * same VPAdvertisement type.
     */
    @POST("/whowho_app/v5/vpadvertisement/cdr-ad")
    Object fetchVpForSpam(@Body VpAdvertisementDTO vpAdvertisementDTO, Continuation<? super VPAdvertisement> continuation);

    @POST("/whowho_app/v5/vpadvertisement/end-ad")
    Object fetchVpEnd(@Body VpEndAdDTO vpEndAdDTO, Continuation<? super VPAdvertisement> continuation);

    @POST("/whowho_app/v5/vpadvertisement/vac-ad")
    Object getVpAdVguard(@Body VpAdVguardDTO vpAdVguardDTO, Continuation<? super VPAdvertisement> continuation);
}
